/*
 * Stand-in for the AMap search SDK (com.amap.api:search): one input tip (a suggested place).
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private final String name;
    private final String district;
    private final String address;
    private final LatLonPoint point;

    public Tip(String name, String district, String address, LatLonPoint point) {
        this.name = name;
        this.district = district;
        this.address = address;
        this.point = point;
    }

    public String getName() { return name; }
    public String getDistrict() { return district; }
    public String getAddress() { return address; }
    /**
     * Inputtips here always sets it; real SDK tips can lack one.
     */
    public LatLonPoint getPoint() { return point; }
}
