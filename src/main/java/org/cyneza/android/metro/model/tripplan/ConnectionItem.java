package org.cyneza.android.metro.model.tripplan;

/** One connection: where it departs and its sections. */
public class ConnectionItem {
    private Endpoint dep;
    private Sections sections;

    public Endpoint getDep() {
        return dep;
    }

    public Sections getSections() {
        return sections;
    }
}
