// Stand-in for Google Places autocomplete (Google's Places server can't be had here); see README.
package com.google.android.gms.common.api;

/** Why a request failed. */
public final class Status {
    private final String statusMessage;

    public Status(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
