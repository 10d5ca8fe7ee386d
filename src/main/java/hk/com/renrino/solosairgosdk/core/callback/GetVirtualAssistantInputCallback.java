package hk.com.renrino.solosairgosdk.core.callback;

import hk.com.renrino.solosairgosdk.core.SolosInputType;

/**
 * Answer to reading the virtual assistant input method from the glasses.
 */
public interface GetVirtualAssistantInputCallback {

    /**
     * @param inputType the input method
     */
    void onSuccess(SolosInputType inputType);

    /**
     * The other answer to the read: no input type came back, so none is passed.
     */
    void onFailed();
}
