/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): the status code of an answer.
 */
package com.qweather.sdk.bean.base;

public enum Code {
    /**
     * Only OK exists here; the SDK's enum also holds its error codes.
     */
    OK("200", "请求成功");

    private final String code;
    private final String txt;

    Code(String code, String txt) {
        this.code = code;
        this.txt = txt;
    }

    public String getCode() {
        return code;
    }

    public String getTxt() {
        return txt;
    }
}
