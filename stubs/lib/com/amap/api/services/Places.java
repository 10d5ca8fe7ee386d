/*
 * Stand-in for the AMap search SDK (com.amap.api:search): AMap's servers hold the places its
 * searches find; here the places are the few of the stand-in's own data file places.json beside
 * this class on the classpath (id, name, address, city, district, latitude, longitude).
 */
package com.amap.api.services;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {

    public static final class Place {
        public final String id;
        public final String name;
        public final String address;
        public final String city;
        public final String district;
        public final LatLonPoint point;

        Place(JSONObject o) {
            id = o.optString("id");
            name = o.optString("name");
            address = o.optString("address");
            city = o.optString("city");
            district = o.optString("district");
            point = new LatLonPoint(o.optDouble("latitude"), o.optDouble("longitude"));
        }

        /** An empty keyword matches every place; else the name or the address holds it. */
        public boolean matches(String keyword) {
            return keyword == null || keyword.isEmpty() || name.contains(keyword) || address.contains(keyword);
        }

        public double metersTo(LatLonPoint p) {
            return meters(point, p);
        }
    }

    private static List<Place> places;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = Places.class.getResourceAsStream("places.json")) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    list.add(new Place(array.getJSONObject(i)));
                }
            } catch (Exception e) {
                throw new IllegalStateException("places.json of the AMap search stand-in", e);
            }
            places = list;
        }
        return places;
    }

    /** Great-circle distance in metres. */
    public static double meters(LatLonPoint a, LatLonPoint b) {
        double r = Math.PI / 180;
        double h = Math.pow(Math.sin((b.getLatitude() - a.getLatitude()) * r / 2), 2)
                + Math.cos(a.getLatitude() * r) * Math.cos(b.getLatitude() * r)
                * Math.pow(Math.sin((b.getLongitude() - a.getLongitude()) * r / 2), 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
    }
}
