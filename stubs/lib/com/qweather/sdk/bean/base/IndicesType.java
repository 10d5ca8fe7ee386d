/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): the life index kinds the app asks
 * for.
 */
package com.qweather.sdk.bean.base;

public enum IndicesType {
    DRSG, FIS, UV, GL, SPI
}
