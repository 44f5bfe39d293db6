package org.cyneza.android.util;

import android.content.Intent;
import android.os.Bundle;

public final class FragmentUtils {
    /** The key of the intent's data URI in the arguments. */
    public static final String URI = "_uri";

    /** The intent's extras, and its data URI under URI, as a fragment's arguments. */
    public static Bundle getIntentArgs(Intent intent) {
        Bundle args = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        args.putParcelable(URI, intent.getData());
        return args;
    }
}
