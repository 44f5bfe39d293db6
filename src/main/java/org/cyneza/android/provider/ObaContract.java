package org.cyneza.android.provider;

import android.net.Uri;

/** The app's content URIs. */
public final class ObaContract {
    public static final String AUTHORITY = "org.cyneza.android";

    public static final class Stops {
        /** A stop's URI is this one with the stop id appended. */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/stops");
    }
}
