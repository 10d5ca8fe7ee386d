package hk.com.renrino.solosairgosdk.core;

import android.content.Context;

/**
 * SolosClientSdk provides main methods for external developers to use
 * Solos SDK to access Solos devices
 */
public class SolosClientSdk {

    private static SolosClientSdk sInstance;
    private final SolosDeviceManager mSolosDeviceManager;

    /**
     * Holds the only manager instance, built once from the context passed to init.
     */
    private SolosClientSdk(Context context) {
        mSolosDeviceManager = new SolosDeviceManagerWrapper(context);
    }

    private static boolean isInitialized() {
        return sInstance != null;
    }

    /**
     * Returns version of Solos SDK
     */
    public static String getSdkVersion() {
        return "2.4";
    }

    /**
     * Returns the interface to access Solos Devices
     *
     * @return SolosDeviceManager The shared instance
     */
    public static SolosDeviceManager getSolosDeviceManager() {
        // Every access before init fails fast instead of returning null.
        if (isInitialized()) {
            return sInstance.mSolosDeviceManager;
        } else {
            throw new RuntimeException("SolosClientSdk.getSolosDeviceManager: must call SolosClientSdk.init() first");
        }
    }

    /**
     * Initializes Solos Client SDK. <b>You MUST call this in your application’s
     * onCreate() method before you use any other Solos Client SDK methods.</b>
     *
     * @param context the application context
     */
    public static void init(Context context) {
        // Repeated calls are ignored, so a later context never replaces the first one.
        if (!isInitialized()) {
            sInstance = new SolosClientSdk(context);
        }
    }

}
