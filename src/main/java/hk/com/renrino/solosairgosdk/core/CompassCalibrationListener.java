package hk.com.renrino.solosairgosdk.core;

/**
 * CompassCalibrationListener provides callback interface that notifies class implements
 * this interface to provide compass calibration information for Solos device.
 */
public interface CompassCalibrationListener {

    /**
     * Callback method that notifies progress of compass calibration
     * of your connected Solos device.
     */
    void onProgress(int progress);

    /**
     * Callback method that notifies completion of compass calibration
     * of your connected Solos device.
     */
    void onComplete();

}
