package hk.com.renrino.solosairgosdk.core;

/**
 * BatteryListener provides callback interface that notifies class implements
 * this interface to read battery power percentage for Solos device.
 */
public interface BatteryListener {

    /**
     * Callback method that notifies battery power percentage
     * of your connected Solos device.
     *
     * @param percentage battery percentage of your connected Solos device
     */
    void onReadBatteryPercentage(int percentage);

}
