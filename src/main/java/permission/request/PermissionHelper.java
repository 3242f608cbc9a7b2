/*
 * Checks runtime permissions and requests the missing ones through a fragment. Every static check
 * funnels into hasPermissions, which tests each permission and stops at the first one not granted.
 * hasPermissionForType picks per-media permissions or the legacy read-storage permission,
 * depending on VersionCheck. requestPermissions narrows groups of permissions to those not yet
 * granted, stores the callback on a PermissionAwareFragment and asks PermissionSettings to request
 * them. onRequestResult maps a raw grant array onto the same callback.
 */
package permission.request;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import permission.PermissionSettings;

import app.permission.PermissionRequestHandler;

import java.util.ArrayList;
import java.util.List;

import media.MediaType;

import app.hilt.activity2.PermissionAwareFragment;

import util.ActivityState;
import util.VersionCheck;

public class PermissionHelper {

    /**
     * Created lazily by getInstance. The helper has no instance fields, so its instance methods
     * behave the same through any instance.
     */
    public static PermissionHelper instance;

    /**
     * 获取单例
     *
     * @return 权限申请辅助类
     */
    public static PermissionHelper getInstance() {
        // The outer test skips locking once the helper exists; the inner test, under the class
        // lock, stops two threads that both passed the outer test from each creating one.
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 判断是否有存储写入权限
     */
    public static boolean hasStoragePermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }


    /**
     * 判断是否有相机权限
     */
    public static boolean hasCameraPermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.CAMERA});
    }
    /**
     * 判断是否有音频权限
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasAudioPermission(Context context) {
        // READ_MEDIA_AUDIO exists only from API 33 (TIRAMISU), which is why these media checks
        // carry RequiresApi.
        return hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_AUDIO});
    }

    /**
     * 判断是否有图片读取权限
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasImagePermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_IMAGES});
    }

    /**
     * 判断是否有视频权限
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasVideoPermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_VIDEO});
    }

    /**
     * 检查所有权限
     *
     * @param context     上下文
     * @param permissions 权限列表
     * @return true 有
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // Behaves exactly like hasPermissions, including returning true for a null or empty array.
        return hasPermissions(context, permissions);
    }

    /**
     * 检查应用是否已获得传入文件类型的权限
     * 如果有 true； 反之 false
     *
     * @param fileType 文件类型
     */

    public static boolean hasPermissionForType(int fileType,Context context) {
        // When VersionCheck reports media permissions, the file type selects which READ_MEDIA
        // permission is checked; otherwise READ_EXTERNAL_STORAGE alone answers for every type.
        if (VersionCheck.usesMediaPermissions()) {
            if(fileType == MediaType.imageType()){
                return hasImagePermission(context);
            }else if(fileType == MediaType.videoType()){
                return hasVideoPermission(context);
            }else if(fileType == MediaType.audioType()){
                return hasAudioPermission(context);
            }else{
                // Any type other than image, video or audio needs both image and video
                // permissions, e.g. images granted and videos not gives false.
                return hasImagePermission(context)&& hasVideoPermission(context);
            }
        } else{
            return PermissionHelper.hasPermissions(context,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    /**
     * 检查所有权限
     *
     * @param context     上下文
     * @param permissions 权限列表
     * @return true 有
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null or empty array yields true; the loop returns false at the first missing
        // permission, e.g. {CAMERA, RECORD_AUDIO} with only CAMERA granted gives false.
        boolean result = true;
        if (permissions != null) {
            for (String permission : permissions) {
                // The check runs against the application context of whatever context is passed.
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return result;
    }

    /**
     * 处理权限申请的结果
     *
     * @param grantResults 授权结果
     * @param callback     权限申请回调，已授权 权限申请拒绝
     */
    public void onRequestResult(int[] grantResults, PermissionCallback callback) {
        // isAllGranted treats an empty array as not granted, so an empty result, as Android
        // delivers for an interrupted request, goes to onDenied.
        if (PermissionUtils.isAllGranted(grantResults)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    /**
     * 请求权限
     *
     * @param fragment    {@link PermissionAwareFragment}
     * @param permissions 需要请求的权限
     * @param requestCode 请求码
     * @param callback    {@link PermissionCallback}
     */
    public final void requestPermissions(Fragment fragment, List<String[]> permissions, int requestCode,
                                    PermissionCallback callback) {
        // Returns without calling the callback when ActivityState judges the fragment's activity
        // unavailable.
        if (ActivityState.isUnavailable(fragment.getActivity())) {
            return;
        }
        // Only a PermissionAwareFragment is handled; for any other fragment nothing is requested
        // and the callback is not called.
        if (fragment instanceof PermissionAwareFragment) {
            FragmentActivity context = fragment.getActivity();
            List<String> permissionStrings = new ArrayList<>();
            // Flattens every group and keeps only permissions not yet granted, e.g. {CAMERA} and
            // {CAMERA, RECORD_AUDIO} with CAMERA granted leave just RECORD_AUDIO. A permission
            // missing in two groups is added twice.
            for (String[] pms : permissions) {
                for (String p : pms) {
                    if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                        permissionStrings.add(p);
                    }
                }
            }
            // The callback is stored on the fragment before the request starts, then the missing
            // permissions are copied into an array for PermissionSettings.
            if (permissionStrings.size() > 0) {
                ((PermissionAwareFragment) fragment).setPermissionCallback(callback);
                String[] permissionArray = new String[permissionStrings.size()];
                permissionStrings.toArray(permissionArray);
                PermissionSettings.withFragment(fragment)
                                  .handler(new PermissionRequestHandler())
                                  .permissions(permissionArray)
                        .request(new access.PermissionCallback() {
                            // Denials reaching this listener are not forwarded, so the callback's
                            // onDenied is not called from this path.
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean isNever) {
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean isAll) {
                                // A grant is forwarded only when isAll is true.
                                if (callback != null && isAll) {
                                    callback.onGranted();
                                }
                            }
                        });
            } else {
                // Everything is already granted, so success is reported at once without a request;
                // a null callback is skipped.
                if (callback != null) {
                    callback.onGranted();
                }
            }
        }
    }

    /**
     * Wraps one permission array as a single group and delegates to requestPermissions with a
     * fixed request code.
     */
    public void requestPermission(Fragment fragment, String[] permissionArray, PermissionCallback callback) {
        List<String[]> permission = new ArrayList<>();
        permission.add(permissionArray);
        int requestCode = 10086;
        requestPermissions(fragment, permission, requestCode, callback);
    }

}
