/*
 * Stand-in for WiiuseJ's ExpansionEvent. The stand-in Wiimote sends none.
 */
package wiiusej.wiiusejevents.physicalevents;

public class ExpansionEvent {
}
