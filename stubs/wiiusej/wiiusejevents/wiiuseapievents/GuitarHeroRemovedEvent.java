/*
 * Stand-in for WiiuseJ's GuitarHeroRemovedEvent. The stand-in Wiimote sends none.
 */
package wiiusej.wiiusejevents.wiiuseapievents;

public class GuitarHeroRemovedEvent {
}
