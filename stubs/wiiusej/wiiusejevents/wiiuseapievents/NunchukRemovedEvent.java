/*
 * Stand-in for WiiuseJ's NunchukRemovedEvent. The stand-in Wiimote sends none.
 */
package wiiusej.wiiusejevents.wiiuseapievents;

public class NunchukRemovedEvent {
}
