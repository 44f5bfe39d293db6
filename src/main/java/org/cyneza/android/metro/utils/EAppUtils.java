package org.cyneza.android.metro.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import org.cyneza.android.metro.alertdialogue.AlertDialog;
import org.cyneza.android.metro.interfaces.GetCallBackManager;

public class EAppUtils {
    /** On every change of the text, hands the text to the manager with the given result code. */
    public static void addTextWatcher(EditText editText, GetCallBackManager manager, int resultCode) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                manager.GetCallBack(s.toString(), resultCode);
            }
        });
    }

    /** Shows why a permission is needed, in an alert with an OK button. */
    public static void showAlertforPermission(Activity activity, String message) {
        new AlertDialog.Builder(activity).message(message).build().show();
    }
}
