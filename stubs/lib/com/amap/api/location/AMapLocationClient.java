/*
 * Stand-in for the AMap location SDK (com.amap.api:location): AMap's positioning (native library,
 * satellites, cell/Wi-Fi lookup on AMap's servers) can't be had here. Once started, the client
 * reports the location of its setting to its listener on the main thread: JVM system properties
 * amap.location.latitude / amap.location.longitude (default 39.9042, 116.4074) and, when the option
 * asks for an address, amap.location.country / province / city / district / cityCode / adCode /
 * street / streetNum / address / poiName / aoiName (default ""). A one-time option reports once;
 * otherwise it repeats at the option's interval until stopped.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AMapLocationClient {

    private static final String TAG = "AMapLocationClient";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(option.getInterval(), 1000));
            }
            AMapLocation location = currentLocation(option.isNeedAddress());
            Log.i(TAG, "location reported: " + location.getLatitude() + "," + location.getLongitude());
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    /**
     * This ignores the context and never throws; the real client throws when the privacy consent
     * calls were not made first.
     */
    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        Log.i(TAG, "startLocation once=" + option.isOnceLocation() + " interval=" + option.getInterval());
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        Log.i(TAG, "stopLocation");
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The location the setting names, as AMap would report it. */
    static AMapLocation currentLocation(boolean withAddress) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.location.latitude", "39.9042")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.location.longitude", "116.4074")));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        if (withAddress) {
            location.country = setting("country");
            location.province = setting("province");
            location.city = setting("city");
            location.district = setting("district");
            location.cityCode = setting("cityCode");
            location.adCode = setting("adCode");
            location.street = setting("street");
            location.streetNum = setting("streetNum");
            location.address = setting("address");
            location.poiName = setting("poiName");
            location.aoiName = setting("aoiName");
        }
        return location;
    }

    private static String setting(String name) {
        return System.getProperty("amap.location." + name, "");
    }
}
