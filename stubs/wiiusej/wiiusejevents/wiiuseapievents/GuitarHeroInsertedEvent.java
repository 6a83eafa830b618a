/*
 * Stand-in for WiiuseJ's GuitarHeroInsertedEvent. The stand-in Wiimote sends none.
 */
package wiiusej.wiiusejevents.wiiuseapievents;

public class GuitarHeroInsertedEvent {
}
