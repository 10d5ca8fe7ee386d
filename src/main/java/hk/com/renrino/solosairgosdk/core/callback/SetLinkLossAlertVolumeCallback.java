package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to a write of the link-loss alert volume to the glasses.
 */
public interface SetLinkLossAlertVolumeCallback {

    /**
     * The write went through; onFailed is the answer when it did not.
     */
    void onSuccess();

    void onFailed();
}
