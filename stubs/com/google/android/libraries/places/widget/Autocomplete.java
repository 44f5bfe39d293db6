// Stand-in for Google Places autocomplete (Google's Places server can't be had here); see README.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/** Builds the search screen's intent and reads what the screen returned. */
public final class Autocomplete {
    static final String NAME = "place_name";
    static final String ADDRESS = "place_address";
    static final String LATITUDE = "place_latitude";
    static final String LONGITUDE = "place_longitude";
    static final String STATUS = "status_message";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(NAME), intent.getStringExtra(ADDRESS),
                new LatLng(intent.getDoubleExtra(LATITUDE, 0), intent.getDoubleExtra(LONGITUDE, 0)));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent.getStringExtra(STATUS));
    }

    public static class IntentBuilder {
        /**
         * This stub ignores the mode and fields, which in the Places library shape the search
         * screen and returned place.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        /**
         * The filter is ignored here, unlike the Places library, where it limits the kinds of
         * place offered.
         */
        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
