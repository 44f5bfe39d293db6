package org.cyneza.android.metro.model.tripplan;

/** A message from the planner, such as why nothing was found. */
public class Message {
    private String text;

    public String getText() {
        return text;
    }
}
