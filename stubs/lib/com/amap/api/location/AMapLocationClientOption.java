/*
 * Stand-in for the AMap location SDK (com.amap.api:location): the settings of a location client.
 * The stand-in client reads isOnceLocation, interval and isNeedAddress; the rest is kept as given.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * This stub's mode enum holds only Hight_Accuracy; the SDK's also has Battery_Saving and
     * Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    /**
     * The SDK's protocol enum also has HTTP.
     */
    public enum AMapLocationProtocol { HTTPS }

    /**
     * The SDK's language enum also has ZH and EN.
     */
    public enum GeoLanguage { DEFAULT }

    private static AMapLocationProtocol locationProtocol = AMapLocationProtocol.HTTPS;

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private long httpTimeOut = 30000;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean wifiScan = true;
    private boolean locationCacheEnable = true;
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT;

    public static void setLocationProtocol(AMapLocationProtocol protocol) { locationProtocol = protocol; }

    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode locationMode) { this.locationMode = locationMode; }
    public boolean isGpsFirst() { return gpsFirst; }
    public void setGpsFirst(boolean gpsFirst) { this.gpsFirst = gpsFirst; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(long httpTimeOut) { this.httpTimeOut = httpTimeOut; }
    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public void setOnceLocationLatest(boolean onceLocationLatest) { this.onceLocationLatest = onceLocationLatest; }
    public boolean isSensorEnable() { return sensorEnable; }
    public void setSensorEnable(boolean sensorEnable) { this.sensorEnable = sensorEnable; }
    public boolean isWifiScan() { return wifiScan; }
    public void setWifiScan(boolean wifiScan) { this.wifiScan = wifiScan; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public void setLocationCacheEnable(boolean locationCacheEnable) { this.locationCacheEnable = locationCacheEnable; }
    public GeoLanguage getGeoLanguage() { return geoLanguage; }
    public void setGeoLanguage(GeoLanguage geoLanguage) { this.geoLanguage = geoLanguage; }
}
