/*
 * Stand-in for the WiiuseJ library's manager: there is no Bluetooth or Wiimote here. It hands out
 * stand-in Wiimotes (see Wiimote), as many as asked for, numbered from 1, and at most as many as
 * the system property wiiusej.wiimotes says are present (1 when it is not set; 0 plays a machine
 * where no Wiimote answers). The first one takes its frames from standard input.
 */
package wiiusej;

import java.util.ArrayList;

public class WiiUseApiManager {

    private static final ArrayList<Wiimote> wiimotes = new ArrayList<Wiimote>();

    public static synchronized Wiimote[] getWiimotes(int nb, boolean rumble) {
        int present = Math.min(nb, Integer.getInteger("wiiusej.wiimotes", 1));
        while (wiimotes.size() < present) {
            final Wiimote wiimote = new Wiimote(wiimotes.size() + 1);
            if (wiimotes.isEmpty()) {
                Thread reader = new Thread() {
                    public void run() {
                        wiimote.readFrames(System.in);
                    }
                };
                reader.setDaemon(true);
                reader.start();
            }
            wiimotes.add(wiimote);
        }
        return wiimotes.subList(0, present).toArray(new Wiimote[0]);
    }
}
