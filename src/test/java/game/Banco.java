package game;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.function.Executable;

import wiiusej.WiiUseApiManager;
import wiiusej.Wiimote;

/**
 * What the tests share: the program's stand-in Wiimote, whose frames they type into a pipe, the
 * stand-in turret on /dev/ttyUSB0, and the windows the program opens.
 */
class Banco {

    private static PipedOutputStream frames;
    private static Process torretta;
    private static BufferedReader comandi;

    /** The Wiimote that WiiUseApiManager hands the program, reading its frames from the pipe. */
    static synchronized Wiimote wiimote() throws IOException {
        // Only the first call swaps standard input, so the reader thread started by the first
        // getWiimotes reads this pipe and not the console.
        if (frames == null) {
            frames = new PipedOutputStream();
            System.setIn(new PipedInputStream(frames));
        }
        return WiiUseApiManager.getWiimotes(1, true)[0];
    }

    static void frame(String riga) throws IOException {
        // frames is null until wiimote() has run; the flush hands the line to the reader thread at
        // once.
        frames.write((riga + "\n").getBytes());
        frames.flush();
    }

    /** Starts the turret stand-in; the Laser finds the port only if it exists when it is created. */
    static void avviaTorretta() throws Exception {
        torretta = new ProcessBuilder("stubs/turret.sh").redirectErrorStream(true).start();
        comandi = new BufferedReader(new InputStreamReader(torretta.getInputStream()));
        // Polls every 10 ms with no limit of its own; the callers' @Timeout bounds the wait if the
        // script never makes the port.
        while (!new File("/dev/ttyUSB0").exists()) {
            Thread.sleep(10);
        }
    }

    static void fermaTorretta() throws Exception {
        torretta.destroy();
        torretta.waitFor();
    }

    /** The next position command the turret received (the port's opening may send NULs first). */
    static String comando() throws IOException {
        // Blocks until the turret script prints a line.
        return comandi.readLine().replace("\0", "");
    }

    static String stampa(Executable codice) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream testo = new ByteArrayOutputStream();
        // System.out is global, so whatever any thread prints while codice runs is captured too;
        // the finally restores the old stream even when codice throws.
        System.setOut(new PrintStream(testo, true));
        try {
            codice.execute();
        } finally {
            System.setOut(out);
        }
        return testo.toString();
    }

    /** The last window of that type still shown, or null. */
    static <T extends Frame> T finestra(Class<T> tipo) {
        T ultima = null;
        // Every matching visible frame overwrites ultima, so the last match in getFrames order is
        // the one returned.
        for (Frame f : Frame.getFrames()) {
            if (tipo.isInstance(f) && f.isVisible()) {
                ultima = tipo.cast(f);
            }
        }
        return ultima;
    }

    static void premi(Container c, String testo) throws Exception {
        // Searches depth first and clicks every button with exactly this text; invokeAndWait runs
        // the click on the event thread and waits until its listeners have finished.
        for (Component x : c.getComponents()) {
            if (x instanceof JButton && ((JButton) x).getText().equals(testo)) {
                SwingUtilities.invokeAndWait(((JButton) x)::doClick);
            } else if (x instanceof Container) {
                premi((Container) x, testo);
            }
        }
    }

    /** The texts of the labels, in the order the window holds them. */
    static List<String> etichette(Container c) {
        List<String> testi = new ArrayList<String>();
        // Depth first, so a label nested in a panel comes in its panel's place; for the game
        // window this yields captions first, then the two counts.
        for (Component x : c.getComponents()) {
            if (x instanceof JLabel) {
                testi.add(((JLabel) x).getText());
            } else if (x instanceof Container) {
                testi.addAll(etichette((Container) x));
            }
        }
        return testi;
    }
}
