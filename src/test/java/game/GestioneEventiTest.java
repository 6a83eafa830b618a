/*
 * Drives GestioneEventi directly, without a pipe, by calling its listener methods with IREvents
 * built here. Parries are checked by setting the shot-window state on the laser of the window the
 * handler opened, then reading back whether it parried. The tests also check that button presses
 * are printed, and that each constructor opens a new TestThreadGui whose laser takes its timing
 * from the level.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gui.TestThreadGui;

import java.util.List;

import org.junit.jupiter.api.Test;

import wiiusej.Wiimote;
import wiiusej.values.IRSource;
import wiiusej.wiiusejevents.physicalevents.IREvent;
import wiiusej.wiiusejevents.physicalevents.WiimoteButtonsEvent;

class GestioneEventiTest {

    /**
     * Pairs the values as (x,y); an odd last value is dropped, and one pair gives a single-point
     * frame.
     */
    private static IREvent frame(int... xy) {
        IRSource[] punti = new IRSource[xy.length / 2];
        for (int i = 0; i < punti.length; i++) {
            punti[i] = new IRSource(xy[2 * i], xy[2 * i + 1]);
        }
        return new IREvent(punti);
    }

    /** Whether the frame, arriving while the shot window is open or not, parries the shot. */
    private static boolean para(GestioneEventi eventi, Laser laser, boolean finestraAperta, IREvent frame) {
        // Resetting parato and setting spadaAttiva by hand judges each frame on its own; the test
        // relies on onIrEvent reading these fields of this window's laser.
        laser.parato = false;
        laser.spadaAttiva = finestraAperta;
        eventi.onIrEvent(frame);
        return laser.parato;
    }

    @Test
    void regolaDellaParata() throws Exception {
        GestioneEventi eventi = new GestioneEventi(Banco.wiimote(), 0);
        Laser laser = Banco.finestra(TestThreadGui.class).laser;

        // The sword through (500,100) and (520,700) has slope 30 and passes about 2.5 from
        // (512,384): |30·12−284|/√901 ≈ 76/30.
        assertTrue(para(eventi, laser, true, frame(500, 100, 520, 700)));
        // a level sword 316 below the centre
        assertFalse(para(eventi, laser, true, frame(0, 700, 1000, 700)));
        // outside the shot window
        assertFalse(para(eventi, laser, false, frame(500, 100, 520, 700)));
        // one point is no line
        assertFalse(para(eventi, laser, true, frame(512, 384)));
    }

    @Test
    void bottonePremuto() throws Throwable {
        GestioneEventi eventi = new GestioneEventi(Banco.wiimote(), 0);
        // Only a non-zero mask prints a line; mask 0 prints nothing at all.
        assertEquals("bottone premuto: 4\n", Banco.stampa(() -> eventi.onButtonsEvent(new WiimoteButtonsEvent(4))));
        assertEquals("", Banco.stampa(() -> eventi.onButtonsEvent(new WiimoteButtonsEvent(0))));
    }

    @Test
    void finestreAperteDalCodice() throws Exception {
        Wiimote w = Banco.wiimote();
        // The three constructors are called with no arguments, with the Wiimote, and with the
        // Wiimote and level 2; each must leave a new visible window as the newest one.
        for (Runnable apri : List.<Runnable>of(GestioneEventi::new, () -> new GestioneEventi(w), () -> new GestioneEventi(w, 2))) {
            TestThreadGui prima = Banco.finestra(TestThreadGui.class);
            apri.run();
            assertNotSame(prima, Banco.finestra(TestThreadGui.class));
        }
        // The newest window comes from level 2, whose shot window is 1000 ms, matching LaserTest's
        // table.
        assertEquals(1000, Banco.finestra(TestThreadGui.class).laser.delay);
        assertEquals(2000, new TestThreadGui(0).laser.delay);
        assertEquals(1000, new TestThreadGui(w, 1).laser.pausa);
    }
}
