/*
 * Stand-in for WiiuseJ's buttons event: the buttons just pressed, as a bit mask.
 */
package wiiusej.wiiusejevents.physicalevents;

public class WiimoteButtonsEvent {

    private final int buttonsJustPressed;

    public WiimoteButtonsEvent(int buttonsJustPressed) {
        this.buttonsJustPressed = buttonsJustPressed;
    }

    public int getButtonsJustPressed() {
        return buttonsJustPressed;
    }
}
