package org.cyneza.android.metro.model.tripplan;

/** The trip planner's answer, read from its JSON with Gson. */
public class Response {
    private Res res;

    public Res getRes() {
        return res;
    }
}
