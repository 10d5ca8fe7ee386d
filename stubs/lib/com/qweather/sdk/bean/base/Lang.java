/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): the language of an answer.
 */
package com.qweather.sdk.bean.base;

public enum Lang {
    /**
     * Only one language here; the SDK offers more, English among them.
     */
    ZH_HANS
}
