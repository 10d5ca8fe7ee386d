/*
 * Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): the SDK's one utility, created with the
 * app's parameters (appid=...), which are kept and logged.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {

    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(params);
            Log.i("SpeechUtility", "created with " + params);
        }
        return utility;
    }
}
