package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to reading the auto power-off switch from the glasses.
 */
public interface GetAutoPowerOffCallback {

    /**
     * @param autoPowerOff true if the glasses power off when not worn
     */
    void onSuccess(boolean autoPowerOff);

    /**
     * The other answer to the read: no value came back, so none is passed.
     */
    void onFailed();
}
