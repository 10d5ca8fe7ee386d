/*
 * Stand-in for the AMap search SDK (com.amap.api:search): POI search runs on AMap's servers, which
 * can't be had here, so a search is answered on the main thread (result code 1000) from the
 * stand-in's own places (Places): those whose name or address holds the keyword, within the
 * bound's radius of its centre (nearest first when the bound asks), one page of the query's size,
 * after a server's round trip (100 ms, so camera callbacks come first as on a phone); the query and
 * bound are logged.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {

        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }

        @Override
        public String toString() {
            return "keywords=" + query + " types=" + ctgr + " city=" + city + " page=" + pageNum + " size=" + pageSize;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        @Override
        public String toString() {
            return "center=" + center + " radius=" + radiusInMeters + "m distanceSort=" + distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        Log.i("AMapSearch", "POI search asked: " + query + " bound: " + bound);
        final OnPoiSearchListener target = listener;
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            // Only the keyword and the bound filter here: the query's types and city are ignored,
            // though AMap searches by its types.
            if (place.matches(query.query) && (bound == null || place.metersTo(bound.center) <= bound.radiusInMeters)) {
                found.add(place);
            }
        }
        if (bound != null && bound.distanceSort) {
            found.sort(Comparator.comparingDouble(place -> place.metersTo(bound.center)));
        }
        ArrayList<PoiItemV2> pois = new ArrayList<>();
        // pages count from 1 (0 asks for the first)
        int from = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
        for (int i = from; i < Math.min(found.size(), from + query.pageSize); i++) {
            Places.Place place = found.get(i);
            PoiItemV2 item = new PoiItemV2(place.id, place.point, place.name, place.address);
            item.setCityName(place.city);
            item.setAdName(place.district);
            pois.add(item);
        }
        final PoiResultV2 result = new PoiResultV2(query, pois);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (target != null) {
                target.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        }, 100);
    }
}
