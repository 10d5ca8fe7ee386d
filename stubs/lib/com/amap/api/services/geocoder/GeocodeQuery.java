/*
 * Stand-in for the AMap search SDK (com.amap.api:search): a geocode request (address to
 * coordinate).
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    @Override
    public String toString() {
        return "name=" + locationName + " city=" + city;
    }
}
