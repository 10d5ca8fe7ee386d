/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): moves a marker towards a coordinate.
 */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {

    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "TranslateAnimation to " + target + " in " + getDuration() + " ms";
    }
}
