/*
 * Stand-in for WiiuseJ's ClassicControllerInsertedEvent. The stand-in Wiimote sends none.
 */
package wiiusej.wiiusejevents.wiiuseapievents;

public class ClassicControllerInsertedEvent {
}
