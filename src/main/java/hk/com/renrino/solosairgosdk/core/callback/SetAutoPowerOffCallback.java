package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to a write of the auto power-off to the glasses.
 */
public interface SetAutoPowerOffCallback {

    /**
     * The write went through; onFailed is the answer when it did not.
     */
    void onSuccess();

    void onFailed();
}
