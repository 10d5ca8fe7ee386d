/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): an icon for markers and the my-location
 * dot, kept as the drawable resource it was made from.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
