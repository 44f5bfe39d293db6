package org.cyneza.android.app;

import android.app.Activity;
import android.location.Location;

import org.cyneza.android.util.DateUtils;

/**
 * What the screens share across the app: the screen recorded as current, the latest location fix
 * and the date formatter.
 */
public class AppMembersMethods {
    private final DateUtils dateUtils = new DateUtils();
    private Activity currentActivity;
    private Location location;

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Location getLocation() {
        return location;
    }

    public void saveLocation(Location location) {
        this.location = location;
    }

    public DateUtils getDateUtils() {
        return dateUtils;
    }
}
