package org.cyneza.android.provider;

import android.net.Uri;

/** The app's content URIs, and the columns of its trip reminders. */
public final class ObaContract {
    public static final String AUTHORITY = "org.cyneza.android";

    public static final class Stops {
        /** A stop's URI is this one with the stop id appended. */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/stops");
    }

    /** The trip reminders, one a trip, kept in ObaDatabase. */
    public static final class Trips {
        /** The trip id. */
        public static final String _ID = "_id";
        public static final String STOP_ID = "stop_id";
        /** The reminder's name; empty when it has none. */
        public static final String NAME = "name";
    }
}
