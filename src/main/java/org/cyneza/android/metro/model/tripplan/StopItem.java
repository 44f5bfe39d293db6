package org.cyneza.android.metro.model.tripplan;

/** One stop of a journey: its station and its time there. */
public class StopItem {
    private Stn stn;
    private String time;

    public Stn getStn() {
        return stn;
    }

    public String getTime() {
        return time;
    }
}
