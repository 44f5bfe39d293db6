package org.cyneza.android.io;

import android.app.Activity;
import android.util.Log;

/** No analytics service is part of the app: a screen's start is only logged. */
public final class ObaAnalytics {
    public static void reportActivityStart(Activity activity) {
        Log.d("ObaAnalytics", activity.getClass().getSimpleName() + " started");
    }
}
