package org.cyneza.android.metro.utils;

/** Values kept for the whole app. */
public class Variables {
    /** The stored address id; LocationPicker's manual mode needs one. */
    public static String mAddressId;
}
