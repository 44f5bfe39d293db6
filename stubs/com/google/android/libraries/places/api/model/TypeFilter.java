// Stand-in for Google Places autocomplete (Google's Places server can't be had here); see README.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
