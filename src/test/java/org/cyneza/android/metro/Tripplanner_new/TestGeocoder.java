package org.cyneza.android.metro.Tripplanner_new;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A Geocoder for the tests (Robolectric's own keeps its answers per Geocoder instance, and the app
 * makes a new one for every look-up): it knows the places in PLACES; any other position's address
 * is its coordinates.
 */
@Implements(Geocoder.class)
public class TestGeocoder {
    static final List<Address> PLACES = new ArrayList<>();

    static Address place(String name, String line, double lat, double lng) {
        Address a = new Address(Locale.US);
        a.setFeatureName(name);
        a.setAddressLine(0, line);
        a.setLatitude(lat);
        a.setLongitude(lng);
        PLACES.add(a);
        return a;
    }

    static String line(double lat, double lng) {
        return String.format(Locale.US, "%.5f, %.5f", lat, lng);
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
        for (Address a : PLACES) {
            if (Math.abs(a.getLatitude() - lat) < 1e-9 && Math.abs(a.getLongitude() - lng) < 1e-9) {
                return Collections.singletonList(a);
            }
        }
        Address a = new Address(Locale.US);
        a.setAddressLine(0, line(lat, lng));
        return Collections.singletonList(a);
    }

    @Implementation
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        for (Address a : PLACES) {
            if (a.getFeatureName().equalsIgnoreCase(name)) {
                found.add(a);
            }
        }
        listener.onGeocode(found);
    }
}
