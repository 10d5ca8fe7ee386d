/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): keeps the account the app
 * configures. Requests made before init are refused by QWeather.
 */
package com.qweather.sdk.view;

import android.util.Log;

public final class HeConfig {

    private static String publicId;
    private static boolean bizService;

    private HeConfig() {
    }

    public static void init(String publicId, String key) {
        // The key is ignored here; QWeather uses it to authorize each request.
        HeConfig.publicId = publicId;
        Log.i("QWeather", "init publicId=" + publicId);
    }

    public static void switchToBizService() {
        bizService = true;
    }

    static boolean isInitialized() {
        return publicId != null;
    }

    static String service() {
        return bizService ? "business" : "free";
    }
}
