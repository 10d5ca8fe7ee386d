package hk.com.renrino.solosairgosdk.core.callback;

/**
 * Answer to reading the product serial number from the glasses.
 */
public interface GetProductSerialNumCallback {

    /**
     * @param serialNum the serial number
     */
    void onSuccess(String serialNum);

    /**
     * The other answer to the read: no serial number came back, so none is passed.
     */
    void onFailed();
}
