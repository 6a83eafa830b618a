/*
 * Stand-in for WiiuseJ's NunchukInsertedEvent. The stand-in Wiimote sends none.
 */
package wiiusej.wiiusejevents.wiiuseapievents;

public class NunchukInsertedEvent {
}
