/*
 * Wraps the answer's connection array; getConnection returns null when the answer has none.
 */
package org.cyneza.android.metro.model.tripplan;

import java.util.List;

/** The list of connections. */
public class Connections {
    private List<ConnectionItem> connection;

    public List<ConnectionItem> getConnection() {
        return connection;
    }
}
