/*
 * Stand-in for the WiiuseJ Wiimote, playing the device as well. Its camera frames come as lines of
 * text, one line a frame: up to four points as "x y" pairs in camera coordinates (1024 x 768),
 * handed to every listener as an IREvent while IR tracking is on. A line "b N" is a press of the
 * buttons N, handed on as a WiimoteButtonsEvent.
 */
package wiiusej;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import wiiusej.values.IRSource;
import wiiusej.wiiusejevents.physicalevents.IREvent;
import wiiusej.wiiusejevents.physicalevents.WiimoteButtonsEvent;
import wiiusej.wiiusejevents.utils.WiimoteListener;

public class Wiimote {

    private final int id;
    private volatile boolean irTracking = false;
    private final List<WiimoteListener> listeners = new CopyOnWriteArrayList<WiimoteListener>();

    Wiimote(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The stand-in shows its LEDs on standard output, 1 for a lit one.
     */
    public void setLeds(boolean l1, boolean l2, boolean l3, boolean l4) {
        System.out.println("wiimote " + id + " led: " + (l1 ? 1 : 0) + (l2 ? 1 : 0) + (l3 ? 1 : 0) + (l4 ? 1 : 0));
    }

    public void activateIRTRacking() {
        irTracking = true;
    }

    public void deactivateIRTRacking() {
        irTracking = false;
    }

    // The frames are raw camera points, so continuous reports, smoothing and the aspect ratio
    // change nothing in the stand-in.
    public void deactivateContinuous() {
    }

    public void deactivateSmoothing() {
    }

    public void setScreenAspectRatio43() {
    }

    public void addWiiMoteEventListeners(WiimoteListener listener) {
        listeners.add(listener);
    }

    /**
     * Hands each line of in to the listeners until in ends.
     */
    void readFrames(InputStream in) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        try {
            for (String line; (line = reader.readLine()) != null;) {
                String[] words = line.trim().split("\\s+");
                WiimoteButtonsEvent buttons = null;
                IRSource[] points = new IRSource[words[0].isEmpty() ? 0 : words.length / 2];
                try {
                    if (words[0].equals("b")) {
                        buttons = new WiimoteButtonsEvent(Integer.parseInt(words[1]));
                    } else {
                        for (int i = 0; i < points.length; i++) {
                            points[i] = new IRSource(Integer.parseInt(words[2 * i]), Integer.parseInt(words[2 * i + 1]));
                        }
                    }
                } catch (RuntimeException e) {
                    System.err.println("wiimote " + id + ": frame not understood: " + line);
                    continue;
                }
                IREvent frame = new IREvent(points);
                for (WiimoteListener listener : listeners) {
                    if (buttons != null) {
                        listener.onButtonsEvent(buttons);
                    } else if (irTracking) {
                        listener.onIrEvent(frame);
                    }
                }
            }
        } catch (IOException e) {
            // standard input is gone: no more frames
        }
    }
}
