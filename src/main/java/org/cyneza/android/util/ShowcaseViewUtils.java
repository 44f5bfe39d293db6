package org.cyneza.android.util;

/** The app shows no showcase (tutorial) overlays, so there is never one to hide. */
public final class ShowcaseViewUtils {
    public static void hideShowcaseView() {
    }
}
