/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): receives the activity results a share
 * target app would send back; the stand-in's shares finish on their own, so they are only logged.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("UMShare", "activity result " + requestCode + "/" + resultCode);
    }
}
