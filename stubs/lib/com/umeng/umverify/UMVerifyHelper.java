/*
 * Stand-in for Umeng verify (com.umeng.umverify, one-key sign-in by the phone's own number): the
 * carrier's service can't be had here, so getLoginToken hands the listener a token naming the
 * number of the phone's SIM, set by the JVM property "umverify.phone" (the backend stand-in plays
 * the carrier's part and reads the number from it). Without that property the phone has no SIM and
 * the request fails. Results arrive on the main thread; each request is logged.
 */
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.umverify.listener.UMTokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {

    private final UMTokenResultListener listener;
    private String authInfo;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String info) {
        authInfo = info;
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = System.getProperty("umverify.phone", "");
        Log.i("UMVerify", "login token asked (auth info " + authInfo + "), SIM number '" + phone + "'");
        final String ret;
        final boolean success = !phone.isEmpty();
        try {
            JSONObject json = new JSONObject();
            if (success) {
                json.put("code", UMResultCode.CODE_GET_TOKEN_SUCCESS);
                json.put("msg", "获取token成功");
                json.put("token", "umverify:" + phone);
            } else {
                json.put("code", UMResultCode.CODE_ERROR_NO_SIM_FAIL);
                json.put("msg", "未检测到sim卡");
            }
            ret = json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                listener.onTokenSuccess(ret);
            } else {
                listener.onTokenFailed(ret);
            }
        });
    }
}
