/*
 * Stand-in for WiiuseJ's raw acceleration values.
 */
package wiiusej.values;

/**
 * Holds only x and y, unlike WiiuseJ's RawAcceleration, which also has z.
 */
public class RawAcceleration {

    private final short x;
    private final short y;

    public RawAcceleration(short x, short y) {
        this.x = x;
        this.y = y;
    }

    public short getX() {
        return x;
    }

    public short getY() {
        return y;
    }
}
