// Stand-in for Google Maps' UiSettings (Google Play services is not on these machines); see README.
package com.google.android.gms.maps;

/** The map's controls. The stand-in draws none of them, so it only keeps the settings. */
public final class UiSettings {
    private boolean compassEnabled;
    private boolean mapToolbarEnabled;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
