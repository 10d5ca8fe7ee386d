/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): the answer to a weather-now
 * request.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

public class WeatherNowBean {

    private Code code;
    private Basic basic;
    private NowBaseBean now;

    public WeatherNowBean(Code code, Basic basic, NowBaseBean now) {
        this.code = code;
        this.basic = basic;
        this.now = now;
    }

    public Code getCode() { return code; }
    public Basic getBasic() { return basic; }
    public NowBaseBean getNow() { return now; }

    /**
     * Basic carries only fxLink here. The SDK's Basic also reports when the answer was last
     * updated (getUpdateTime), which this stub has no field for.
     */
    public static class Basic {
        private String fxLink;

        public Basic(String fxLink) {
            this.fxLink = fxLink;
        }


        public String getFxLink() { return fxLink; }
    }

    public static class NowBaseBean {
        private String obsTime;
        private String temp;
        private String feelsLike;
        private String icon;
        private String text;
        private String wind360;
        private String windDir;
        private String windScale;
        private String windSpeed;
        private String humidity;
        private String precip;
        private String pressure;
        private String vis;
        private String cloud;
        private String dew;

        public NowBaseBean(String obsTime, String temp, String feelsLike, String icon, String text, String wind360, String windDir, String windScale, String windSpeed, String humidity, String precip, String pressure, String vis, String cloud, String dew) {
            this.obsTime = obsTime;
            this.temp = temp;
            this.feelsLike = feelsLike;
            this.icon = icon;
            this.text = text;
            this.wind360 = wind360;
            this.windDir = windDir;
            this.windScale = windScale;
            this.windSpeed = windSpeed;
            this.humidity = humidity;
            this.precip = precip;
            this.pressure = pressure;
            this.vis = vis;
            this.cloud = cloud;
            this.dew = dew;
        }

        public String getObsTime() { return obsTime; }
        public String getTemp() { return temp; }
        public String getFeelsLike() { return feelsLike; }
        public String getIcon() { return icon; }
        public String getText() { return text; }
        public String getWind360() { return wind360; }
        public String getWindDir() { return windDir; }
        public String getWindScale() { return windScale; }
        public String getWindSpeed() { return windSpeed; }
        public String getHumidity() { return humidity; }
        public String getPrecip() { return precip; }
        public String getPressure() { return pressure; }
        public String getVis() { return vis; }
        public String getCloud() { return cloud; }
        public String getDew() { return dew; }
    }
}
