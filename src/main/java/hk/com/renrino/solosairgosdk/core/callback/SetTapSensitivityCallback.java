package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to a write of the tap sensitivity to the glasses.
 */
public interface SetTapSensitivityCallback {

    /**
     * The write went through; onFailed is the answer when it did not.
     */
    void onSuccess();

    void onFailed();
}
