/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): QWeather's servers can't be had
 * here. Sunrise and sunset are worked out for the place and day (the sunrise equation). The weather
 * now comes from the readings of a weather station that the host sets in the JVM property
 * qweather.now, e.g. "temp=18,humidity=60,pressure=1012,windSpeed=12,wind360=135,precip=0,
 * cloud=20,vis=16" (degrees C, %, hPa, km/h, degrees, mm in the last hour, %, km); the condition
 * and its icon, the wind's direction and scale, the feels-like and dew point and the day's life
 * indices are worked out from them. Without readings, weather and index requests fail with
 * "no weather data". Answers come on the main thread; before HeConfig.init every request fails.
 */
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    private static final String[] READINGS = {"temp", "humidity", "pressure", "windSpeed", "wind360", "precip", "cloud", "vis"};
    private static final String[] WIND_DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /** The lowest wind speeds (km/h) of Beaufort scales 1 to 12. */
    private static final double[] BEAUFORT = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};

    private QWeather() {
    }

    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit,
                                     OnResultWeatherNowListener listener) {
        String asked = "weather now location=" + location + " lang=" + lang + " unit=" + unit;
        answer(asked, listener::onError, () -> {
            Map<String, Double> r = readings(asked, listener::onError);
            if (r == null) return;
            // Every location gets the same readings, and lang and unit only reach the log, so
            // texts stay Chinese and values metric; QWeather answers for the place, language and
            // units asked.
            double temp = r.get("temp"), speed = r.get("windSpeed"), humidity = r.get("humidity");
            String[] condition = condition(r.get("cloud"), r.get("precip"));
            WeatherNowBean.NowBaseBean now = new WeatherNowBean.NowBaseBean(
                    time(System.currentTimeMillis()), whole(temp),
                    whole(feelsLike(temp, speed)), condition[0], condition[1], whole(r.get("wind360")),
                    WIND_DIRECTIONS[(int) Math.round(r.get("wind360") / 45) % 8], String.valueOf(beaufort(speed)),
                    whole(speed), whole(humidity), String.valueOf(r.get("precip")), whole(r.get("pressure")),
                    whole(r.get("vis")), whole(r.get("cloud")), whole(dewPoint(temp, humidity)));
            listener.onSuccess(new WeatherNowBean(Code.OK,
                    new WeatherNowBean.Basic("https://www.qweather.com/weather/" + location + ".html"), now));
        });
    }

    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types,
                                    OnResultIndicesListener listener) {
        String asked = "indices 1d location=" + location + " lang=" + lang + " types=" + types;
        answer(asked, listener::onError, () -> {
            Map<String, Double> r = readings(asked, listener::onError);
            if (r == null) return;
            double temp = feelsLike(r.get("temp"), r.get("windSpeed"));
            // Here the location must be "longitude,latitude"; QWeather also takes a location ID,
            // which this stub cannot place.
            String[] place = location.split(",");
            LocalDate today = LocalDate.now();
            // the clear-sky UV index of the sun at noon, scaled down by the cloud cover
            double noonZenith = Math.toRadians(Math.abs(Double.parseDouble(place[1]) - sun(today, Double.parseDouble(place[0]))[1]));
            double uv = 12.5 * Math.pow(Math.max(0, Math.cos(noonZenith)), 2.42) * (1 - 0.7 * r.get("cloud") / 100);
            int uvLevel = uv < 3 ? 1 : uv < 5 ? 2 : uv < 7 ? 3 : uv < 10 ? 4 : 5;
            List<IndicesBean.DailyBean> daily = new ArrayList<>();
            for (IndicesType type : types) {
                int level;
                String[] categories;
                switch (type) {
                    case FIS:
                        boolean bad = beaufort(r.get("windSpeed")) >= 6 || r.get("precip") >= 2.5 || temp < 0 || temp > 35;
                        boolean good = beaufort(r.get("windSpeed")) <= 3 && r.get("precip") == 0 && temp >= 10 && temp <= 30;
                        level = bad ? 3 : good ? 1 : 2;
                        categories = new String[]{"适宜", "较适宜", "不宜"};
                        break;
                    case DRSG:
                        level = temp < -5 ? 1 : temp < 5 ? 2 : temp < 12 ? 3 : temp < 18 ? 4 : temp < 24 ? 5 : temp < 28 ? 6 : 7;
                        categories = new String[]{"寒冷", "冷", "较冷", "较舒适", "舒适", "热", "炎热"};
                        break;
                    case UV:
                        level = uvLevel;
                        categories = new String[]{"最弱", "弱", "中等", "强", "很强"};
                        break;
                    case GL:
                        level = uvLevel;
                        categories = new String[]{"不需要", "需要", "必要", "很必要", "非常必要"};
                        break;
                    default:
                        level = uvLevel;
                        categories = new String[]{"弱", "较弱", "中等", "强", "极强"};
                }
                String name = type.getName();
                daily.add(new IndicesBean.DailyBean(today.toString(), type.getCode(), name, String.valueOf(level),
                        categories[level - 1], name + "：" + categories[level - 1]));
            }
            listener.onSuccess(new IndicesBean(Code.OK, daily));
        });
    }

    public static void getSun(Context context, String location, Lang lang, String date,
                              OnResultSunListener listener) {
        String asked = "sun location=" + location + " lang=" + lang + " date=" + date;
        answer(asked, listener::onError, () -> {
            // As with the indices, only coordinates work here, not a QWeather location ID.
            String[] place = location.split(",");
            double longitude = Double.parseDouble(place[0]);
            double latitude = Math.toRadians(Double.parseDouble(place[1]));
            LocalDate day = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
            double[] sun = sun(day, longitude);
            double delta = Math.toRadians(sun[1]);
            double cosHourAngle = (Math.sin(Math.toRadians(-0.833)) - Math.sin(latitude) * Math.sin(delta))
                    / (Math.cos(latitude) * Math.cos(delta));
            if (Math.abs(cosHourAngle) > 1) {
                // polar day or night: the sun neither rises nor sets
                listener.onSuccess(new SunBean(Code.OK, "", ""));
                return;
            }
            double halfDay = Math.toDegrees(Math.acos(cosHourAngle)) / 360;
            listener.onSuccess(new SunBean(Code.OK, julianTime(sun[0] - halfDay), julianTime(sun[0] + halfDay)));
        });
    }

    /** The readings of the weather station (JVM property qweather.now), all of them; else no weather data (null). */
    private static Map<String, Double> readings(String asked, ErrorListener listener) {
        Map<String, Double> readings = new HashMap<>();
        for (String pair : System.getProperty("qweather.now", "").split(",")) {
            String[] kv = pair.split("=");
            if (kv.length == 2) readings.put(kv[0].trim(), Double.parseDouble(kv[1].trim()));
        }
        for (String name : READINGS) {
            if (!readings.containsKey(name)) {
                listener.onError(new IllegalStateException("no weather data here (QWeather stand-in, no " + name + " reading): " + asked));
                return null;
            }
        }
        return readings;
    }

    /** The icon code and the text of the sky: rain by the last hour's amount, else by the cloud cover. */
    private static String[] condition(double cloud, double precip) {
        if (precip > 0) return precip < 2.5 ? new String[]{"305", "小雨"} : precip < 8 ? new String[]{"306", "中雨"} : new String[]{"307", "大雨"};
        return cloud >= 90 ? new String[]{"104", "阴"} : cloud >= 40 ? new String[]{"101", "多云"} : new String[]{"100", "晴"};
    }

    private static int beaufort(double kmh) {
        int scale = 0;
        while (scale < BEAUFORT.length && kmh >= BEAUFORT[scale]) scale++;
        return scale;
    }

    /** The wind chill at 10 degrees C and below in a wind over 4.8 km/h; otherwise the air's temperature. */
    private static double feelsLike(double temp, double kmh) {
        if (temp > 10 || kmh <= 4.8) return temp;
        double v = Math.pow(kmh, 0.16);
        return 13.12 + 0.6215 * temp - 11.37 * v + 0.3965 * temp * v;
    }

    /** The Magnus formula. */
    private static double dewPoint(double temp, double humidity) {
        double gamma = Math.log(Math.max(humidity, 1) / 100) + 17.62 * temp / (243.12 + temp);
        return 243.12 * gamma / (17.62 - gamma);
    }

    private static String whole(double value) {
        return String.valueOf(Math.round(value));
    }

    /** The Julian date of the solar noon of a day at a longitude, and the sun's declination (degrees). */
    private static double[] sun(LocalDate day, double longitude) {
        double meanDay = Math.round(day.toEpochDay() + 2440588.0 - 2451545.0) - longitude / 360;
        double anomaly = Math.toRadians((357.5291 + 0.98560028 * meanDay) % 360);
        double centre = 1.9148 * Math.sin(anomaly) + 0.02 * Math.sin(2 * anomaly) + 0.0003 * Math.sin(3 * anomaly);
        double eclipticLongitude = Math.toRadians((Math.toDegrees(anomaly) + centre + 180 + 102.9372) % 360);
        double noon = 2451545.0 + meanDay + 0.0053 * Math.sin(anomaly) - 0.0069 * Math.sin(2 * eclipticLongitude);
        double declination = Math.toDegrees(Math.asin(Math.sin(eclipticLongitude) * Math.sin(Math.toRadians(23.44))));
        return new double[]{noon, declination};
    }

    private static String julianTime(double julian) {
        return time(Math.round((julian - 2440587.5) * 86400000L));
    }

    /** A time in the phone's zone, the way QWeather writes times (2024-05-01T05:12+08:00). */
    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX").format(new Date(millis));
    }

    private static void answer(String asked, ErrorListener listener, Runnable work) {
        Log.i("QWeather", "asked (" + HeConfig.service() + " service): " + asked);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!HeConfig.isInitialized()) {
                listener.onError(new IllegalStateException("QWeather is not initialized: call HeConfig.init first"));
                return;
            }
            work.run();
        });
    }
}
