package glasses.util;

/**
 * The calibration stored on the glasses, read back in two halves (0x6000C0 and 0x6000C2); the
 * first half carries the magnetometer maxima and minima.
 */
public final class CalibrationData {
    /**
     * Receipt and validity are tracked separately for each half.
     */
    public boolean firstPacketReceived;
    public boolean secondPacketReceived;
    public boolean firstPacketValid;
    public boolean secondPacketValid;
    public int xMax;
    public int yMax;
    public int zMax;
    public int xMin;
    public int yMin;
    public int zMin;
}
