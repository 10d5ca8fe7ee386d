package glasses.util;

public final class Orientation
{
    public double samples[];
    public double weights[];

    public double yaw, pitch, roll;
    public double smoothedRoll;
    public double smoothedPitch;

    /**
     * The arrays are stored by reference, so changes the caller makes later are seen here.
     */
    public Orientation(double[] samples, double[] weights)
    {
        this.samples = samples;
        this.weights = weights;
    }

    // Shifts the angle by one full turn toward the range [-pi, pi).
    public final double normalizeAngle( double x )
    {
        // Only one turn is added or taken away, so an input more than one turn outside the range
        // stays out of range; for example 4π becomes 2π.
        if (x < -Math.PI)
            x += Math.PI * 2;
        else if (x >= Math.PI)
            x -= Math.PI * 2;

        return x;
    }
}
