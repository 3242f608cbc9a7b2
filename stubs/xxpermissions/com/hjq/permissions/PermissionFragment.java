// Stand-in for XXPermissions' PermissionFragment (library not served here): a fragment without a view that asks Android for the permissions, or opens the settings page, and reports back.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a request once, from onResume, guarded by started. In settings mode, or when any special
 * permission is ungranted, it first opens a settings intent; normal permissions go to
 * requestPermissions after that page returns, or straight away. report then sorts every permission
 * into granted or denied, removes the fragment, and passes the lists to the interceptor. Here
 * finishPermissionRequest always gets skipRequest false.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1025;

    private ArrayList<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private OnPermissionPageCallback pageCallback;
    private boolean started;

    /** Asks for the permissions; the interceptor hears the outcome and passes it to the callback. */
    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Opens the settings page for the permissions and says afterwards whether they are granted. */
    static void openSettings(Activity activity, List<String> permissions, OnPermissionPageCallback pageCallback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.pageCallback = pageCallback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) {
            return;
        }
        started = true;
        List<String> special = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(getActivity(), permission)) {
                special.add(permission);
            }
        }
        if (pageCallback != null || !special.isEmpty()) {
            startActivityForResult(XXPermissions.settingsIntent(getActivity(), pageCallback != null ? permissions : special), REQUEST_CODE);
        } else {
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (pageCallback != null) {
            boolean granted = XXPermissions.isGranted(getActivity(), permissions);
            finish();
            if (granted) {
                pageCallback.onGranted();
            } else {
                pageCallback.onDenied();
            }
            return;
        }
        List<String> normal = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isSpecial(permission)) {
                normal.add(permission);
            }
        }
        if (normal.isEmpty()) {
            report();
        } else {
            requestPermissions(normal.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            report();
        }
    }

    private void report() {
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!XXPermissions.isSpecial(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = true;
                }
            }
        }
        finish();
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
    }

    private void finish() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
