/*
 * Stand-in for Umeng verify (com.umeng.umverify): the result codes its stand-in reports.
 */
package com.umeng.umverify;

public final class UMResultCode {
    public static final String CODE_GET_TOKEN_SUCCESS = "600000";
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";

    private UMResultCode() {
    }
}
