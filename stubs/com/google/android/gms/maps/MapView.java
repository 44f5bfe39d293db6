// Stand-in for Google Maps' MapView (Google Play services, which draws the real map, is not on
// these machines); see README. It draws a plain background; a drag pans the camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E4D8);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /** Hands the map to the callback on the main thread, always after this call has returned. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** A drag moves the map with the finger; the camera is idle again when the finger lifts. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // At zoom z the world is 256 * 2^z dp wide.
                double degreesPerPixel = 360.0 / (256 * Math.pow(2, map.getCameraPosition().zoom)
                        * getResources().getDisplayMetrics().density);
                map.pan((event.getY() - lastY) * degreesPerPixel, (lastX - event.getX()) * degreesPerPixel);
                break;
            case MotionEvent.ACTION_UP:
                map.cameraIdle();
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
