package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to reading the link-loss alert duration from the glasses.
 */
public interface GetLinkLossAlertDurationCallback {

    /**
     * @param duration minutes, 0 for an alert that never stops
     */
    void onSuccess(int duration);

    /**
     * The other answer to the read: no duration is passed, so 0 is not a failure.
     */
    void onFailed();
}
