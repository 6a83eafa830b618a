/*
 * Stand-in for WiiuseJ's DisconnectionEvent. The stand-in Wiimote sends none.
 */
package wiiusej.wiiusejevents.wiiuseapievents;

public class DisconnectionEvent {
}
