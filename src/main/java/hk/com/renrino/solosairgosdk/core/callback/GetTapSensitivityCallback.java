package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to reading the tap sensitivity from the glasses.
 */
public interface GetTapSensitivityCallback {

    /**
     * @param sensitivity level (1 - 31)
     */
    void onSuccess(int sensitivity);

    /**
     * The other answer to the read: no sensitivity came back, so none is passed.
     */
    void onFailed();
}
