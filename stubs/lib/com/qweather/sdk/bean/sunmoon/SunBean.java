/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): the answer to a sunrise/sunset
 * request (the stand-in never has one to give).
 */
package com.qweather.sdk.bean.sunmoon;

import com.qweather.sdk.bean.base.Code;

public class SunBean {

    private Code code;
    private String sunrise;
    private String sunset;

    public Code getCode() { return code; }
    public String getSunrise() { return sunrise; }
    public String getSunset() { return sunset; }
}
