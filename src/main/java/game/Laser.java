/*
 * Drives a laser turret over a serial line as a timed shot loop on its own thread. run first opens
 * the serial port. It then repeatedly sends a random aim command different from the last, plays a
 * sound, and waits up to delay milliseconds with spadaAttiva set. If another thread sets parato
 * and calls notify on this object within that window, a parry is scored; otherwise a hit is
 * counted. Scores go to the TestThreadGui given by setGui, and setLevel picks the timings.
 */
package game;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import gui.TestThreadGui;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Random;

public class Laser extends Thread {

    String wantedPortName = "/dev/ttyUSB0";
    SerialPort port = null;
    /**
     * Taken once when the object is built; trovaPorta consumes it, so a later scan of the same
     * enumeration finds no further ports.
     */
    Enumeration portIdentifiers = CommPortIdentifier.getPortIdentifiers();
    PrintStream os;
    CommPortIdentifier portId = null;
    boolean pleaseWait = false;
    public boolean parato = false;
    boolean spadaAttiva = false;
    public boolean allDone = false;
    int delay = 1500;
    int pausa = 1500;
    int parati;
    int subiti;
    TestThreadGui gui = null;
    private ArrayList<String> posizioni = new ArrayList<String>();

    /**
     * Exits the JVM with status 1 if the port named by wantedPortName is missing or already in
     * use. Otherwise it opens the port at 115200 baud, 8 data bits, 1 stop bit and no parity, and
     * wraps its output in an auto-flushing PrintStream that inviaCar writes to.
     */
    public void trovaPorta() {
        while (portIdentifiers.hasMoreElements()) {
            CommPortIdentifier pid = (CommPortIdentifier) portIdentifiers.nextElement();
            if (pid.getPortType() == CommPortIdentifier.PORT_SERIAL && pid.getName().equals(wantedPortName)) {
                portId = pid;
                break;
            }
        }

        if (portId == null) {
            System.err.println("Could not find serial port "
                    + wantedPortName);
            System.exit(1);
        } else {
            System.out.println("Porta trovata! ID: " + portId);
        }

        try {
            // 2000 is the open timeout in milliseconds.
            port = (SerialPort) portId.open("name", 2000);

        } catch (PortInUseException e) {
            System.err.println("Port already in use: " + e);
            System.exit(1);
        }

        try {
            port.setSerialPortParams(115200, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
        } catch (UnsupportedCommOperationException e) {
            e.printStackTrace();
        }

        try {
            os = new PrintStream(port.getOutputStream(), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void inviaCar(String s) {
        os.print(s);
    }

    /**
     * The three strings are aim commands sent as they are over serial, each ending in a carriage
     * return.
     */
    public void initPosition() {
        posizioni.add("S r\r");
        posizioni.add("S R\r");
        posizioni.add("S 7\r");
    }

    public String getPosizioneRandom() {
        Random ran = new Random();
        return posizioni.get(ran.nextInt(posizioni.size()));
    }

    public void setGui(TestThreadGui gui) {
        this.gui = gui;
    }

    public void run() {
        trovaPorta();
        initPosition();
        String pos = getPosizioneRandom();
        int i = 0;
        System.out.println("laser avviato!");
        // Holding this object's monitor for the whole loop is what allows the calls to wait. Each
        // wait releases the monitor, so the IR handler can lock it, set parato and notify.
        synchronized (this) {
            while (pleaseWait == false) {
                try {
                    parato = false;
                    // never fire twice in a row from the same position
                    String nuovaPos = getPosizioneRandom();
                    // Reference comparison is enough here because every candidate is one of the
                    // same three list entries.
                    while (pos == nuovaPos) {
                        nuovaPos = getPosizioneRandom();
                    }
                    pos = nuovaPos;
                    System.out.println("posiziono il laser in " + nuovaPos);
                    inviaCar(nuovaPos);
                    System.out.println("sparo il colpo numero " + (i + 1));
                    try {
                        Runtime.getRuntime().exec("aplay sound/laser-1.wav");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    spadaAttiva = true;
                    // The parry window returns after delay ms, or earlier when notified.
                    wait(delay);
                    spadaAttiva = false;
                    if (parato == true) {
                        System.out.println("colpo parato!");
                        try {
                            Runtime.getRuntime().exec("aplay sound/colpo-spada.wav");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        parati++;
                        gui.setParati(parati);
                    } else {
                        System.out.println("colpo non parato");
                        try {
                            Runtime.getRuntime().exec("aplay sound/Bleep.wav");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        subiti++;
                        gui.setSubiti(subiti);
                    }
                    i++;
                    // allDone is read only after a shot is scored, so setting it stops the loop at
                    // the end of the current round.
                    if (allDone) {
                        System.out.println("termino il laser");
                        break;
                    }
                    System.out.println("preparazione nuovo colpo...");
                    // Gap between rounds; a notify during it also ends the wait early.
                    wait(pausa);
                } catch (Exception e) {
                }
            }
        }
    }

    public static void main(String[] args) {
        Laser l = new Laser();
        l.setGui(new TestThreadGui());
        l.start();
    }

    /**
     * Level 0 gives 2000 ms to parry and 1500 ms between shots, level 1 gives 1500/1000, and level
     * 2 gives 1000/1000; any other value keeps the current timings.
     */
    public void setLevel(int level) {
        switch (level) {
            case 0:
                delay = 2000;
                pausa = 1500;
                break;
            case 1:
                delay = 1500;
                pausa = 1000;
                break;
            case 2:
                delay = 1000;
                pausa = 1000;
            default:
                break;
        }
    }
}
