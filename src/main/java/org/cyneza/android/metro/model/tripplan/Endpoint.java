package org.cyneza.android.metro.model.tripplan;

/** A departure or an arrival: the station, the time and, on a departure, the transport. */
public class Endpoint {
    private Stn stn;
    private String time;
    private Transport transport;

    public Stn getStn() {
        return stn;
    }

    public String getTime() {
        return time;
    }

    public Transport getTransport() {
        return transport;
    }
}
