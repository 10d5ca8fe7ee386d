package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to a write of the unplug-charger auto power-on to the glasses.
 */
public interface SetUnplugChargerAutoPowerOnCallback {

    /**
     * The write went through; onFailed is the answer when it did not.
     */
    void onSuccess();

    void onFailed();
}
