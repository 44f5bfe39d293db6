/*
 * Category is filled by Gson, and is null when absent.
 */
package org.cyneza.android.metro.model.tripplan;

/** A transport's attributes. */
public class At {
    private String category;

    public String getCategory() {
        return category;
    }
}
