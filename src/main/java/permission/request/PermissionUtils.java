/*
 * Static permission helpers. One opens the app's system details page, one reduces a grant-result
 * array to all-or-nothing, and two request storage access through PermissionSettings. Those two
 * choose the permission set by SDK level and skip the request when everything is already granted,
 * calling the callback with an empty list and isAll true.
 */
package permission.request;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import permission.PermissionSettings;

import app.permission.PermissionRequestHandler;

import java.util.ArrayList;

public class PermissionUtils {

    /**
     * @param fragment    Fragment requesting permissions.
     * @param requestCode Request code.
     */
    public static void openAppSettings(Fragment fragment, int requestCode) {
        // Exceptions, such as the one from a fragment with no activity, are caught and printed
        // instead of propagated to the caller.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the details screen at this app.
            intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAllGranted(int[] grantResults) {
        // An empty array counts as not granted; otherwise every entry must be PERMISSION_GRANTED,
        // e.g. {GRANTED, DENIED} gives false.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static void requestStoragePermission(Activity activity, com.hjq.permissions.OnPermissionCallback callback) {
        if (activity == null) return;
        String[] permissions;
        // From API 33 images and videos need separate media permissions; below it the legacy read
        // and write storage pair is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (!PermissionSettings.isGranted(activity, permissions)) {
            PermissionSettings.withActivity(activity)
                    .handler(new PermissionRequestHandler())
                    .permissions(permissions)
                    .unchecked()
                    .request(callback);
        } else {
            // Already granted: the callback is invoked directly with an empty list rather than the
            // granted permissions.
            callback.onGranted(new ArrayList<>(), true);
        }
    }

    /**
     * 读写文件
     *
     */
    public static void requestAllFilesPermission(Activity activity, com.hjq.permissions.OnPermissionCallback callback) {
        if (activity == null) return;
        String[] permissions;
        // Above API 29 (Q), that is from 30 on, all-files access means MANAGE_EXTERNAL_STORAGE; at
        // 29 and below the legacy read and write pair is requested.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions = new String[] {Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        } else {
            permissions = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (!PermissionSettings.isGranted(activity, permissions)) {
            PermissionSettings.withActivity(activity)
                    .handler(new PermissionRequestHandler())
                    .permissions(permissions)
                    .unchecked()
                    .request(callback);
        } else {
            // Nothing to request, so success is reported directly with an empty list and isAll
            // true.
            callback.onGranted(new ArrayList<>(), true);
        }
    }
}
