package sensor;

/**
 * Magnetometer range seen while calibrating, and how many samples went into it.
 */
public final class CalibrationRange {
    public int minX;
    public int minY;
    public int minZ;
    public int maxX;
    public int maxY;
    public int maxZ;
    /**
     * How many samples the min and max fields above were taken from.
     */
    public int sampleCount;
}
