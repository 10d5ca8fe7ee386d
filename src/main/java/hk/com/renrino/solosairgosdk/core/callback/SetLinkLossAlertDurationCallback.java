package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to a write of the link-loss alert duration to the glasses.
 */
public interface SetLinkLossAlertDurationCallback {

    /**
     * The write went through; onFailed is the answer when it did not.
     */
    void onSuccess();

    void onFailed();
}
