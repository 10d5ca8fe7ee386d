/*
 * Stand-in for Umeng verify (com.umeng.umverify): told the result of a token request, as JSON.
 */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
