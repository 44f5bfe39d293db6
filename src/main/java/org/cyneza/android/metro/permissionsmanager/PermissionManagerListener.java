package org.cyneza.android.metro.permissionsmanager;

/** Told once the user has answered a permission request. */
public interface PermissionManagerListener {
    void permissionCallback(String[] permissionNames, Permission[] permissions, boolean isAllPermissionsGranted);
}
