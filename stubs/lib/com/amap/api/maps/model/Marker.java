/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): a marker on the stand-in map. It keeps
 * its options, the object the app attaches and the animation it is given; a marker fixed to
 * pixels of the view reports the coordinate under that pixel.
 */
package com.amap.api.maps.model;

import android.graphics.Point;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {

    private final AMap map;
    private final String id;
    private final MarkerOptions options;
    private LatLng position;
    private Point pixel;
    private Object object;
    private Animation animation;
    private boolean removed;

    public Marker(AMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.options = options;
        this.position = options.getPosition();
    }

    public String getId() { return id; }
    public String getTitle() { return options.getTitle(); }
    public String getSnippet() { return options.getSnippet(); }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }

    public LatLng getPosition() {
        return pixel != null ? map.getProjection().fromScreenLocation(pixel) : position;
    }

    /** Fixes the marker to a pixel of the map view, whatever the camera does. */
    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn here: the animation is only reported. */
    public boolean startAnimation() {
        Log.i("AMap", "marker " + id + " animation " + animation);
        return animation != null;
    }

    /**
     * Only sets a flag here; AMap's remove takes the marker off the map.
     */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
