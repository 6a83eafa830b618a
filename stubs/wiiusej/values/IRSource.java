/*
 * Stand-in for WiiuseJ's IR point: one point seen by the camera, in camera coordinates.
 */
package wiiusej.values;

public class IRSource {

    private final int rx;
    private final int ry;

    public IRSource(int rx, int ry) {
        this.rx = rx;
        this.ry = ry;
    }

    public int getRx() {
        return rx;
    }

    public int getRy() {
        return ry;
    }
}
