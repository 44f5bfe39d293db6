package org.cyneza.android.metro.model.tripplan;

/** The connections found, or a message when there are none. */
public class Res {
    private Connections connections;
    private Message message;

    public Connections getConnections() {
        return connections;
    }

    public Message getMessage() {
        return message;
    }
}
