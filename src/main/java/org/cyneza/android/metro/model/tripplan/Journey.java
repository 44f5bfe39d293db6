package org.cyneza.android.metro.model.tripplan;

import java.util.List;

/** The stops that a section's ride passes. */
public class Journey {
    private List<StopItem> stop;

    public List<StopItem> getStop() {
        return stop;
    }
}
