package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to a write of the virtual assistant input to the glasses.
 */
public interface SetVirtualAssistantInputCallback {

    /**
     * The write went through; onFailed is the answer when it did not.
     */
    void onSuccess();

    void onFailed();
}
