/*
 * Stand-in for WiiuseJ's StatusEvent. The stand-in Wiimote sends none.
 */
package wiiusej.wiiusejevents.wiiuseapievents;

public class StatusEvent {
}
