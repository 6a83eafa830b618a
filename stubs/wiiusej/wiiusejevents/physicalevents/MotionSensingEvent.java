/*
 * Stand-in for WiiuseJ's motion event. The stand-in Wiimote sends none.
 */
package wiiusej.wiiusejevents.physicalevents;

import wiiusej.values.RawAcceleration;

public class MotionSensingEvent {

    private final RawAcceleration rawAcceleration;

    public MotionSensingEvent(RawAcceleration rawAcceleration) {
        this.rawAcceleration = rawAcceleration;
    }

    public RawAcceleration getRawAcceleration() {
        return rawAcceleration;
    }
}
