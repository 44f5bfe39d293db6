// Stand-in for Google Maps' GoogleMap (Google Play services, which draws the real map, is not on
// these machines); see README. It keeps the camera, moves it and tells the idle listener.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraIdleListener onCameraIdleListener;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;

    GoogleMap() {
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Moves the camera; the idle listener fires once the move has ended, after this returns. */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
        handler.post(this::cameraIdle);
    }

    /** Pans the camera by a number of degrees (the map view calls this while it is dragged). */
    void pan(double latitudeDegrees, double longitudeDegrees) {
        LatLng target = cameraPosition.target;
        double latitude = Math.max(-85, Math.min(85, target.latitude + latitudeDegrees));
        double longitude = ((target.longitude + longitudeDegrees + 540) % 360) - 180;
        cameraPosition = new CameraPosition(new LatLng(latitude, longitude), cameraPosition.zoom);
    }

    void cameraIdle() {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }
}
