package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to a write of the glasses-on volume to the glasses.
 */
public interface SetGlassesOnVolumeCallback {

    /**
     * The write went through; onFailed is the answer when it did not.
     */
    void onSuccess();

    void onFailed();
}
