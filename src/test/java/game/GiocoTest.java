package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gui.MainWindow;
import gui.TestThreadGui;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class GiocoTest {

    @BeforeAll
    static void avvia() throws Exception {
        Banco.wiimote();
        Banco.avviaTorretta();
    }

    @AfterAll
    static void ferma() throws Exception {
        Banco.fermaTorretta();
    }

    @Test
    void unaSpadaAttraversoIlCentroParaIlColpo() throws Throwable {
        String uscita = Banco.stampa(() -> Gioco.main(new String[0]));
        assertTrue(uscita.contains("Id del wiimote connesso: 1"), uscita);
        Banco.premi(Banco.finestra(MainWindow.class), "Livello 2");
        TestThreadGui finestra = Banco.finestra(TestThreadGui.class);
        Laser laser = finestra.laser;
        assertEquals(1000, laser.delay);

        Banco.premi(finestra, "Avvia");
        // Any of the three commands is accepted, since which one comes first is not fixed.
        assertTrue(List.of("S r", "S R", "S 7").contains(Banco.comando()));
        // The flag is read under the laser's monitor; once it is true, the frame arrives while
        // parries count.
        while (!finestraAperta(laser)) {
            Thread.sleep(5);
        }
        Banco.frame("500 100 520 700");
        // the shot is scored before the laser lets go of its monitor again
        while (finestraAperta(laser)) {
            Thread.sleep(5);
        }
        // Two captions, then the parried count (1) and the suffered count (0).
        assertEquals(List.of("Parati:", "Subiti:", "1", "0"), Banco.etichette(finestra));

        Banco.premi(finestra, "Ferma");
        // The 5 s join bounds the wait; isAlive then proves "Ferma" ended the thread.
        laser.join(5000);
        assertFalse(laser.isAlive());
        laser.port.close();
    }

    private static boolean finestraAperta(Laser laser) {
        synchronized (laser) {
            return laser.spadaAttiva;
        }
    }

    @Test
    void connettiWiiAccendeILed2e4() throws Throwable {
        String uscita = Banco.stampa(() -> new Gioco().connettiWii());
        assertTrue(uscita.contains("Id del wiimote connesso: 1"), uscita);
        assertTrue(uscita.contains("led: 0101"), uscita);
    }

    @Test
    void senzaWiimoteNessunaFinestra() throws Throwable {
        MainWindow prima = Banco.finestra(MainWindow.class);
        // With zero Wiimotes, main prints only " wiimote NULL" and opens no new MainWindow; the
        // finally clears the property so other tests get one again.
        System.setProperty("wiiusej.wiimotes", "0");
        try {
            assertEquals(" wiimote NULL\n", Banco.stampa(() -> Gioco.main(new String[0])));
        } finally {
            System.clearProperty("wiiusej.wiimotes");
        }
        assertSame(prima, Banco.finestra(MainWindow.class));
    }
}
