package org.cyneza.android.ui;

import android.app.Activity;
import android.content.Intent;

import org.cyneza.android.metro.Tripplanner_new.Tripplanner;

/** Up navigation. */
public final class NavHelp {
    /** The .UpMode that makes Up act as Back. */
    public static final String UP_MODE_BACK = "back";

    /** Leaves the screen: back to where it came from in UP_MODE_BACK, else up to the home screen. */
    public static void goUp(Activity activity) {
        if (!UP_MODE_BACK.equals(activity.getIntent().getStringExtra(".UpMode"))) {
            activity.startActivity(new Intent(activity, Tripplanner.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        activity.finish();
    }
}
