package sensor;

/**
 * The modes of the compass processor, by the number the SDK stores in CompassProcessor.mode.
 */
public enum CompassModes {
    /** Mode 1: heading updates from the sensor stream. */
    COMPASS(1),
    /** Mode 2: sensor packets are dropped. */
    IDLE(2),
    /** Mode 3: sensor packets are collected as calibration samples. */
    CALIBRATION(3);

    public final int mode;

    CompassModes(int mode) {
        this.mode = mode;
    }

    /**
     * Position of the constant for a mode number (1 gives 0, 3 gives 2), -1 for an unknown number.
     */
    public static int indexOf(int mode) {
        for (CompassModes m : values()) {
            if (m.mode == mode) {
                // Returns the ordinal, not the mode number: COMPASS gives 0 though its mode is 1.
                return m.ordinal();
            }
        }
        // Mode numbers outside 1 to 3, such as 0 or 4, give -1.
        return -1;
    }
}
