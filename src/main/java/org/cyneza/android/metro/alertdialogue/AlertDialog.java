/*
 * Builds one AppCompat alert dialog from a Builder's context, message and optional listener when
 * build is called; show displays that same dialog each time.
 */
package org.cyneza.android.metro.alertdialogue;

import android.content.Context;
import android.os.Bundle;

/** A message with an OK button; OK closes it and calls the listener. */
public class AlertDialog {
    public interface Listener {
        void performPostAlertAction(int purpose, Bundle passedData);
    }

    private final androidx.appcompat.app.AlertDialog dialog;

    private AlertDialog(Builder builder) {
        dialog = new androidx.appcompat.app.AlertDialog.Builder(builder.context)
                .setMessage(builder.message)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // Dismisses before notifying, and the listener always gets purpose 0 and null
                    // data, so one listener cannot tell alerts apart by these.
                    d.dismiss();
                    // A listener is optional: without one, OK only closes the alert.
                    if (builder.listener != null) {
                        builder.listener.performPostAlertAction(0, null);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String message;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each build makes a new dialog; a message never set is null.
         */
        public AlertDialog build() {
            return new AlertDialog(this);
        }
    }
}
