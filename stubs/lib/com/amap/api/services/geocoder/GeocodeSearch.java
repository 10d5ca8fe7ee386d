/*
 * Stand-in for the AMap search SDK (com.amap.api:search): geocoding runs on AMap's servers, which
 * can't be had here. A reverse geocode is answered with an address made of the coordinates only
 * ("latitude,longitude"), a geocode with no coordinates; both on the main thread with result code
 * 1000, and each query is logged.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.Locale;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Log.i("AMapSearch", "reverse geocode asked: " + query);
        final OnGeocodeSearchListener target = listener;
        String address = String.format(Locale.US, "%.6f,%.6f",
                query.getPoint().getLatitude(), query.getPoint().getLongitude());
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(address));
        handler.post(() -> {
            if (target != null) {
                target.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        Log.i("AMapSearch", "geocode asked: " + query);
        final OnGeocodeSearchListener target = listener;
        final GeocodeResult result = new GeocodeResult(new ArrayList<>());
        handler.post(() -> {
            if (target != null) {
                target.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
