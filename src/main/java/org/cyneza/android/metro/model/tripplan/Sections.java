/*
 * Wraps the sec array; getSec keeps the order of the answer.
 */
package org.cyneza.android.metro.model.tripplan;

import java.util.List;

/** A connection's sections. */
public class Sections {
    private List<SecItem> sec;

    public List<SecItem> getSec() {
        return sec;
    }
}
