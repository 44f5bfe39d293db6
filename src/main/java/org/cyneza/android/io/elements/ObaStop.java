package org.cyneza.android.io.elements;

/** A stop: its id, name, direction of travel and the ids of the routes that serve it. */
public final class ObaStop {
    private String id;
    private String name;
    private String direction;
    private String[] routeIds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDirection() {
        return direction;
    }

    public String[] getRouteIds() {
        return routeIds;
    }
}
