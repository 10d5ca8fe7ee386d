/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): the map object of a MapView. It keeps the
 * camera, markers, settings, my-location style and listeners it is given, and calls the listeners
 * on the main thread as the real map does: map loaded once a listener is set; camera change and
 * change finish after each moveCamera; my-location changes while my-location is enabled (the
 * location of the JVM system properties amap.location.latitude / amap.location.longitude, default
 * 39.9042, 116.4074), once per enabling or new style for the one-time types 0 and 1 and at the
 * style's interval for the others, moving the camera there for types 1 to 4. Nothing is drawn; a
 * marker click happens when asked through performMarkerClick (a host or test stands in for the
 * finger).
 */
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private static final String TAG = "AMap";

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.9042, 116.4074), 10f, 0f, 0f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnCameraChangeListener cameraChangeListener;
    private int markerCount;

    private final Runnable myLocationFix = new Runnable() {
        @Override
        public void run() {
            if (!myLocationEnabled) {
                return;
            }
            int type = myLocationStyle.getMyLocationType();
            if (type > 1) {
                handler.postDelayed(this, Math.max(myLocationStyle.getInterval(), 1000));
            }
            Location location = new Location("gps");
            location.setLatitude(Double.parseDouble(System.getProperty("amap.location.latitude", "39.9042")));
            location.setLongitude(Double.parseDouble(System.getProperty("amap.location.longitude", "116.4074")));
            location.setAccuracy(10f);
            location.setTime(System.currentTimeMillis());
            Log.i(TAG, "my location: " + location.getLatitude() + "," + location.getLongitude());
            // Types 3 and 4 only move the camera here; the real map also turns the map or the dot
            // to the phone's heading.
            if (type >= 1 && type <= 4) {
                moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }
            if (myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChange(location);
            }
        }
    };

    AMap(View view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        final CameraPosition position = update.applyTo(cameraPosition);
        cameraPosition = position;
        Log.i(TAG, "moveCamera " + update);
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "Marker" + (++markerCount), options);
        markers.add(marker);
        Log.i(TAG, "addMarker " + marker.getId() + " " + options.getTitle() + " at " + options.getPosition());
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMapScreenMarkers() {
        // Every marker that was not removed, on screen or not; the real map returns only those in
        // the visible area.
        markers.removeIf(Marker::isRemoved);
        return new ArrayList<>(markers);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style != null) {
            myLocationStyle = style;
            requestMyLocation();
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            requestMyLocation();
        } else {
            handler.removeCallbacks(myLocationFix);
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        if (listener != null) {
            handler.post(listener::onMapLoaded);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.add(listener);
    }

    /**
     * Stand-in only: clicks [marker] as a finger on the map would, calling the marker click
     * listeners until one consumes it. Returns whether one did.
     */
    public boolean performMarkerClick(Marker marker) {
        Log.i(TAG, "marker click " + marker.getId());
        for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
            if (listener.onMarkerClick(marker)) {
                return true;
            }
        }
        return false;
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }

    /** The map view was destroyed: no more locations or callbacks. */
    void destroy() {
        myLocationEnabled = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void requestMyLocation() {
        if (myLocationEnabled) {
            handler.removeCallbacks(myLocationFix);
            handler.post(myLocationFix);
        }
    }
}
