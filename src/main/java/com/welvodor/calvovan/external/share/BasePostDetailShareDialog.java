/*
 * Shows a bottom-anchored share sheet for a post, listing share platforms and post actions in a
 * four-column grid and reacting to their results. Callers build content through the share
 * overloads, which validate it into shareEntity and only then show the dialog. setGetShareIdReq
 * can fetch a share id, which is appended to the entity's URL when it arrives. Item clicks go to a
 * platform share, a URL copy, or the overridable onOtherShareItemClick hook. Two activity-scoped
 * view models carry the state: ShareDialogVm for share ids and callbacks, and PostDetailDialogVm,
 * whose results update the adapter's current item, post events and usually dismiss the dialog.
 */
package com.welvodor.calvovan.external.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.calvovan.base.bridge.event.EventHelper;
import com.welvodor.calvovan.base.bridge.event.post.PostCreamEvent;
import com.welvodor.calvovan.base.bridge.event.post.PostTopEvent;
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo;
import com.welvodor.calvovan.base.bridge.post.net.model.PostDetailDialogVm;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.ClipboardUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.external.share.databinding.ShareDialogShareBinding;

import app.ui.util.LoginGuard;

import java.util.ArrayList;

import kotlin.Triple;

import res.DrawableIds;
import app.res.style.StyleIds;

import app.toast.ToastHelper;

import baseres.BaseDrawableIds;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * <p>
 * Description：社交分享对话框
 */
public class BasePostDetailShareDialog extends Dialog {

    /**
     * Created lazily by getViewModel so that it shares the host activity's scope.
     */
    private ShareDialogVm mViewModel;
    /**
     * The content being shared; it is null when no entity was given or when the entity has neither
     * text nor image.
     */
    public ShareEntity shareEntity;


    private ComponentActivity activity;

    private static final String TAG = "ShareDialog";

    public ShareDialogShareBinding mBinding;
    /**
     * Request type recorded by setGetShareIdReq; isSharePost compares it with "6".
     */
    private String mShareType;

    private PostDetailDialogVm dialogVm;

    public PostDetailInfo postDetailInfo;

    public PostDetailShareDialogAdapter adapter;

    /**
     * Set only by the four-argument constructor; the class itself only stores it, like
     * postDetailInfo.
     */
    public int layoutType;

    public BasePostDetailShareDialog(@NonNull Context context) {
        // Uses the dialog theme from StyleIds when the caller gives none.
        super(context, StyleIds.ResourceSelectClassificationDialog);
        init(context);
    }

    public BasePostDetailShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public BasePostDetailShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public BasePostDetailShareDialog(@NonNull Context context, int themeResId, int layoutType, PostDetailInfo postDetailInfo) {
        super(context, themeResId);
        this.layoutType = layoutType;
        this.postDetailInfo = postDetailInfo;
        init(context);
    }


    
    private void init(Context context) {
        // The host activity owns both view models and every LiveData observer, so the observers
        // live as long as that activity, not the dialog.
        activity = (ComponentActivity) AppContextUtils.getActivity(getContext());
        // Activity-scoped, so action results posted by other components of the same activity reach
        // the observers registered below.
        dialogVm = new ViewModelProvider(activity).get(PostDetailDialogVm.class);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();

        // Pins the sheet to the bottom at full width; the height follows the content.
        window.setGravity(Gravity.BOTTOM);
        // Clearing the decor padding lets the content span the whole width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_dialog_share, null, false);
        setContentView(mBinding.getRoot());
        // The loading overlay stays hidden until setGetShareIdReq starts a request.
        mBinding.fltLoading.setVisibility(View.GONE);
        adapter = new PostDetailShareDialogAdapter(activity);
        mBinding.recyclerView.setAdapter(adapter);
        // Four share items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        initRecyclerData(adapter);

        mBinding.rltContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                dismiss();
            }
        });
        mBinding.tvwCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                dismiss();
            }
        });
        // While the overlay is visible it takes taps itself, and this listener only logs them.
        mBinding.fltLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                LogUtils.i(TAG, "mBinding.fltLoading onClick");
            }
        });
        // Runs once a share id arrives: it hides the loading overlay, then either dismisses (no id
        // or no content) or appends the id to the original URL, so an origin "a/" with id "7"
        // gives the URL "a/7".
        getViewModel().getShareIdLiveData().observe(activity, shareId -> {
            mBinding.fltLoading.setVisibility(View.GONE);
            if (shareId == null || shareEntity == null) {
                dismiss();
                return;
            }
            String shareUrl = shareEntity.getOriginUrl() + shareId;
            shareEntity.setShareId(shareId);
            shareEntity.setUrl(shareUrl);
        });

        initOtherObserver();
    }


    private void initOtherObserver(){
        // Without a host activity there is no lifecycle owner for the observers, so none are
        // registered.
        if (activity == null) {
            return;
        }
        // Any value on this LiveData closes the dialog.
        dialogVm.getDismissLv().observe(activity, aBoolean -> dismiss());
        dialogVm.getPostTopLv().observe(activity, new Observer<ApiResponse<Boolean>>() {
            @Override
            public void onChanged(ApiResponse<Boolean> stringApiResponse) {
                // On success the adapter's current item is marked as pinned, a PostTopEvent tells
                // other screens, and its row is redrawn. On failure the server message is shown.
                // The dialog closes in both cases.
                if (NetUtil.isSuccessData(stringApiResponse)) {

                    if (stringApiResponse != null) {


                        ToastHelper.INSTANCE.showText("置顶成功");
                        int currentPosition = adapter.getCurrPosition();
                        // adapter.getCurrPosition selects the item that the result applies to.
                        PostDetailInfo postBean = adapter.getItem(currentPosition).getPostDetailInfo();
                        if (postBean != null) {
                            postBean.setTop(true);
                            EventBus.getDefault().post(new PostTopEvent(postBean.getId(), true));
                        }
                        adapter.notifyItemChanged(currentPosition);
                    }
                } else {
                    if (stringApiResponse != null) {
                        ToastHelper.INSTANCE.showText(stringApiResponse.getMessage());
                    }
                }

                dismiss();

            }
        });


        dialogVm.getCancelPostTopLv().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value leads to the unpin toast and the item update; null or false
                // just closes the dialog.
                if (aBoolean != null && aBoolean) {

                    if (aBoolean) {



                        ToastHelper.INSTANCE.showText("取消成功");
                        int currentPosition = adapter.getCurrPosition();
                        PostDetailInfo postBean = adapter.getItem(currentPosition).getPostDetailInfo();
                        if (postBean != null) {
                            postBean.setTop(false);
                            EventBus.getDefault().post(new PostTopEvent(postBean.getId(), false));
                        }
                        adapter.notifyItemChanged(currentPosition);
                    }

                    dismiss();
                    return;
                }
                dismiss();
            }
        });



        dialogVm.getPostPrimeLv().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On true the current item is marked recommended and a PostCreamEvent is posted.
                // setData puts the same entity back at its position so the row shows the change.
                if (aBoolean != null && aBoolean) {

                    if (aBoolean) {



                        ToastHelper.INSTANCE.showText("加精成功");
                        int currentPosition = adapter.getCurrPosition();
                        ShareDialogEntity dialogEntity = adapter.getItem(currentPosition);
                        PostDetailInfo postBean = dialogEntity.getPostDetailInfo();
                        if (postBean != null) {

                            postBean.setRecommend(true);
                            EventBus.getDefault().post(new PostCreamEvent(postBean.getId(), true));
                        }
                        adapter.setData(currentPosition,dialogEntity);

                    }

                    dismiss();
                    return;
                }
                dismiss();
            }
        });



        dialogVm.getCancelPostPrimeLv().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This mirrors the prime observer, but it clears the recommended flag and posts
                // the event with false.
                if (aBoolean != null && aBoolean) {
                    if (aBoolean) {
                        ToastHelper.INSTANCE.showText("取消成功");
                        int currentPosition = adapter.getCurrPosition();
                        ShareDialogEntity dialogEntity = adapter.getItem(currentPosition);
                        PostDetailInfo postBean = dialogEntity.getPostDetailInfo();
                        if (postBean != null) {
                            postBean.setRecommend(false);
                            EventBus.getDefault().post(new PostCreamEvent(postBean.getId(), false));
                        }
                        adapter.setData(currentPosition,dialogEntity);
                    }
                    dismiss();
                    return;
                }
                dismiss();
            }
        });

        dialogVm.getDeletePostLv().observe(activity, new Observer<Triple<PostManagerEntity, Boolean, String>>() {
            @Override
            public void onChanged(Triple<PostManagerEntity, Boolean, String> postManagerEntityBooleanStringTriple) {

                // Success needs a true second element. The post id from the first element is
                // broadcast as deleted, then the dialog closes and the host activity finishes,
                // since the post it shows no longer exists.
                if (postManagerEntityBooleanStringTriple != null &&
                        postManagerEntityBooleanStringTriple.getSecond() != null &&
                        postManagerEntityBooleanStringTriple.getSecond()) {
                    ToastHelper.INSTANCE.showText("删除成功");
                    if (postManagerEntityBooleanStringTriple.getFirst() != null) {
                        EventHelper.INSTANCE.deletePost(postManagerEntityBooleanStringTriple.getFirst().getId());
                    }

                    dismiss();
                    activity.finish();

                    return;
                }
                // On failure the dialog stays open and shows the server message in the third
                // element, or a generic failure text when that message is empty.
                if (postManagerEntityBooleanStringTriple != null &&
                        postManagerEntityBooleanStringTriple.getThird() != null &&
                        !StringUtils.isEmpty(postManagerEntityBooleanStringTriple.getThird())) {
                    ToastHelper.INSTANCE.showText(postManagerEntityBooleanStringTriple.getThird());
                } else {
                    ToastHelper.INSTANCE.showText("删除失败");
                }

            }
        });

        dialogVm.getDissPost().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true result marks the current post as not recommended and redraws its row;
                // every result closes the dialog.
                if (aBoolean != null && aBoolean) {

                    if (aBoolean) {
                        ToastHelper.INSTANCE.showTopIconToast("不推荐成功", BaseDrawableIds.base_toast_success, false);
                        int currentPosition = adapter.getCurrPosition();
                        PostDetailInfo postBean = adapter.getItem(currentPosition).getPostDetailInfo();
                        if (postBean != null) {
                            postBean.setHasDiss(true);
                        }
                        adapter.notifyItemChanged(currentPosition);
                    }



                    dismiss();
                    return;
                }
                dismiss();
            }
        });


        dialogVm.getBlockLv().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //不让退出
                if (aBoolean != null && aBoolean) {
                    if (aBoolean) {
                        ToastHelper.INSTANCE.showText("屏蔽成功");
                    } else {
                        ToastHelper.INSTANCE.showText("屏蔽失败");
                    }
                    return;
                    //能退出
                }
                dismiss();
            }
        });

        dialogVm.getCancelDissPost().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This undoes "not recommended": on true it clears hasDiss on the current post
                // before closing, like the observer above.
                if (aBoolean != null && aBoolean) {

                    if (aBoolean) {
                        ToastHelper.INSTANCE.showTopIconToast("取消成功", BaseDrawableIds.base_toast_success, false);
                        int currentPosition = adapter.getCurrPosition();
                        PostDetailInfo postBean = adapter.getItem(currentPosition).getPostDetailInfo();
                        if (postBean != null) {
                            postBean.setHasDiss(false);
                        }
                        adapter.notifyItemChanged(currentPosition);
                    }



                    dismiss();
                    return;
                }
                dismiss();
            }
        });
    }



    /**
     * Needs the activity set by init, since the view model is scoped to it.
     */
    public ShareDialogVm getViewModel() {
        if (mViewModel == null) {
            mViewModel = new ViewModelProvider(activity).get(ShareDialogVm.class);
        }
        return mViewModel;
    }

    /**
     * 分享对话框
     *
     * @param adapter
     */
    public void initRecyclerData(PostDetailShareDialogAdapter adapter) {
        // The first list comes from initDefaultShareDialogList, which subclasses can override.
        adapter.setList(initDefaultShareDialogList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtils.i(TAG, "onItemClick");

                // A click is dispatched by the item type: a platform item shares, a copy item puts
                // the current shareEntity URL on the clipboard, and any other item goes to
                // onOtherShareItemClick.
                ShareDialogEntity item = (ShareDialogEntity) adapter.getData().get(position);
                if (item.getSharePlatform() != null) {
                    onSharePlatformClick(view, item);
                    return;
                }
                if (item.isCopyUrlItem()) {
                    dismiss();
                    // The copied URL already includes the share id once the share-id observer has
                    // run.
                    ClipboardUtils.copyText(shareEntity.getUrl());
                    ToastHelper.showTopIconToast("复制成功", DrawableIds.base_toast_success, false);
                    return;
                }
                onOtherShareItemClick(view, item);
            }
        });
    }

    private void onSharePlatformClick(@NonNull View view, @NonNull ShareDialogEntity shareDialogEntity) {
        // getSharePlatform is non-null here because the click handler calls this method only for
        // platform items.
        String name = shareDialogEntity.getSharePlatform().getName();
        if (name.equals(QQ.NAME)) {
            if (TextUtils.isEmpty(shareEntity.getText())) {
                //QQ分享纯文本，文本内容必须非null
                shareEntity.setText(" ");
            }
        }
        // The share is reported first, using the share id stored on the entity; that id is set
        // only after a share-id response.
        shareCallback(shareEntity.getShareId(), shareDialogEntity);
        // The platform name selects the target in ShareUtil; the listener is told after the share
        // call, and then the dialog closes.
        ShareUtil.getInstance().share(name, shareEntity);
        if (mShareListener != null) {
            mShareListener.onShare(view, shareDialogEntity);
        }
        dismiss();

    }

    /**
     * 其他平台的点击，继承并重写实现
     *
     * @param view              v
     * @param shareDialogEntity v
     */
    public void onOtherShareItemClick(@NonNull View view, @NonNull ShareDialogEntity shareDialogEntity) {

    }

    /**
     * 设置shareId需要的参数
     */
    public void setGetShareIdReq(GetShareIdReq shareIdReq) {

        // A null request skips the fetch and keeps the overlay hidden, so shareEntity keeps its
        // URL without an id.
        if (shareIdReq == null) {
            LogUtils.i(TAG, "parameterVerification shareIdReq == null");
            mBinding.fltLoading.setVisibility(View.GONE);

        } else {
            mShareType = shareIdReq.getType();
            // The overlay shows until the share-id observer in init hides it.
            mBinding.fltLoading.setVisibility(View.VISIBLE);
            getViewModel().getShareId(shareIdReq);

        }
    }

    /**
     * 初始化社交平台分享列表，可重写实现自定义内容
     *
     * @return 分享列表
     */
    public ArrayList<ShareDialogEntity> initDefaultShareDialogList() {
        return ShareUtil.getInstance().getShareDialogList();
    }

    /**
     * 分享实体类参数
     *
     * @param title        标题
     * @param text         文字
     * @param url          链接
     * @param imageUrl     分享图片URL
     * @param bitmap       分享图片缓存
     */
    public void share(String title, String text, String url, String imageUrl, Bitmap bitmap) {
        // A share without a PlatformActionListener callback.
        share(title, text, url, imageUrl, bitmap, null);
    }

    public IShareListener mShareListener;

    public void setShareListener(IShareListener mShareListener) {
        this.mShareListener = mShareListener;
    }

    /**
     * 分享图片
     *
     * @param imageUrl  分享图片URL
     * @param bitmap    分享图片缓存
     */
    public void shareImage(String imageUrl, Bitmap bitmap) {
        share(null, null, null, imageUrl, bitmap, null);
    }

    public void shareText(String title, String text, String url) {
        share(title, text, url, null, null, null);
    }

    /**
     * 分享实体类参数
     *
     * @param title        标题
     * @param text         文字
     * @param url          链接
     * @param imageUrl     分享图片URL
     * @param bitmap       分享图片缓存
     * @param callback     回调函数
     */
    public void share(String title, String text, String url, String imageUrl, Bitmap bitmap, PlatformActionListener callback) {
        // The URL is stored both as the original and as the current value; the original stays
        // unchanged as the base to which the share-id observer appends the id.
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setTitle(title);
        shareEntity.setText(text);
        shareEntity.setOriginUrl(url);
        shareEntity.setUrl(url);
        shareEntity.setImageUrl(imageUrl);
        shareEntity.setImageData(bitmap);
        shareEntity.setCallback(callback);
        share(shareEntity);
    }

    /**
     * 分享
     *
     * @param shareEntity 分享内容
     */
    private void share(ShareEntity shareEntity) {
        // Validation assigns the field, so it is this.shareEntity, not the argument, that decides
        // whether the dialog opens.
        parameterVerification(shareEntity);
        // Rejected content (null, or no text and no image) leaves the dialog hidden.
        if (this.shareEntity == null) {
            return;
        }
        WindowShowInjector.dialogShow(BasePostDetailShareDialog.this);
        show();
    }

    /**
     * 参数校验
     *
     * @param shareEntity 分享内容
     */
    private void parameterVerification(ShareEntity shareEntity) {
        // The field is assigned before the checks, so rejected content leaves it null.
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
        // An image counts as present when there is a URL or a bitmap. Text counts as present when
        // there is a title or a body.
        boolean isImageEmpty = TextUtils.isEmpty(imageUrl) && imageData == null;
        boolean isTextEmpty = TextUtils.isEmpty(text) && TextUtils.isEmpty(title);

        if (isImageEmpty && isTextEmpty) {
            LogUtils.i(TAG, "parameterVerification isImageEmpty && isTextEmpty");
            this.shareEntity = null;
            return;
        }
        // The type is 2 for an image only, 1 for text only, and 4 for both; for example, a title
        // with no image and no bitmap gives 1.
        if (isTextEmpty) {
            this.shareEntity.setShareType(2);
        } else if (isImageEmpty) {
            this.shareEntity.setShareType(1);
        } else {
            this.shareEntity.setShareType(4);
        }
    }

    /**
     * 是否为帖子分享
     *
     * @return v
     */
    private boolean isSharePost() {
        // Only requests whose type string is "6" count as post shares and lead to a share-channel
        // report.
        return StringUtils.isEqual(mShareType, String.valueOf(6));
    }

    public String getShareUrl() {
        return shareEntity.getUrl();
    }

    public void shareCallback(String shareId, ShareDialogEntity shareDialogEntity) {
        // Non-post shares and non-platform items send no report.
        if (!isSharePost()) {
            return;
        }
        SharePlatform sharePlatform = shareDialogEntity.getSharePlatform();
        if (sharePlatform == null) {
            return;
        }
        // Each platform maps to a channel code, so Q_Q reports "1"; any platform not listed here
        // reports an empty string.
        String shareChannel = "";
        switch (sharePlatform) {
            case WE_CHAT:
                shareChannel = "4";
                break;
            case Wechat_Moments:
                shareChannel = "5";
                break;
            case SINA_WEI_BO:
                shareChannel = "2";
                break;
            case Q_Q:
                shareChannel = "1";
                break;
            case SYSTEM:
                shareChannel = "6";
                break;

        }
        getViewModel().shareCallback(shareId, shareChannel);
    }

    @Override
    public void show() {
        // The dialog opens only when LoginGuard.checkLoginAndNetwork returns true; otherwise show
        // does nothing.
        if (LoginGuard.checkLoginAndNetwork()) {
            WindowShowInjector.dialogShow(this);
            super.show();
        }
    }
}
