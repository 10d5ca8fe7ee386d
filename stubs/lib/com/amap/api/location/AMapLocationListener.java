/*
 * Stand-in for the AMap location SDK (com.amap.api:location): the listener a client reports its
 * locations to.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
