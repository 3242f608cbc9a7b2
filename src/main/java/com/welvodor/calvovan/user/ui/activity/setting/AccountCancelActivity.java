/*
 * Screen where the user either deletes the account permanently or deactivates it while keeping its
 * data. Each option first opens a confirm dialog. Confirming calls deleteAccount or logOffAccount,
 * which show a loading state and send the request through commonModel. A successful response ends
 * in logoutAndExit, which clears the cache, finishes activities and logs out. A network error or a
 * server-reported failure hides the loading state and shows a toast.
 */
package com.welvodor.calvovan.user.ui.activity.setting;

import app.dialog.TwoButtonDialog;

import app.base.mvvm.BaseViewModel;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.cache.CacheUtils;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.ActivityStackUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.user.res.LayoutIds;

import app.binding2.CancelDeleteBinding;

import app.rx.BaseResourceObserver;

import app.res.style.ColorIds;

import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;

import app.toast.ToastHelper;

import java.util.List;

import baseui.BaseActivity2;

/**
 * 账号注销和申请注销账号
 */
@Route(path = "/module_user/personal/setting/accountCancel")
public class AccountCancelActivity extends BaseActivity2<BaseViewModel, CancelDeleteBinding> {

    /**
     * Created in initViews, and both request methods dereference it, so neither may run before
     * initViews.
     */
    public CommonModel commonModel;

    @Override
    public int getLayoutId() {
        return LayoutIds.user_cancel_activity;
    }

    @Nullable
    @Override
    public BarConfig getTitleBar() {
        return new ActivityStatusBar(ContextCompat.getColor(this, ColorIds.common_white),
                this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Hides the status overlay at start; the request methods switch it to loading and back.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_GONE);
        commonModel = new CommonModel();
        // 显示SpannableString
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("1:" + "保留账号数据并注销将禁用您的账号并保留数据，如您需要恢复账号，请邮件联系");
        builder.append("mail@shop.example");
        // Colors only the email address. The span starts at the builder length minus the address
        // length and ends at the current length, so it is set before the trailing text is
        // appended. INCLUSIVE_EXCLUSIVE keeps text appended at the span end, such as the next
        // line, uncolored.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ColorIds.common_blue)),
                builder.length() - "mail@shop.example".length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("申请恢复");
        binding.cancelTipsText.setText(builder);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        //申请永久删除
        binding.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the click to the autotrack click injector before the dialog is built.
                ViewClickInjector.viewOnClick(this, v);
                TwoButtonDialog dialog = DialogHelper.INSTANCE.createConfirmDialog(AccountCancelActivity.this,
                        "永久删除账号", view -> {
                            deleteAccount();
                            return null;
                        });
                dialog.setButtonTexts("取消", "确认");
                dialog.show();
            }
        });
        //申请保留数据注销
        binding.retainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                TwoButtonDialog dialog = DialogHelper.INSTANCE.createConfirmDialog(AccountCancelActivity.this,
                        "保留账号数据并注销", view -> {
                            logOffAccount();
                            return null;
                        });
                dialog.setButtonTexts("取消", "确认");
                dialog.show();
            }
        });
    }

    /**
     * 永久删除账号
     */
    public final void deleteAccount() {
        // setValue is fine here because this runs from a dialog callback on the main thread; the
        // observer callbacks use postValue, which works from any thread.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        commonModel.deleteUser().subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                // Keeps the base observer's error handling, then tells the user and clears the
                // loading state.
                super.onError(e);
                ToastHelper.showPlainText("网络异常，请稍后重试");
                getViewModel().getStatusLiveData().postValue(StatusType.STATUS_GONE);
            }

            @Override
            public void onNext(ApiResponse<String> data) {
                // Clearing the loading state before the check means it goes away for both
                // outcomes; a failed response shows the server's message instead of logging out.
                getViewModel().getStatusLiveData().postValue(StatusType.STATUS_GONE);
                if (NetUtil.isSuccess(data)) {
                    logoutAndExit();
                } else {
                    ToastHelper.showPlainText(data.getMessage());
                }
            }
        });
    }

    /**
     * 保留数据注销账号
     */
    public final void logOffAccount() {
        // Same flow as deleteAccount, but calls logOffUser so the account is deactivated with its
        // data kept.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        commonModel.logOffUser().subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showPlainText("网络异常，请稍后重试");
                getViewModel().getStatusLiveData().postValue(StatusType.STATUS_GONE);
            }

            @Override
            public void onNext(ApiResponse<String> data) {
                getViewModel().getStatusLiveData().postValue(StatusType.STATUS_GONE);
                if (NetUtil.isSuccess(data)) {
                    logoutAndExit();
                } else {
                    ToastHelper.showPlainText(data.getMessage());
                }
            }
        });
    }

    /**
     * 退出登录
     */
    public final void logoutAndExit() {
        // Cached data is cleared before any screen finishes or the logout runs.
        CacheUtils.INSTANCE.clear();
        List<Activity> activities = ActivityStackUtils.getActivityList();
        // When index 1 is reported invalid, only this screen finishes. Otherwise entries 0 and 1
        // of the activity list finish; with a list of five, for example, entries 2 to 4 stay open.
        if (CollectionUtils.isInvalidIndex(activities, 1)) {
            finish();
        } else {
            for (int i = 0; i < 2; i++) {
                activities.get(i).finish();
            }
        }
        // Logout runs last, after the cache is cleared and the chosen activities are finishing.
        LoginHelper.INSTANCE.logout();
    }

}
