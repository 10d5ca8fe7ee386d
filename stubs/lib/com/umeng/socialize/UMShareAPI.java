/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): receives the activity results a share
 * target app would send back; the stand-in's shares finish on their own, so they are only logged.
 * Signing in with QQ or WeChat (getPlatformInfo) can't reach those apps here: the stand-in hands
 * the listener the account named by the JVM property "umeng.auth.qq" / "umeng.auth.wx" (default
 * "qq-user" / "wx-user") as its openid, with an access token issued for it, on the main thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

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

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String name = platform == SHARE_MEDIA.QQ ? "qq" : "wx";
        String openid = System.getProperty("umeng.auth." + name, name + "-user");
        Log.i("UMShare", "sign-in with " + platform + " as " + openid);
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("accessToken", name + "-token-" + openid);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
        });
    }
}
