package org.cyneza.android.metro.model.tripplan;

/** One section of a connection: one ride, or a walk, from dep to arr. */
public class SecItem {
    private Endpoint dep;
    private Endpoint arr;
    private Journey journey;

    public Endpoint getDep() {
        return dep;
    }

    public Endpoint getArr() {
        return arr;
    }

    public Journey getJourney() {
        return journey;
    }
}
