package org.cyneza.android.metro.model.tripplan;

/** The transport of a section: its name (such as a line) and attributes. */
public class Transport {
    private String name;
    private At at;

    public String getName() {
        return name;
    }

    public At getAt() {
        return at;
    }
}
