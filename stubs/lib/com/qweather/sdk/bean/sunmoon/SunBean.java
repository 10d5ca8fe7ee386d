/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): the answer to a sunrise/sunset
 * request.
 */
package com.qweather.sdk.bean.sunmoon;

import com.qweather.sdk.bean.base.Code;

public class SunBean {

    private Code code;
    private String sunrise;
    private String sunset;

    public SunBean(Code code, String sunrise, String sunset) {
        this.code = code;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public Code getCode() { return code; }
    public String getSunrise() { return sunrise; }
    public String getSunset() { return sunset; }
}
