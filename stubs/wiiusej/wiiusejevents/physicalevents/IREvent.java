/*
 * Stand-in for WiiuseJ's IR event: the points of one camera frame.
 */
package wiiusej.wiiusejevents.physicalevents;

import wiiusej.values.IRSource;

public class IREvent {

    private final IRSource[] points;

    public IREvent(IRSource[] points) {
        this.points = points;
    }

    public IRSource[] getIRPoints() {
        return points;
    }
}
