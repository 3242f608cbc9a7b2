/*
 * An overlay over page content with a toolbar that shows one of several page states. Each panel
 * lives in a ViewStub, inflated the first time it is shown and only toggled after that. The empty,
 * error and no-net states share one panel and differ in image, text and retry button. setStatus
 * records the state and calls one show method, which hides every other panel before showing its
 * own. A success panel queues a handler message that sets the view gone two seconds later.
 */
package com.welvodor.calvovan.base.widget.status;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.WeakHandler;
import com.welvodor.calvovan.base.utils.ViewUtils;

import kotlin.Unit;

import res.DrawableIds;
import app.res4.LayoutRes2;
import app.res4.StringRes2;
import app.res4.ViewIds;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ToolbarStubsBinding;
import app.post.listener.ViewClickListener;

public class StatusView extends FrameLayout {

    public String emptyText;
    public String noNetText;
    public String successAddText;
    public String successCancelText;
    public String errorText;
    public String loadingText;
    public int emptyImage;
    public int noNetImage;
    public int successAddImage;
    public int successCancelImage;
    public int errorImage;
    public int fullScreenImage;
    public Context context;
    public ToolbarStubsBinding binding;
    public View loadingView;
    public View errorView;
    public View successView;

    public ImageView successImageView;
    public TextView successTextView;
    public ImageView errorImageView;
    public TextView errorTextView;
    public TextView errorButton;
    public TextView loadingTextView;
    public ImageView fullScreenImageView;

    /**
     * Starts as STATUS_VISIBLE and changes only in setStatus. The error panel's click listener
     * reads it.
     */
    public StatusType status = StatusType.STATUS_VISIBLE;
    public ViewClickListener callback;//提供点击事件接口
    /**
     * Created together with the success panel on its first show, and null before that.
     */
    public StatusHandler handler;

    public StatusView(Context context) {
        super(context);
        initView(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化。
     *
     * @param context
     */
    private void initView(final Context context) {
        // Without a context nothing is inflated and binding stays null.
        if (context == null) {
            return;
        }
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes2.base_view_status, this, true);
        // Defaults load before onStatusInit runs, so anything that hook assigns overrides them.
        loadDefaultStrings();
        onStatusInit();
        // The toolbar's back action finishes the activity only when the view was built with an
        // Activity context; otherwise this method sets no left-click action.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            binding.toolbar.setLeftClickListener(new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    activity.finish();
                    return null;
                }
            });
        }
    }

    /**
     * Empty hook. It runs after the defaults load and again on every configuration change.
     */
    public void onStatusInit() {
    }

    public StatusType getStatus() {
        return status;
    }

    public StatusView setCallback(ViewClickListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Holds the view through WeakHandler. Message 1 sets the status to gone, and every other what
     * code is ignored.
     */
    public static class StatusHandler extends WeakHandler<StatusView> {
        public StatusHandler(StatusView statusView) {
            super(statusView);
        }

        @Override
        public void handleTargetMessage(StatusView statusView, int what, Object object, Message msg) {
            switch (what) {
                case 1:
                    statusView.setStatus(StatusType.STATUS_GONE);
            }
        }
    }

    /**
     * 显示或隐藏错误布局，首次显示时加载布局。
     */
    public final void setOverlayVisible(boolean isVisibility) {
        // Passing true hides the shared panel and does nothing if it was never inflated; false
        // inflates it on first use and shows it.
        if (isVisibility == true) {
            if (errorView == null) {
                return;
            }
            errorView.setVisibility(View.GONE);
        } else {
            if (errorView == null) {
                errorView = binding.errorStub.getViewStub().inflate();
                errorImageView = errorView.findViewById(ViewIds.ivwError);
                errorTextView = errorView.findViewById(ViewIds.tvwError);
                errorButton = errorView.findViewById(ViewIds.btnError);
                // One listener serves the panel, image, text and button, so a tap on any of them
                // reaches the callback only while the status is error or no network.
                View.OnClickListener onClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickInjector.viewOnClick(this, v);
                        if (getStatus() == StatusType.STATUS_ERROR
                                || getStatus() == StatusType.STATUS_NO_NET) {
                            if (callback != null) {
                                callback.onViewClick(v);
                            }
                        }
                    }
                };
                errorView.setOnClickListener(onClickListener);
                errorImageView.setOnClickListener(onClickListener);
                errorTextView.setOnClickListener(onClickListener);
                errorButton.setOnClickListener(onClickListener);
            }
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public final void setFullScreenVisible(boolean isVisibility) {
        if (isVisibility == true) {
            if (fullScreenImageView == null) {
                return;
            }
            fullScreenImageView.setVisibility(View.GONE);
        } else {
            if (fullScreenImageView == null) {
                // A ViewStub can be inflated only once; the cached image view keeps later calls
                // from inflating it again.
                ViewStub viewStub = binding.loadingFullScreenStub.getViewStub();
                View view = viewStub.inflate();
                fullScreenImageView = view.findViewById(ViewIds.ivwLoadingFullScreen);
            }
            fullScreenImageView.setVisibility(View.VISIBLE);
        }
    }

    public final void setSuccessOverlayVisible(boolean isVisibility) {
        if (isVisibility == true) {
            if (successView == null) {
                return;
            }
            successView.setVisibility(View.GONE);
        } else {
            if (successView == null) {
                // The handler is created here so it exists whenever a success panel has been
                // shown, which the success setters rely on.
                handler = new StatusHandler(this);
                successView = binding.successStub.getViewStub().inflate();
                successImageView = successView.findViewById(ViewIds.ivwSucces);
                successTextView = successView.findViewById(ViewIds.tvwSucces);
            }
            successView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置为空界面
     */
    public void showEmpty() {
        // The other panels are hidden first, because empty, error and no-net write into the same
        // views. The wanted state goes last so its content and visibility win.
        setNoNetVisible(true);
        setErrorVisible(true);
        setLoadingVisible(true);
        setSuccessAddVisible(true);
        setSuccessCancelVisible(true);
        setFullScreenLoadingVisible(true);
        setEmptyVisible(false);
    }

    /**
     * Passing true hides the panel. False shows it with the empty image and text and hides the
     * retry button.
     */
    public void setEmptyVisible(boolean isGone) {
        setOverlayVisible(isGone);
        if (isGone == false) {
            ViewUtils.setImage(errorImageView, emptyImage);
            ViewUtils.setText(errorTextView, emptyText);
            // errorButton is set here, because showing the panel just above inflated it if needed.
            errorButton.setVisibility(View.GONE);
        }
    }

    /**
     * 设置为错误界面
     */
    public void showNoNet() {
        setEmptyVisible(true);
        setErrorVisible(true);
        setLoadingVisible(true);
        setSuccessAddVisible(true);
        setSuccessCancelVisible(true);
        setFullScreenLoadingVisible(true);
        setNoNetVisible(false);
    }

    public void setNoNetVisible(boolean isGone) {
        setOverlayVisible(isGone);
        if (isGone == false) {
            ViewUtils.setImage(errorImageView, noNetImage);
            ViewUtils.setText(errorTextView, noNetText);
            // Unlike the empty state, the retry button is shown, so a tap can reach the callback.
            errorButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置为加载中界面
     */
    public void showLoading() {
        setNoNetVisible(true);
        setEmptyVisible(true);
        setErrorVisible(true);
        setSuccessAddVisible(true);
        setSuccessCancelVisible(true);
        setFullScreenLoadingVisible(true);
        setLoadingVisible(false);
    }

    public void setLoadingVisible(boolean isGone) {
        // Passing true hides the loading panel, and does nothing if it was never inflated.
        if (isGone == true) {
            if (loadingView == null) {
                return;
            }
            loadingView.setVisibility(View.GONE);
        } else {
            if (loadingView == null) {
                loadingView = binding.loadingStub.getViewStub().inflate();
                loadingTextView = loadingView.findViewById(ViewIds.tvwLoading);
            }
            loadingView.setVisibility(View.VISIBLE);
            // The text is applied again on every show, so a changed loadingText takes effect.
            ViewUtils.setText(loadingTextView, loadingText);
        }
    }

    /**
     * 设置为全屏加载界面
     */
    public void showFullScreenLoading() {
        setNoNetVisible(true);
        setEmptyVisible(true);
        setErrorVisible(true);
        setLoadingVisible(true);
        setSuccessAddVisible(true);
        setSuccessCancelVisible(true);
        setFullScreenLoadingVisible(false);
    }

    public void setFullScreenLoadingVisible(boolean isGone) {
        setFullScreenVisible(isGone);
        if (isGone == false) {
            // The image is applied after setFullScreenVisible has inflated the stub, so the image
            // view exists.
            ViewUtils.setImage(fullScreenImageView, fullScreenImage);
        }
    }

    /**
     * 设置为无网络界面
     */
    public void showError() {
        setNoNetVisible(true);
        setEmptyVisible(true);
        setLoadingVisible(true);
        setSuccessAddVisible(true);
        setSuccessCancelVisible(true);
        setFullScreenLoadingVisible(true);
        setErrorVisible(false);
    }

    public void setErrorVisible(boolean isGone) {
        setOverlayVisible(isGone);
        if (isGone == false) {
            ViewUtils.setImage(errorImageView, errorImage);
            ViewUtils.setText(errorTextView, errorText);
            errorButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the hook runs again; loadDefaultStrings is not called, so texts loaded earlier keep
        // their old values.
        onStatusInit();
    }


    /**
     * 设置为成功界面
     */
    public void showSuccessAdd() {
        setNoNetVisible(true);
        setEmptyVisible(true);
        setErrorVisible(true);
        setLoadingVisible(true);
        setSuccessCancelVisible(true);
        setFullScreenLoadingVisible(true);
        setSuccessAddVisible(false);
    }

    public void setSuccessAddVisible(boolean isVisibility) {
        setSuccessOverlayVisible(isVisibility);
        if (isVisibility == false) {
            ViewUtils.setImage(successImageView, successAddImage);
            ViewUtils.setText(successTextView, successAddText);
            // Any pending hide is cleared before a new one is queued, so the view goes gone 2000
            // ms after the latest show.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 2000);
        } else if (handler != null) {
            // Hiding this panel cancels any pending auto-hide, if the handler exists yet.
            handler.removeMessages(1);
        }
    }

    /**
     * 设置为成功界面
     */
    public void showSuccessCancel() {
        setNoNetVisible(true);
        setEmptyVisible(true);
        setErrorVisible(true);
        setLoadingVisible(true);
        setSuccessAddVisible(true);
        setFullScreenLoadingVisible(true);
        setSuccessCancelVisible(false);
    }


    public void setSuccessCancelVisible(boolean isVisibility) {
        setSuccessOverlayVisible(isVisibility);
        if (isVisibility == false) {
            ViewUtils.setImage(successImageView, successCancelImage);
            ViewUtils.setText(successTextView, successCancelText);
            // Same timing as the add case: the view goes gone 2000 ms after the latest show.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    public void setStatus(StatusType state) {
        LogUtils.i("StatusView", getContext().getClass().getSimpleName() + " setStatus state:" + state);
        // While the toolbar is visible, its top margin is set to the status bar height on every
        // state change. Its layout params must be LinearLayout params for this cast.
        if (binding.toolbar.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.toolbar.getLayoutParams();
            if (context != null) {
                lp.topMargin = ImmersionBar.getStatusBarHeight(context);
            }
        }

        // The new value is stored before the branches below, and the error panel's click listener
        // reads it from then on.
        this.status = state;
        if (state == StatusType.STATUS_VISIBLE) {
            setVisibility(View.VISIBLE);
        } else if (state == StatusType.STATUS_INVISIBLE) {
            setVisibility(View.INVISIBLE);
        } else if (state == StatusType.STATUS_GONE) {
            setVisibility(View.GONE);
        } else {
            // Every other state makes the view visible and calls one show method; a state with no
            // matching branch only makes the view visible.
            setVisibility(View.VISIBLE);
            if (status == StatusType.STATUS_ERROR) {
                showNoNet();
            } else if (status == StatusType.STATUS_EMPTY) {
                showEmpty();
            } else if (status == StatusType.STATUS_NO_NET) {
                showError();
            } else if (status == StatusType.STATUS_LOADING) {
                showLoading();
            } else if (status == StatusType.STATUS_SUCCES_ADD) {
                showSuccessAdd();
            } else if (status == StatusType.STATUS_SUCCES_CANCEL) {
                showSuccessCancel();
            } else if (status == StatusType.STATUS_LOADING_FULL_SCREEN) {
                showFullScreenLoading();
            }
        }
    }

    public void setTitleBarVisible(boolean isVisible) {
        if (isVisible) {
            binding.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Error and no-net use the same image but different text, and both success states share one
     * image. Loading uses text only.
     */
    public void loadDefaultStrings() {
        Resources resources = getResources();

        noNetImage = DrawableIds.base_status_no_net;
        noNetText = resources.getString(StringRes2.base_service_error);

        emptyImage = DrawableIds.base_status_empty;
        emptyText = resources.getString(StringRes2.base_empty);

        errorImage = DrawableIds.base_status_no_net;
        errorText = resources.getString(StringRes2.base_toast_no_net);

        loadingText = resources.getString(StringRes2.base_loading);

        successAddImage = DrawableIds.base_status_succes;
        successAddText = resources.getString(StringRes2.base_succes_add);

        successCancelImage = DrawableIds.base_status_succes;
        successCancelText = resources.getString(StringRes2.base_succes_cancel);

        fullScreenImage = DrawableIds.base_status_load_full_sreen;
    }

    /**
     * 修改StatusView中按钮的信息，根据不同业务的需求达到可操作性。
     */
    public StatusView setEmptyText(String text) {
        // Setters only store the value; it appears the next time the matching panel is shown.
        this.emptyText = text;
        return this;
    }

    public StatusView setEmptyImage(int res) {
        this.emptyImage = res;
        return this;
    }

    public StatusView setNoNetText(String text) {
        this.noNetText = text;
        return this;
    }

    public StatusView setNoNetImage(int res) {
        this.noNetImage = res;
        return this;
    }

    /**
     * Does nothing before the shared panel is first inflated. A later error or no-net show makes
     * the button visible again.
     */
    public void hideErrorButton() {
        if (errorButton != null)
            errorButton.setVisibility(GONE);
    }

    /**
     * 暴露接口改变错误界面按钮信息。
     */
    public void setErrorButton(String text, int textColor, int backGroundColor) {
        // Also ignored until the shared panel exists, so it takes effect only after an empty,
        // error or no-net state has been shown.
        if (errorButton != null) {
            errorButton.setText(text);
            errorButton.setTextColor(textColor);
            errorButton.setBackgroundColor(backGroundColor);
        }
    }

    public StatusView setFullScreenLoadingImage(int res) {
        this.fullScreenImage = res;
        return this;
    }
}
