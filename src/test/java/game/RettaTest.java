/*
 * Checks Retta built from two points, from a point and a slope, or from slope and intercept. The
 * cases cover slope, intercept, membership, equality, intersections with another line and with the
 * axes, parallel lines, and lines parallel to the axes. Punto.distanzaR is tested on both of its
 * branches.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RettaTest {

    private static final Punto CENTRO = new Punto(512, 384);

    @Test
    void rettaPerDuePunti() {
        // (0,3) and (1,5) give m=(5−3)/(1−0)=2 and q=3, so the line is y=2x+3.
        Retta r = new Retta(new Punto(0, 3), new Punto(1, 5));
        assertEquals(2, r.coefficienteAngolare());
        assertEquals(3, r.termineNoto());
        assertTrue(r.appartiene(new Punto(2, 7)));
        assertFalse(r.appartiene(new Punto(2, 8)));
        assertTrue(r.equals(new Retta(2, 3)));
        // The line through (0,6) with slope −1 is y=−x+6; 2x+3=−x+6 gives x=1, y=5.
        Punto p = r.intersezione(new Retta(new Punto(0, 6), -1));
        assertEquals(1, p.x);
        assertEquals(5, p.y);
        // y=2x+3 meets y=0 at x=−1.5.
        assertEquals(-1.5, r.intersezioneAsseX().x);
        assertEquals(3, r.intersezioneAsseY().y);
        assertEquals(90.5, CENTRO.distanzaR(new Retta(1, 0)), 0.05);
    }

    @Test
    void rettaParallele() {
        Retta r = new Retta(2, 3);
        assertTrue(r.parallela(new Retta(2, -1)));
        assertFalse(r.equals(new Retta(2, -1)));
        // The lines are parallel with different intercepts, so they never meet and the result is
        // null.
        assertNull(r.intersezione(new Retta(2, -1)));
    }

    @Test
    void retteParalleleAgliAssi() {
        Retta orizzontale = new Retta(0, 5);
        assertTrue(orizzontale.isParallelaAsseX());
        assertNull(orizzontale.intersezioneAsseX());
        // A horizontal line has m=0, so the distance is the vertical gap 384−5=379.
        assertEquals(379, CENTRO.distanzaR(orizzontale));

        Retta verticale = new Retta(new Punto(600, 0), new Punto(600, 10));
        assertTrue(verticale.isParallelaAsseY());
        assertNull(verticale.intersezioneAsseY());
        // The vertical line x=600 takes the other branch: |512−600|=88.
        assertEquals(88, CENTRO.distanzaR(verticale));
    }
}
