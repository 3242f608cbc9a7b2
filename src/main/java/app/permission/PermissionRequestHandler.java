/*
 * Intercepts XXPermissions requests to add explanation and recovery UI. On launch it either starts
 * the request at once and shows a top popup describing the permissions not yet granted, or first
 * asks consent in a blocking dialog. Finishing a request turns popupEnabled off and hides the
 * popup. Grant and denial results go straight to the caller's callback; a denial then adds a
 * toast, or a settings dialog that reopens itself while permissions stay denied.
 */
package app.permission;

import app.init.PermissionLabelUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionPageCallback;

import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.permission.ids.CommonPermissionIds;
import app.permission.ids.PermissionPopupIds;
import app.permission.ids.TvPermissionDescIds;

public final class PermissionRequestHandler implements IPermissionInterceptor {
    /**
     * Bound to the main looper, so the delayed popup task runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on first show and reused for later requests; only finishPermissionRequest hides it.
     */
    public PopupWindow descriptionPopup;
    /**
     * Only read when a denial comes with doNotAskAgain.
     */
    public boolean showSettingDialog;
    /**
     * True from launchPermissionRequest until finishPermissionRequest; the delayed popup checks it
     * so a request that ends within the delay shows no popup.
     */
    public boolean popupEnabled;

    /**
     * 默认无参构造函数，默认展示系统设置引导弹窗
     */
    public PermissionRequestHandler() {
        this(true);
    }

    /**
     * 权限请求处理器构造函数
     *
     * @param showSettingDialog 是否展示系统设置引导弹窗，默认为展示
     */
    public PermissionRequestHandler(boolean showSettingDialog) {
        this.showSettingDialog = showSettingDialog;
    }

    /**
     * Runs 300 ms after launch, so the request may already have finished or the activity may be
     * going away.
     */
    private void showPopupIfActive(Activity activity, ViewGroup decorView, String description) {
        if (!popupEnabled) {
            return;
        }

        if (!activity.isFinishing() && !activity.isDestroyed()) {
            showDescriptionPopup(activity, decorView, description);
        }
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> requestList, @Nullable OnPermissionCallback callback) {
        // Set before the delayed task is posted so that task sees it as true.
        popupEnabled = true;
        // The message is built only from permissions still denied.
        List<String> stillDenied = XXPermissions.getDenied(activity, requestList);
        final String message = PermissionLabelUtils.buildDescription(activity, stillDenied);

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Starts as the orientation test; the loop below can only turn it false.
        boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // 横屏或包含未授予的特殊权限时，先弹窗说明再发起请求
        for (String permission : requestList) {
            // Skipped permissions (not special, or already granted) never force the dialog.
            if (!XXPermissions.isSpecial(permission)) {
                continue;
            }
            if (XXPermissions.isGranted(activity, permission)) {
                continue;
            }
            // An ungranted special permission forces the consent dialog, except
            // MANAGE_EXTERNAL_STORAGE below API 30. Example: on API 29 an ungranted
            // MANAGE_EXTERNAL_STORAGE leaves portrait true, while on API 30 it switches to the
            // dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                portrait = false;
                break;
            }
        }

        if (portrait) {
            // This handler is passed as interceptor, so the result comes back through the methods
            // below.
            PermissionFragment.launch(activity, new ArrayList<>(requestList), this, callback);
            // The popup is delayed 300 ms after the request starts.
            mainHandler.postDelayed(() -> showPopupIfActive(activity, decorView, message), 300L);
        } else {
            // Not cancelable, so the user must pick a button; this path never shows the top popup.
            new AlertDialog.Builder(activity)
                    .setTitle(CommonPermissionIds.common_permission_description)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(CommonPermissionIds.common_permission_granted, (dialog, which) -> {
                        // Passes the click to the GrowingIO autotrack injector before handling it.
                        DialogInjector.dialogOnClick(null, dialog, which);
                        dialog.dismiss();
                        // The request starts only after consent.
                        PermissionFragment.launch(activity, new ArrayList<>(requestList), this, callback);
                        UtilsInjector.log("[GenerateDynamicMethod]", "lambda$launchPermissionRequest$1$GIO0");
                    })
                    .setNegativeButton(CommonPermissionIds.common_permission_denied, (dialog, which) -> {
                        DialogInjector.dialogOnClick(null, dialog, which);
                        dialog.dismiss();
                        if (callback != null) {
                            // No request is made; the caller gets the still-denied list with
                            // doNotAskAgain false.
                            callback.onDenied(stillDenied, false);
                        }
                    }).show();
        }
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> requestList, boolean skipped, @Nullable OnPermissionCallback callback) {
        // Clearing the flag first stops any pending delayed popup from appearing after the request
        // ends.
        popupEnabled = false;
        dismissDescriptionPopup();
    }

    /**
     * 隐藏权限描述窗口
     */
    public final void dismissDescriptionPopup() {
        // Does nothing if the popup was never created or is already hidden.
        if (descriptionPopup == null || !descriptionPopup.isShowing()) {
            return;
        }
        descriptionPopup.dismiss();
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> requestList, @NonNull List<String> grantedList, final boolean allGranted, @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedList, allGranted);
        }
    }

    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> requestList, @NonNull List<String> deniedList, boolean doNotAskAgain, @Nullable OnPermissionCallback callback) {
        // The caller is told before any hint is shown, whichever branch follows.
        if (callback != null) {
            callback.onDenied(deniedList, doNotAskAgain);
        }

        if (doNotAskAgain) {
            // A single permanently denied ACCESS_MEDIA_LOCATION gets only a toast, even when
            // showSettingDialog is true.
            if (deniedList.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedList.get(0))) {
                ToastUtils2.showToast(CommonPermissionIds.common_permission_media_location_hint_fail);
            } else if (showSettingDialog) {
                showPermissionSettingDialog(activity, requestList, deniedList, callback);
            }
        } else {
            // A single denied background location or background sensors permission gets a hint
            // that names the system's background option, and no generic toast.
            if (deniedList.size() == 1) {
                String permission = deniedList.get(0);
                String buttonLabel = getBackgroundOptionLabel(activity);
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                    ToastUtils2.showToastMessage(activity.getString(CommonPermissionIds.common_permission_background_location_fail_hint, buttonLabel));
                    return;
                }
                if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                    ToastUtils2.showToastMessage(activity.getString(CommonPermissionIds.common_permission_background_sensors_fail_hint, buttonLabel));
                    return;
                }
            }

            // For other denials, the toast lists the permissions that must be granted by hand, or
            // uses a generic hint if there are none.
            List<String> shouldEnableList = PermissionLabelUtils.getManualAssignPermissions(activity, deniedList);
            final String message;
            if (!shouldEnableList.isEmpty()) {
                message = activity.getString(CommonPermissionIds.common_permission_fail_assign_hint, PermissionLabelUtils.getPermissionLabels(activity, shouldEnableList));
            } else {
                message = activity.getString(CommonPermissionIds.common_permission_fail_hint);
            }
            ToastUtils2.showToastMessage(message);
        }
    }

    @NonNull
    public final String getBackgroundOptionLabel(Context context) {
        String buttonLabel = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            buttonLabel = String.valueOf(
                    context.getPackageManager().getBackgroundPermissionOptionLabel());
        }
        if (TextUtils.isEmpty(buttonLabel)) {
            buttonLabel = context.getString(CommonPermissionIds.common_permission_background_default_option_label);
        }
        return buttonLabel;
    }

    /**
     * 展示权限设置引导弹窗
     *
     * @param context 上下文信息
     * @param requestList 权限请求的列表
     * @param deniedList 权限未授权的列表
     * @param callback 权限请求回调
     */
    public final void showPermissionSettingDialog(final Activity context, final List<String> requestList, final List<String> deniedList, final OnPermissionCallback callback) {
        // No dialog for a missing, finishing or destroyed activity.
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }

        String message = null;
        List<String> shouldEnableList = PermissionLabelUtils.getManualAssignPermissions(context, deniedList);
        if (!shouldEnableList.isEmpty()) {
            if (deniedList.size() == 1) {
                String permission = deniedList.get(0);
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                    message = context.getString(CommonPermissionIds.common_permission_manual_assign_fail_background_location_hint, getBackgroundOptionLabel(context));
                } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                    message = context.getString(CommonPermissionIds.common_permission_manual_assign_fail_background_sensors_hint, getBackgroundOptionLabel(context));
                }
            }
            // Covers several denied permissions and any single one other than the two background
            // cases.
            if (TextUtils.isEmpty(message)) {
                message = context.getString(CommonPermissionIds.common_permission_manual_assign_fail_hint, PermissionLabelUtils.getPermissionLabels(context, shouldEnableList));
            }
        } else {
            message = context.getString(CommonPermissionIds.common_permission_manual_fail_hint);
        }
        // The dialog has no negative button.
        new AlertDialog.Builder(context)
                .setTitle(CommonPermissionIds.common_permission_alert)
                .setMessage(message)
                .setPositiveButton(CommonPermissionIds.common_permission_goto_setting_page, (dialog, which) -> {
                    DialogInjector.dialogOnClick(null, dialog, which);
                    dialog.dismiss();
                    // Opens the settings page for the denied permissions only.
                    XXPermissions.startPermissionActivity(context, deniedList, new OnPermissionPageCallback() {
                        @Override
                        public void onGranted() {
                            if (callback == null) {
                                return;
                            }
                            // On return the full request list is reported as all granted.
                            callback.onGranted(requestList, true);
                        }

                        @Override
                        public void onDenied() {
                            // The denied set is recomputed from the whole request, and the dialog
                            // is shown again, so it repeats until all are granted or the user
                            // leaves the dialog.
                            List<String> stillDenied = XXPermissions.getDenied(context, requestList);
                            showPermissionSettingDialog(context, requestList, stillDenied, callback);
                        }
                    });
                    UtilsInjector.log("[GenerateDynamicMethod]", "lambda$showPermissionSettingDialog$3$GIO1");
                }).show();
    }

    /**
     * 展示权限描述窗口
     */
    public final void showDescriptionPopup(Activity activity, ViewGroup decorView, String message) {
        // The content is inflated against decorView for its layout params but is not attached to
        // it.
        if (descriptionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(PermissionPopupIds.permission_description_popup, decorView, false);
            descriptionPopup = new PopupWindow(activity);
            descriptionPopup.setContentView(contentView);
            descriptionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            descriptionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            descriptionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            // A transparent background lets outside touches dismiss the popup.
            descriptionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            descriptionPopup.setTouchable(true);
            descriptionPopup.setOutsideTouchable(true);
        }
        // Runs on every call, so a reused popup shows the current message.
        TextView descriptionMessage = descriptionPopup.getContentView().findViewById(TvPermissionDescIds.tv_permission_description_message);
        descriptionMessage.setText(message);
        // Gives the GrowingIO autotrack injector the same popup and placement as the
        // showAtLocation call after it.
        WindowShowInjector.popupWindowShowAtLocation(descriptionPopup, decorView, Gravity.TOP, 0, 0);
        // Shown at the top of the decor view with no offset; if it is already showing, PopupWindow
        // ignores this call and only the text changes.
        descriptionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }
}
