/*
 * Stand-in for the AMap location SDK (com.amap.api:location): one location result. The real one is
 * filled from AMap's positioning service; here AMapLocationClient fills it from its setting. Text
 * fields are never null ("" when unknown), as the app copies them into non-null fields.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** Result source: a satellite fix. */
    public static final int LOCATION_TYPE_GPS = 1;

    String province = "";
    String coordType = "GCJ02";
    String city = "";
    String district = "";
    String cityCode = "";
    String adCode = "";
    String address = "";
    String country = "";
    String poiName = "";
    String street = "";
    String streetNum = "";
    String aoiName = "";
    String floor = "";
    int errorCode;
    String errorInfo = "success";
    String locationDetail = "";
    String description = "";
    int locationType = LOCATION_TYPE_GPS;
    int gpsAccuracyStatus;
    int conScenario;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() { return province; }
    public String getCoordType() { return coordType; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getCityCode() { return cityCode; }
    public String getAdCode() { return adCode; }
    public String getAddress() { return address; }
    public String getCountry() { return country; }
    public String getPoiName() { return poiName; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
    public String getAoiName() { return aoiName; }
    public String getFloor() { return floor; }
    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getLocationDetail() { return locationDetail; }
    public String getDescription() { return description; }
    public int getLocationType() { return locationType; }
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
    public int getConScenario() { return conScenario; }
}
