/*
 * Shared by Endpoint and StopItem; holds only the station name.
 */
package org.cyneza.android.metro.model.tripplan;

/** A station. */
public class Stn {
    private String name;

    public String getName() {
        return name;
    }
}
