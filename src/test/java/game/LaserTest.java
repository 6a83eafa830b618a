package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class LaserTest {

    /** The thread of that type that a main started. */
    private static <T extends Thread> T filo(Class<T> tipo) {
        // getAllStackTraces gives threads in no fixed order, so this returns the first live match;
        // with one such thread running, that is the one main started.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (tipo.isInstance(t) && t.isAlive()) {
                return tipo.cast(t);
            }
        }
        return null;
    }

    @Test
    void ilLaserSparaDaPosizioniSempreDiverseFinoAdAllDone() throws Exception {
        Banco.avviaTorretta();
        try {
            Laser.main(new String[0]);
            Laser laser = filo(Laser.class);
            synchronized (laser) {
                // Shortens the shot window and the pause to 50 ms so the five commands come
                // quickly; both are written under the laser's monitor.
                laser.delay = 50;
                laser.pausa = 50;
            }
            // Each of the next four commands must be one of the three accepted ones and differ
            // from the command before it.
            String prima = Banco.comando();
            for (int i = 0; i < 4; i++) {
                String dopo = Banco.comando();
                assertTrue(List.of("S r", "S R", "S 7").contains(dopo), dopo);
                assertNotEquals(prima, dopo);
                prima = dopo;
            }
            synchronized (laser) {
                laser.allDone = true;
            }
            laser.join(5000);
            assertFalse(laser.isAlive());
            laser.port.close();
            // No frames are sent here, so no shot is parried: the labels must show 0 parried and
            // the suffered count held in subiti.
            assertTrue(laser.subiti >= 5);
            assertEquals(List.of("Parati:", "Subiti:", "0", "" + laser.subiti), Banco.etichette(laser.gui));
        } finally {
            Banco.fermaTorretta();
        }
    }

    @Test
    void senzaAplayIlColpoSiContaEPoiLaPausa() throws Exception {
        Banco.avviaTorretta();
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "game.Laser");
        // PATH is set to a fresh empty directory, so the child JVM finds no aplay; it still opens
        // the turret port started just above.
        pb.environment().put("PATH", Files.createTempDirectory("senza-aplay").toString());
        Process laser = pb.start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(laser.getInputStream()));
            // Skips output up to the first unparried shot. The pause message and then shot number
            // 2 must follow, so a missing player neither stops the loop nor skips the count. One
            // line between them is not checked.
            while (!out.readLine().equals("colpo non parato")) {
            }
            assertEquals("preparazione nuovo colpo...", out.readLine());
            out.readLine();
            assertEquals("sparo il colpo numero 2", out.readLine());
        } finally {
            laser.destroy();
            laser.waitFor();
            Banco.fermaTorretta();
        }
    }

    @Test
    void ilLivelloFissaFinestraDiParataEPausa() {
        // Each row holds a level, the expected delay and the expected pausa; level 3, which no
        // button offers, still gets 1500 and 1500.
        int[][] attesi = { { 0, 2000, 1500 }, { 1, 1500, 1000 }, { 2, 1000, 1000 }, { 3, 1500, 1500 } };
        for (int[] atteso : attesi) {
            Laser laser = new Laser();
            laser.setLevel(atteso[0]);
            assertEquals(atteso[1], laser.delay);
            assertEquals(atteso[2], laser.pausa);
        }
    }

    @Test
    void myThreadSparaSenzaHardware() throws Exception {
        MyThread.main(new String[0]);
        MyThread thread = filo(MyThread.class);
        synchronized (thread) {
            thread.delay = 20;
            thread.pausa = 20;
        }
        // Label 3 is the suffered count, after the two captions and the parried count; the loop
        // waits until three shots have landed.
        while (!Banco.etichette(thread.gui).get(3).equals("3")) {
            Thread.sleep(5);
        }
        thread.stop();
    }
}
