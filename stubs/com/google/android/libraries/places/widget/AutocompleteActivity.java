// Stand-in for Google Places autocomplete (Google's Places server can't be had here); see README.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.Collections;
import java.util.List;

/**
 * The search screen: the text typed goes to Android's Geocoder; the first match comes back as
 * RESULT_OK with the place, no match as RESULT_ERROR with a status that says so.
 */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setSingleLine();
        query.setHint("Search");
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        setContentView(query);
    }

    private void search(String text) {
        new Geocoder(this).getFromLocationName(text, 1, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                runOnUiThread(() -> answer(addresses, "No place found for " + text));
            }

            @Override
            public void onError(String errorMessage) {
                runOnUiThread(() -> answer(Collections.emptyList(), errorMessage));
            }
        });
    }

    private void answer(List<Address> addresses, String failure) {
        if (addresses.isEmpty()) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.STATUS, failure));
        } else {
            Address address = addresses.get(0);
            setResult(RESULT_OK, new Intent()
                    .putExtra(Autocomplete.NAME, address.getFeatureName())
                    .putExtra(Autocomplete.ADDRESS, address.getAddressLine(0))
                    .putExtra(Autocomplete.LATITUDE, address.getLatitude())
                    .putExtra(Autocomplete.LONGITUDE, address.getLongitude()));
        }
        finish();
    }
}
