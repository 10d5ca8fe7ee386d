package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to reading the unplug-charger auto power-on switch from the glasses.
 */
public interface GetUnplugChargerAutoPowerOnCallback {

    /**
     * @param autoPowerOn true if the glasses power on when the charger is unplugged
     */
    void onSuccess(boolean autoPowerOn);

    /**
     * The other answer to the read: no switch state came back, so none is passed.
     */
    void onFailed();
}
