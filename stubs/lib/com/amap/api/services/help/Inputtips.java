/*
 * Stand-in for the AMap search SDK (com.amap.api:search): input tips come from AMap's servers,
 * which can't be had here, so a request is answered on the main thread (result code 1000) with the
 * stand-in's own places (Places) whose name or address holds the keyword, in the query's city when
 * it names one (no keyword, no tips); the query is logged.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.Places;
import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        Log.i("AMapSearch", "input tips asked: " + query);
        final InputtipsListener target = listener;
        final List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword();
        String city = query.getCity();
        for (Places.Place place : Places.all()) {
            // The city always restricts the tips here; AMap only favours it unless the query sets
            // its city limit.
            if (keyword != null && !keyword.isEmpty() && place.matches(keyword)
                    && (city == null || city.isEmpty() || place.city.contains(city))) {
                tips.add(new Tip(place.name, place.city + place.district, place.address, place.point));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
