// Stand-in for XXPermissions' OnPermissionPageCallback (library not served here): whether the permissions were granted on the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    void onGranted();

    void onDenied();
}
