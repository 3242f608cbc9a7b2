/*
 * Shows a bottom-anchored, full-width sheet of share targets and sends a ShareEntity to the chosen
 * platform through ShareUtil, or copies its url to the clipboard. The public share overloads build
 * an entity, parameterVerification either classifies it or drops it when it has neither text nor
 * image, and share(ShareEntity) then shows the dialog, sending the user to the login page instead
 * when login is required and missing. onCreate builds the grid and listeners, and each item click
 * first goes through shareCallback, which either reports the platform to the server or requests a
 * share id through the activity-scoped ShareDialogVm. fetchShareId can start that request before
 * the dialog is shown, and its one-shot observers write the id into the entity's url and post the
 * share count on EventBus.
 */
package com.welvodor.calvovan.external.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.calvovan.base.bridge.event.RefreshShareCountEvent;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.ClipboardUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.external.share.databinding.ShareDialogShareBinding;

import java.util.ArrayList;

import app.res.style.DrawableIds;
import app.res.style.StyleIds;

import app.toast.ToastHelper;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

/*
 * 分享对话框
 */
public class ShareDialog extends Dialog {

    private static final String TAG = "ShareDialog";
    /**
     * Inflated without a parent at construction and only set as the content view in onCreate, so
     * fetchShareId and setShareIdReq can already toggle the loading overlay before the dialog is
     * first shown.
     */
    public ShareDialogShareBinding mBinding;
    private ComponentActivity activity;
    private ShareDialogVm mViewModel;
    /**
     * String code compared against fixed values by isSharePost, isShareDocOrVideo and the id
     * observer; setShareIdReq overwrites it with the request's type.
     */
    private String mShareType;
    private IShareListener mShareListener;
    /**
     * Resent on every item click when the type is a doc or video type; its canDownload flag also
     * decides whether the download entry stays in the grid.
     */
    private GetShareIdReq mShareIdReq;

    /**
     * Set by parameterVerification and left null when the last entity was rejected, in which case
     * share() does not show the dialog.
     */
    public ShareEntity shareEntity;

    /**
     * True from fetchShareId until the id observer fires; initView reads it so the overlay is
     * still visible if the dialog is created while the request is in flight.
     */
    private boolean mShareIdPending;
    /**
     * Raised only during observeOnce's observeForever call. LiveData hands an already held value
     * to a newly attached observer right away, and the observers ignore that replay so they stay
     * attached for the new result.
     */
    private boolean mSkipReplay;

    // Both observers are attached only while a request made by this dialog is pending and detach
    // after the first result, so an id fetched before the first show still reaches this dialog.
    private final Observer<Long> mShareCountObserver = new Observer<Long>() {
        @Override
        public void onChanged(Long aLong) {
            if (mSkipReplay) {
                return;
            }
            // Detaching before posting means later values on the shared activity-scoped LiveData
            // do not post the count again.
            getViewModel().getShareCountLiveData().removeObserver(this);
            EventBus.getDefault().post(new RefreshShareCountEvent(BooleanUtils.unboxLong(aLong)));
        }
    };

    private final Observer<String> mShareIdObserver = new Observer<String>() {
        @Override
        public void onChanged(String shareId) {
            if (mSkipReplay) {
                return;
            }
            // The pending flag and the overlay are cleared for every real delivery, including the
            // null that ShareDialogVm posts on errors and empty ids.
            getViewModel().getShareIdLiveData().removeObserver(this);
            mShareIdPending = false;

            mBinding.fltLoading.setVisibility(View.GONE);

            // The entity stays null until a share call passes validation, so a result arriving
            // before share() only clears the loading state.
            if (shareEntity == null) {
                return;
            }
            shareEntity.setShareId(shareId);
            // For share type "11" the url is kept as given. Otherwise a non-null id is appended:
            // origin "a/detail?id=" and id "42" give "a/detail?id=42".
            if (shareId != null && !StringUtils.isEqual(mShareType, String.valueOf(11))) {

                String url = shareEntity.getOriginUrl() + shareId;
                shareEntity.setUrl(url);

            }
        }
    };

    /**
     * Any value the LiveData already holds is skipped, so only the value posted by the request
     * that follows reaches the observer, which then removes itself. Posted values arrive later on
     * the main thread, after the flag has been lowered again.
     */
    private <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        mSkipReplay = true;
        liveData.observeForever(observer);
        mSkipReplay = false;
    }

    public ShareDialog(@NonNull Context context) {
        super(context, StyleIds.ResourceSelectClassificationDialog);
        init(context);
    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public ShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        // The cast requires the dialog's context to resolve to a ComponentActivity, because
        // getViewModel scopes the ViewModel to it.
        activity = (ComponentActivity) AppContextUtils.getActivity(getContext());

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_dialog_share, null, false);

        setCanceledOnTouchOutside(true);

        // The window attributes are set here, before any show, so the sheet opens at the bottom
        // with its width matching the parent and no decor padding.
        Window window = getWindow();
        //设置底部显示
        window.setGravity(Gravity.BOTTOM);
        //消除框体默认边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * 分享
     *
     * @param title     标题
     * @param content   内容
     * @param shareUrl  分享链接
     * @param url       线上地址
     * @param imagePath 分享图片
     */
    public void share(String title, String content, String shareUrl, String url, Bitmap imagePath) {
        // Uses no platform callback and requires login. The other short overloads differ only in
        // the wxPath or in skipping the login check.
        share(title, content, shareUrl, url, imagePath, null, true, null);
    }

    public void share(String title, String content, String shareUrl, String url, Bitmap imagePath, String wxPath) {
        share(title, content, shareUrl, url, imagePath, null, true, wxPath);
    }

    /**
     * 分享
     *
     * @param title     标题
     * @param content   内容
     * @param shareUrl  分享链接
     * @param url       线上地址
     * @param imagePath 分享图片
     */
    public void shareWithoutLogin(String title, String content, String shareUrl, String url, Bitmap imagePath) {
        share(title, content, shareUrl, url, imagePath, null, false, null);
    }

    /**
     * 分享
     *
     * @param title     标题
     * @param content   内容
     * @param shareUrl  分享链接
     * @param url       线上地址
     * @param imagePath 分享图片
     * @param callback  分享回调
     * @param needLogin 是否需要登录
     */
    public void share(String title, String content, String shareUrl, String url, Bitmap imagePath, PlatformActionListener callback, Boolean needLogin, String wxPath) {
        // shareUrl is stored both as origin url and as url. The id observer always rebuilds the
        // url from the origin, so repeated id fetches never stack ids.
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setTitle(title);
        shareEntity.setText(content);
        shareEntity.setOriginUrl(shareUrl);
        shareEntity.setUrl(shareUrl);
        shareEntity.setImageUrl(url);
        shareEntity.setImageData(imagePath);
        shareEntity.setCallback(callback);
        shareEntity.setNeedLogin(needLogin);
        shareEntity.setWxPath(wxPath);
        share(shareEntity);
    }


    /**
     * With no image, the entity passes validation as text-only (type 1) unless title and content
     * are both empty, in which case it is rejected and nothing is shown.
     */
    public void shareText(String title, String content, String url) {
        share(title, content, url, null, null, null, true, null);
    }

    /**
     * With no title or text, the entity gets type 2 when it has an image url or bitmap, and is
     * rejected when it has neither.
     */
    public void shareImage(String url, Bitmap imageData) {
        share(null, null, null, url, imageData, null, true, null);
    }

    private void share(ShareEntity shareEntity) {
        parameterVerification(shareEntity);
        // A rejected entity leaves the dialog hidden and no message is shown.
        if (this.shareEntity == null) {
            return;
        }
        //需登录
        if (shareEntity.isNeedLogin()) {
            if (LoginHelper.INSTANCE.isLogin()) {
                WindowShowInjector.dialogShow(this);
                show();

            } else {
                // The dialog stays hidden while the login page opens, so the caller has to call
                // share again after login.
                UserJumpUtil.INSTANCE.jumpLoginHomePage();
            }

        } else {
            WindowShowInjector.dialogShow(this);
            show();
        }
    }


    private void initView(Context context) {
        setContentView(mBinding.getRoot());//加载布局文件
        // Shows the overlay when a fetchShareId request was started before the dialog was created
        // and has not yet delivered.
        mBinding.fltLoading.setVisibility(mShareIdPending ? View.VISIBLE : View.GONE);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);//声明一个manager  目的是为了让recyclerView设置成grid的样式（网格布局）
        mBinding.recyclerView.setLayoutManager(manager);//给recyclerView设置GridLayoutManager

        ShareDialogAdapter shareDialog = new ShareDialogAdapter();//声明一个adpter，传递数据
        mBinding.recyclerView.setAdapter(shareDialog);//给recyclerView设置适配器
        initRecyclerData(shareDialog);

        // The download entry is removed only when a request is set and its canDownload is not
        // true. With no request, all entries are kept.
        if (mShareIdReq != null && !BooleanUtils.isTrue(mShareIdReq.getCanDownload())) {
            removeDownloadItem(shareDialog);
        }
    }

    private void initListener() {
        // Taps on the content area outside the sheet and on the cancel button both dismiss the
        // dialog.
        mBinding.rltContent.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            dismiss();
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$initListener$0$GIO0");
        });
        mBinding.tvwCancel.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            dismiss();
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$initListener$1$GIO1");
        });

        // Because a click listener is set on the overlay, taps on it are only logged and go no
        // further.
        mBinding.fltLoading.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            LogUtils.i(TAG, "mBinding.fltLoading onClick");
        });

    }

    /**
     * The ViewModel is created lazily from the activity's provider, so every dialog in the same
     * activity shares one instance and its LiveData. This is why observeOnce must skip values that
     * are already held.
     */
    public ShareDialogVm getViewModel() {
        if (mViewModel == null) {
            mViewModel = new ViewModelProvider(activity).get(ShareDialogVm.class);
        }
        return mViewModel;
    }

    /**
     * 初始化recyclerView显示数据
     */
    public void initRecyclerData(ShareDialogAdapter shareDialog) {
        shareDialog.setList(initDefaultShareDialogList(true));
        shareDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                LogUtils.i(TAG, "onItemClick");
                ShareDialogEntity shareDialogEntity = shareDialog.getData().get(position);
                // Runs on every item click, before the item's own action. For doc or video types
                // this starts a new id request, and the share below then uses the entity as it
                // stands at that moment.
                shareCallback(shareEntity.getShareId(), shareDialogEntity);
                SharePlatform sharePlatform = shareDialogEntity.getSharePlatform();
                // Dispatch order: a platform entry shares to that platform, otherwise a copy-url
                // entry copies the url, and anything else goes to onOtherShareItemClick.
                if (sharePlatform != null) {
                    onSharePlatformClick(view, shareDialogEntity);
                } else if (shareDialogEntity.isCopyUrlItem()) {
                    // Copies the entity's current url, which already ends with the share id if an
                    // id fetch has completed.
                    ClipboardUtils.copy(shareEntity.getUrl());
                    dismiss();
                    ToastHelper.showTopIconToast("复制成功", DrawableIds.base_toast_success, false);
                } else {
                    onOtherShareItemClick(view, shareDialogEntity);
                }


            }
        });
    }

    private void onSharePlatformClick(@NonNull View view, @NonNull ShareDialogEntity item) {
        String platFormName = item.getSharePlatform().getName();
        // For QQ, an empty or null text is replaced by a single space before the entity is handed
        // to ShareUtil.
        if (platFormName.equals(QQ.NAME) && TextUtils.isEmpty(shareEntity.getText())) {
            shareEntity.setText(" ");
        }
        ShareUtil.getInstance().share(platFormName, shareEntity);
        if (mShareListener != null) {
            mShareListener.onShare(view, item);
        }
        dismiss();
    }

    /**
     * Called for entries that have no platform and are not copy-url entries. It does nothing here,
     * and subclasses can override it.
     */
    public void onOtherShareItemClick(@NonNull View view, @NonNull ShareDialogEntity item) {

    }

    /**
     * Removes at most one entry: the first one whose download flag is set.
     */
    private void removeDownloadItem(ShareDialogAdapter shareDialog) {
        shareDialog.getData().stream()
                .filter(item -> item.isDownloadItem())
                .findFirst()
                .ifPresent(item -> shareDialog.remove(item));
    }


    private boolean isShareDocOrVideo() {
        // True for types "11", "9" and "12". For these, each item click requests the share id
        // again.
        return StringUtils.isEqual(mShareType, String.valueOf(11)) || StringUtils.isEqual(mShareType, String.valueOf(9)) || StringUtils.isEqual(mShareType, String.valueOf(12));
    }

    public void setShareType(String shareType) {
        this.mShareType = shareType;
    }

    public ArrayList<ShareDialogEntity> initDefaultShareDialogList(boolean isShowTopic) {
        return ShareUtil.getInstance().getShareDialogList();
    }


    /**
     * Dialog.onCreate runs once before the first show, so the content view, adapter and listeners
     * are built once per dialog instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
        initListener();
    }


    private void parameterVerification(ShareEntity shareEntity) {
        // The entity is stored before it is checked, so a rejection leaves this.shareEntity null
        // rather than keeping the previous entity.
        this.shareEntity = shareEntity;
        LogUtils.i(TAG, "parameterVerification entity:" + shareEntity);
        if (shareEntity == null) {
            LogUtils.i(TAG, "parameterVerification entity == null");
            return;
        }
        String title = shareEntity.getTitle();
        String text = shareEntity.getText();
        shareEntity.getUrl();

        String imageUrl = shareEntity.getImageUrl();
        Bitmap imageData = shareEntity.getImageData();

        // TextUtils.isEmpty treats null and "" alike, so a field counts as missing in either case.
        boolean isImageEmpty = TextUtils.isEmpty(imageUrl) && imageData == null;

        boolean isTextEmpty = TextUtils.isEmpty(text) && TextUtils.isEmpty(title);
        if (isImageEmpty && isTextEmpty) {
            LogUtils.i(TAG, "parameterVerification isImageEmpty && isTextEmpty");
            this.shareEntity = null;

            return;
        }

        boolean wxPathEmpty = TextUtils.isEmpty(shareEntity.getWxPath());

        // Example: a title with no image gives 1, and an image with no title or text gives 2. When
        // both are present, an empty wxPath gives 4 and a non-empty one gives 11.
        if (isTextEmpty) {
            this.shareEntity.setShareType(2);
        } else if (isImageEmpty) {
            this.shareEntity.setShareType(1);
        } else if (wxPathEmpty) {
            this.shareEntity.setShareType(4);
        } else {
            this.shareEntity.setShareType(11);
        }

    }

    public void setShareListener(IShareListener shareListener) {
        this.mShareListener = shareListener;
    }

    private boolean isSharePost() {
        return StringUtils.isEqual(mShareType, String.valueOf(6));
    }

    /**
     * Returns the current entity's url, including any appended id. It needs an entity that share
     * has accepted.
     */
    public String getShareUrl() {
        return shareEntity.getUrl();
    }

    /**
     * Example: with type "6" and the WE_CHAT platform, the server is sent the shareId with "4". A
     * platform outside the switch sends "", and a null platform sends nothing. For doc or video
     * types, the share id is fetched again instead, and any other type does nothing.
     */
    public void shareCallback(String shareId, ShareDialogEntity item) {
        if (isSharePost()) {
            SharePlatform sharePlatform = item.getSharePlatform();
            if (sharePlatform == null) {
                return;
            }
            String sharePlatformType = "";
            switch (sharePlatform) {
                case Q_Q:
                    sharePlatformType = "1";
                    break;
                case SINA_WEI_BO:
                    sharePlatformType = "2";
                    break;
                case WE_CHAT:
                    sharePlatformType = "4";
                    break;
                case Wechat_Moments:
                    sharePlatformType = "5";
                    break;
                case SYSTEM:
                    sharePlatformType = "6";
                    break;
            }
            getViewModel().shareCallback(shareId, sharePlatformType);

        } else if (isShareDocOrVideo()) {
            observeOnce(getViewModel().getShareCountLiveData(), mShareCountObserver);
            observeOnce(getViewModel().getShareIdLiveData(), mShareIdObserver);
            getViewModel().getShareId(mShareIdReq);
        }

    }


    public void setShareIdReq(GetShareIdReq shareIdReq) {
        this.mShareIdReq = shareIdReq;
        // A null request hides the overlay. A non-null one replaces any type set earlier through
        // setShareType.
        if (mShareIdReq == null) {
            LogUtils.i(TAG, "parameterVerification shareIdReq == null");
            mBinding.fltLoading.setVisibility(View.GONE);
        } else {
            setShareType(shareIdReq.getType());
        }
    }

    public void fetchShareId(GetShareIdReq shareIdReq) {
        setShareIdReq(shareIdReq);
        if (shareIdReq != null) {
            // Both observers are attached before the request is issued, so a fast result cannot be
            // posted before anyone is listening.
            mBinding.fltLoading.setVisibility(View.VISIBLE);
            mShareIdPending = true;
            observeOnce(getViewModel().getShareCountLiveData(), mShareCountObserver);
            observeOnce(getViewModel().getShareIdLiveData(), mShareIdObserver);
            getViewModel().getShareId(shareIdReq);
        }
    }
}
