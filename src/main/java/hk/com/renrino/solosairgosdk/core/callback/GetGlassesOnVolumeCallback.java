package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to reading the glasses-on volume from the glasses.
 */
public interface GetGlassesOnVolumeCallback {

    /**
     * @param volume level (0 - 15)
     */
    void onSuccess(int volume);

    /**
     * The other answer to the read: no volume came back, so none is passed.
     */
    void onFailed();
}
