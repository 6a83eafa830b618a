/*
 * Stand-in for WiiuseJ's ClassicControllerRemovedEvent. The stand-in Wiimote sends none.
 */
package wiiusej.wiiusejevents.wiiuseapievents;

public class ClassicControllerRemovedEvent {
}
