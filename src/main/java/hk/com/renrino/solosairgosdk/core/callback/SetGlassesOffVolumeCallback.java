package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to a write of the glasses-off volume to the glasses.
 */
public interface SetGlassesOffVolumeCallback {

    /**
     * The write went through; onFailed is the answer when it did not.
     */
    void onSuccess();

    void onFailed();
}
