// Stand-in for Google Maps' CameraPosition (Google Play services is not on these machines); see README.
package com.google.android.gms.maps.model;

/** Where the camera looks: its target, the centre of the map, and its zoom. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
