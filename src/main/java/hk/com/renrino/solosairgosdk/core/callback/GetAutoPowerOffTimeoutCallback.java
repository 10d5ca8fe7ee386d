package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to reading the auto power-off timeout from the glasses.
 */
public interface GetAutoPowerOffTimeoutCallback {

    /**
     * @param timeout minutes (1 - 30)
     */
    void onSuccess(int timeout);

    /**
     * The other answer to the read: no timeout came back, so none is passed.
     */
    void onFailed();
}
