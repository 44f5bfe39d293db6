/*
 * Checks a permission at once, or requests several through the activity's result registry and
 * reports one Permission per name, in request order, plus whether all were granted.
 */
package org.cyneza.android.metro.permissionsmanager;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/** Checks the activity's permissions and asks Android for them. */
public class PermissionManagerInstance {
    private final ComponentActivity activity;
    /**
     * Gives each registration its own key, permissions0, permissions1 and so on, so requests do
     * not clash.
     */
    private int requests;

    public PermissionManagerInstance(ComponentActivity activity) {
        this.activity = activity;
    }

    public boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions; the listener is called when the user has answered. */
    public void requestForPermissions(String[] permissionNames, PermissionManagerListener listener) {
        // A one-slot array lets the callback reach the launcher, which is assigned only after the
        // callback is written.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Unregistering first frees the key once the answer is in.
                    launcher[0].unregister();
                    Permission[] permissions = new Permission[permissionNames.length];
                    boolean all = true;
                    for (int i = 0; i < permissionNames.length; i++) {
                        // A name missing from the result counts as denied.
                        boolean granted = Boolean.TRUE.equals(result.get(permissionNames[i]));
                        permissions[i] = new Permission(permissionNames[i], granted);
                        // all stays true only while every name is granted; an empty request
                        // reports true.
                        all &= granted;
                    }
                    listener.permissionCallback(permissionNames, permissions, all);
                });
        launcher[0].launch(permissionNames);
    }
}
