/*
 * Lists the two supported input gestures, each carrying a display label that getValue returns.
 */
package hk.com.renrino.solosairgosdk.core;

/**
 * Supported Solos input methods
 *
 */
public enum SolosInputType {

    doubleTap("Double tap"),
    pressAndHoldRightTemple("Press and hold right temple");

    private String value;


    SolosInputType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
