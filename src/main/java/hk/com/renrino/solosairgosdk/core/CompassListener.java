package hk.com.renrino.solosairgosdk.core;

/**
 * CompassListener provides callback interface that notifies class implements
 * this interface to provide compass information for Solos device.
 */
public interface CompassListener {

    /**
     * Callback method that notifies direction of compass
     * of your connected Solos device.
     *
     * @param direction the calculated compass direction
     */
    void onDirectionChanged(double direction);

}
