/*
 * Stand-in for the AMap search SDK (com.amap.api:search): geocoding runs on AMap's servers, which
 * can't be had here. A reverse geocode is answered with the address of the nearest of the
 * stand-in's own places (Places), a geocode with the places whose name or address holds the
 * query's name (as the input tips are); both on the main thread with result code 1000, and each
 * query is logged.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.Places;
import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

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
        Places.Place nearest = null;
        for (Places.Place place : Places.all()) {
            if (nearest == null || place.metersTo(query.getPoint()) < nearest.metersTo(query.getPoint())) {
                nearest = place;
            }
        }
        final RegeocodeResult result = new RegeocodeResult(
                new RegeocodeAddress(nearest == null ? null : nearest.city + nearest.district + nearest.address));
        handler.post(() -> {
            if (target != null) {
                target.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        Log.i("AMapSearch", "geocode asked: " + query);
        final OnGeocodeSearchListener target = listener;
        final List<GeocodeAddress> addresses = new ArrayList<>();
        String name = query.getLocationName();
        for (Places.Place place : Places.all()) {
            // The query's city is ignored here, while AMap geocodes within it.
            if (name != null && !name.isEmpty() && place.matches(name)) {
                addresses.add(new GeocodeAddress(place.point, place.city + place.district + place.address));
            }
        }
        final GeocodeResult result = new GeocodeResult(addresses);
        handler.post(() -> {
            if (target != null) {
                target.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
