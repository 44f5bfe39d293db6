// Stand-in for Google Maps' MapsInitializer (Google Play services is not on these machines); see README.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** The stand-in needs no set-up; 0 means success, as with the real call. */
    public static int initialize(Context context) {
        return 0;
    }
}
