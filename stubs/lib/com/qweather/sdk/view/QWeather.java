/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): weather data comes from
 * QWeather's servers, which can't be had here. Every request is logged and answered on the main
 * thread through the listener's onError: "not initialized" before HeConfig.init, else "no weather
 * data" naming what was asked.
 */
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.util.List;

public final class QWeather {

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherBean);
    }

    public interface OnResultIndicesListener {
        void onError(Throwable e);

        void onSuccess(IndicesBean indicesBean);
    }

    public interface OnResultSunListener {
        void onError(Throwable e);

        void onSuccess(SunBean sunBean);
    }

    private interface ErrorListener {
        void onError(Throwable e);
    }

    private QWeather() {
    }

    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit,
                                     OnResultWeatherNowListener listener) {
        answer("weather now location=" + location + " lang=" + lang + " unit=" + unit, listener::onError);
    }

    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types,
                                    OnResultIndicesListener listener) {
        answer("indices 1d location=" + location + " lang=" + lang + " types=" + types, listener::onError);
    }

    public static void getSun(Context context, String location, Lang lang, String date,
                              OnResultSunListener listener) {
        answer("sun location=" + location + " lang=" + lang + " date=" + date, listener::onError);
    }

    private static void answer(String asked, ErrorListener listener) {
        Log.i("QWeather", "asked (" + HeConfig.service() + " service): " + asked);
        final Throwable error = HeConfig.isInitialized()
                ? new IllegalStateException("no weather data here (QWeather stand-in): " + asked)
                : new IllegalStateException("QWeather is not initialized: call HeConfig.init first");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }
}
