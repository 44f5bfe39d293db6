package org.cyneza.android.io.elements;

/** A route: its short name (such as "8") and its long name. */
public final class ObaRoute {
    private String shortName;
    private String longName;

    public String getShortName() {
        return shortName;
    }

    public String getLongName() {
        return longName;
    }
}
