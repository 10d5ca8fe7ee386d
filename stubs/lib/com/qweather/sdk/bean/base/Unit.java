/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): the units of an answer.
 */
package com.qweather.sdk.bean.base;

public enum Unit {
    /**
     * Only metric here; the SDK also offers imperial units.
     */
    METRIC
}
