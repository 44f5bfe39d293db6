// Stand-in for Google Places autocomplete (Google's Places server can't be had here); see README.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
