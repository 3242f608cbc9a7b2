/*
 * Shows one post's detail screen. It hosts a fragment for the post body and one for the comment
 * list, and binds the attachment list, the best answer, the like and favorite bar and the comment
 * input around them. initArguments reads the intent extras. initView then either loads the two
 * fragments directly or first asks the view model to resolve a share id, whose LiveData later
 * calls loadPostFragments. The post itself arrives as an EventBus RefreshPostDetailEvent that
 * fills postDetailInfo, while likes, reply targets, sort order, payments and comment results flow
 * through view-model LiveData observed in initListener. Attachments pass through payment, URL
 * decoding, a storage permission and a Wi-Fi check before download, and progress returns over
 * EventBus.
 */
package com.welvodor.calvovan.post.detail.ui.activity;

import app.dialog.ProgressTitleDialog;
import app.dialog.TwoButtonDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.auth0.jwt.JWT;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.bridge.data.mapper.PostElementEntityConvert;
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText;
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIdReq;
import com.welvodor.calvovan.base.bridge.event.CommentNumChangeEvent;
import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.event.favorite.RefreshFavoriteCountEvent;
import com.welvodor.calvovan.base.bridge.event.post.PostCreamEvent;
import com.welvodor.calvovan.base.bridge.event.post.RefreshPostDetailEvent;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.post.AttachmentEntity;
import com.welvodor.calvovan.base.bridge.module.post.MentionUser;
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo;
import com.welvodor.calvovan.base.bridge.module.post.PostQuote;
import com.welvodor.calvovan.base.bridge.module.post.RichTextContent;
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentContentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentParentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentStatisticsEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostDetailTitleChangeEntity;
import com.welvodor.calvovan.base.bridge.post.entity.SendCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.bus.BaseEvent;
import com.welvodor.calvovan.base.dowload.DownloadEvent;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.utils.BitmapUtils;
import com.welvodor.calvovan.base.utils.DateUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.AttachmentUtils;
import com.welvodor.calvovan.base.utils.ClipboardUtils;
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils;
import com.welvodor.calvovan.base.utils.ByteCodec;
import com.welvodor.calvovan.base.utils.FileTypeUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.widget.dialog.favorite.AddFavoriteDialog;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.external.share.IShareListener;
import com.welvodor.calvovan.external.share.PostDetailShareDialog;
import com.welvodor.calvovan.external.share.ShareDialog;
import com.welvodor.calvovan.external.share.ShareDialogEntity;
import com.welvodor.calvovan.post.base.ui.activity.ChooseMentionUserActivity;
import com.welvodor.calvovan.post.base.ui.fragment.PostDetailFragment;
import com.shuyu.textutillib.model.AtUserModel;

import com.hjq.permissions.OnPermissionCallback;
import permission.PermissionSettings;

import dagger.hilt.android.AndroidEntryPoint;

import app.post.viewmodel.PostDetailViewModel2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import commonres.DetailDrawables;
import app.res3.Strings;

import postadapter.AttachmentAdapter;
import postadapter.CommentAttachmentAdapter;
import postadapter.DetailMoreAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.request.PermissionUtils;
import app.means.MeansUtil;
import app.ui.util.LoginGuard;
import app.ui.util.BannerJumper;
import baseres.BaseStrings;
import postres.DetailIds;
import resources.ids.PosdLayoutRes;
import resources.ids.CommentLayoutRes;
import app.res.style.ColorIds;
import app.res.style.DrawableIds;
import app.toast.ToastHelper;
import app.imagecache.AppDirs;
import download.DownloadManager;
import search2.BasePopupWindow;
import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;
import comment.dialog.CommentInputDialog;
import post.comment.PostCommentFragment;
import community.LinkClickListener;
import post.callback.AttachmentActionListener;
import app.post.comment.ItemTag;
import app.post.comment.CommentState;
import app.databinding2.PostDetailBinding;
import postdetail.PostDetailBaseActivity;

/** 帖子详情 */
@Route(path = "/module_post_detail/detail")
@AndroidEntryPoint
public class PostDetailActivity extends PostDetailBaseActivity<PostDetailViewModel2, PostDetailBinding> {

    /**
     * Adapter for the post's own attachments. It stays null until bindAttachmentList receives a
     * non-empty list, and it is replaced with a new instance on each such call. Observers look up
     * attachments in its data by URL or id, so each of them checks it for null first.
     */
    public AttachmentAdapter attachmentAdapter;
    /**
     * Adapter for the best answer's attachments. It is created in bindBestAnswer only when the
     * answer has attachments. The download-count handlers search it together with
     * attachmentAdapter to decide whether a downloaded URL belongs to this screen.
     */
    public CommentAttachmentAdapter detailAttachmentAdapter;

    @Override
    public int getLayoutId() {
        return PosdLayoutRes.posd_act_detail;
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
    }

    @Override
    public Class<PostDetailViewModel2> getViewModelClass() {
        return PostDetailViewModel2.class;
    }

    /**
     * @用户的占位 tag 与用户信息的映射
     */
    public Map<String, DtoSpecialContentText> atUserMap = new LinkedHashMap<>();

    /**
     * 帖子详情title改变
     */
    public PostDetailTitleChangeEntity titleChangeEntity = new PostDetailTitleChangeEntity();


    /**
     * 话题板块
     */
    public String circleName;

    /**
     * Popup built anew on every showAttachmentMenu call. The field exists so that the item click
     * listener can dismiss the instance it belongs to.
     */
    public BasePopupWindow attachmentMenu;
    /**
     * Set by downloadAttachment. refreshDownloadStatus returns at once while this is null, so
     * progress events that arrive before any download here are ignored.
     */
    public ProgressTitleDialog progressDialog;
    /**
     * URL last shown in the copy-URL dialog. The dialog's confirm callback copies this field
     * rather than its own parameter, so it holds the value of the most recent showCopyUrlDialog
     * call.
     */
    public String downloadUrl;

    /**
     * Each dialog field holds the most recently created instance, because a new dialog is built on
     * every call. Callbacks then refer back through the field, for example the copy dialog
     * dismissing itself, and the field also serves the isShowing check.
     */
    public TwoButtonDialog copyUrlDialog;
    public TwoButtonDialog wifiDialog;
    public TwoButtonDialog payDialog;

    /**
     * 帖子作者ID
     */
    public String authorUserId;
    /**
     * List position handed in by the opening screen, or -1 when the extra is absent. It is copied
     * into every ZanEvent and CommentNumChangeEvent this screen posts, and into postDetailInfo
     * before sharing, so the sender can update that row.
     */
    public int jumpItemPosition;

    /**
     * 跳过本页自己发出的事件
     */
    public boolean skipZanEvent = false;


    /**
     * Created once in loadPostFragments. Each detail event gives it the post info and a refresh,
     * onPageResume asks it to load more, and best-answer like results are mirrored into it through
     * updateLikeStatus.
     */
    public PostCommentFragment commentFragment;
    /**
     * Created lazily by showCommentInput. fillCommentContent, fillNewCommentContent, sendComment,
     * the mention result and the comment-id observer read it without a null check, so those paths
     * require the input to have been opened at least once.
     */
    public CommentInputDialog commentInputDialog;

    /**
     * Built on the first share click with the role and postDetailInfo of that moment. Later clicks
     * reuse the same instance and only replace its share-id request and share content.
     */
    public PostDetailShareDialog postShareDialog;

    public ShareDialog shareDialog;

    /**
     * Created once in loadPostFragments. refreshPostData and refreshCreamState delegate to it, and
     * the quote button reads its cover URL without a null check.
     */
    public PostDetailFragment postDetailFragment;

    // 评论排序：0 最热，1 最新
    public int sortIndex = 0;

    /**
     * These drive scrollToTarget. A non-empty jumpCommentId, or isJumpComment alone, scrolls to
     * the comment header, and isJumpAnswer adds a further scroll toward the best answer.
     */
    public boolean isJumpComment;
    public boolean isJumpAnswer;
    public String jumpCommentId;

    /**
     * Passed unchanged to the comment fragment together with jumpCommentId.
     */
    public String jumpCommentFromType;

    /**
     * Taken from the intent, or replaced by the id that resolveShareId returns. Every event
     * handler compares incoming post ids against it and ignores the ones that belong to other
     * posts.
     */
    public String postId;

    /**
     * When this is true, initView passes shareId to the view model instead of loading the
     * fragments; loading happens later in the share-id observer.
     */
    public boolean isShare;

    public String shareId;

    /**
     * Reply target taken from the latest CommentState. With replyType 1 the ids and author come
     * from parentComment; with replyType 2 they come from replyComment. In both cases the local
     * copy is added to parentComment's children.
     */
    public PostCommentListEntity parentComment;
    public PostCommentListEntity replyComment;
    /**
     * Current like state of the post. The like button reads it to choose between a cancel request
     * (type 0) and a like request (type 1).
     */
    public boolean hasLike;
    /**
     * Zero when no post-like request is in flight. A click raises it to 1 and sends a request, and
     * further clicks send nothing until a like or cancel result, or a ZanEvent from elsewhere,
     * sets it back to 0.
     */
    public int zanPending;
    /**
     * True when the input was opened from a selected comment and false when it was opened from the
     * bottom bar. addLocalComment and sendComment branch on it to pick the parent and root ids.
     */
    public boolean replying;
    /**
     * Last known like count of the post. It is filled from the detail statistics, from like
     * results and from ZanEvents.
     */
    public Long likeCount;
    /**
     * Copied from CommentState. pageNo is echoed back in the state posted for a local reply, and
     * totalPages is used as the insertion index offset for a reply to a reply.
     */
    public int pageNo;
    public int totalPages;
    /**
     * Holds CommentState.getCommentCount: 1 means replying to a top-level comment, 2 means
     * replying to a reply. With any other value while replying, neither addLocalComment nor
     * sendComment sets a parent.
     */
    public int replyType;
    /**
     * Latest detail for this postId. It is null until the first matching RefreshPostDetailEvent,
     * and the share, quote, comment-list and best-answer like handlers depend on it being set.
     */
    public PostDetailInfo postDetailInfo;
    /**
     * Scroll offset from the view-model status LiveData. At or beyond it the toolbar switches to
     * its alternate view; below it the default view is faded in proportion to the scroll.
     */
    public int scrollHeightLimit;
    /**
     * Y position of the comment header, measured in scrollToTarget. While it is still 0 the
     * mounted tab strip stays hidden whatever the scroll position.
     */
    public int scrollThreshold;
    /**
     * Used only as a first-time flag. The first detail event raises it from 0 to 1 and calls
     * scrollToTarget, and later refreshes skip the scroll.
     */
    public int tabIndex;

    /**
     * Launcher for the mention picker, registered in initArguments. launchMentionPicker returns
     * without effect while it is null.
     */
    public ActivityResultLauncher<Intent> soloAtPicker;


    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        // Extras are read only when an intent is present. Otherwise the fields keep their
        // defaults: null ids and false flags.
        Intent intent = getIntent();
        if (intent != null) {
            postId = intent.getStringExtra("postId");
            isJumpComment = intent.getBooleanExtra("isJumpComment", false);
            isJumpAnswer = intent.getBooleanExtra("isJumpAnswer", false);
            jumpCommentId = intent.getStringExtra("jumpCommentId");
            // -1 marks that the opener supplied no list position.
            jumpItemPosition = intent.getIntExtra("keyJumpItemPosition", -1);

            isShare = intent.getBooleanExtra("isShare", false);
            shareId = intent.getStringExtra("shareId");
            jumpCommentFromType = intent.getStringExtra("jumpCommentFromType");
        }
        // AndroidX requires registerForActivityResult to run before the activity reaches STARTED,
        // which is why registration happens here during argument setup rather than on demand.
        registerMentionResult();
        // Subscribes the @Subscribe methods below. The matching unregister call is in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initListener() {
        super.initListener();
        // Retry on the status view reruns initView, which checks the network again and either
        // shows the no-network state or loads.
        binding.statusView.setCallback(v -> initView());
        // Receives a URL posted after a download. It refreshes the detail only when that URL
        // matches, case-insensitively, an attachment of the post or of the best answer, so
        // downloads made from other screens do not trigger a reload.
        getViewModel().getUrl2().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                AttachmentEntity attachmentMain = null;
                if (attachmentAdapter != null && !attachmentAdapter.getData().isEmpty()) {
                    attachmentMain = AttachmentUtils.findAttachment(attachmentAdapter.getData(),
                            entity -> entity.getUrl().equalsIgnoreCase(str));
                }
                AttachmentEntity attachmentReply = null;
                if (detailAttachmentAdapter != null && !detailAttachmentAdapter.getData().isEmpty()) {
                    attachmentReply = AttachmentUtils.findAttachment(detailAttachmentAdapter.getData(),
                            entity -> entity.getUrl().equalsIgnoreCase(str));
                }
                boolean success = (attachmentMain != null) || (attachmentReply != null);
                if (success) {
                    refreshPostData();
                }
            }
        });
        // Scroll request from the view model. A null value is ignored, and the work is posted to
        // the scroll view so it runs after the pending layout.
        getViewModel().getVisibility().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                if (i == null) {
                    return;
                }
                binding.nsvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (sortIndex == 0) {
                            binding.nsvContent.fullScroll(View.FOCUS_DOWN);
                        } else {
                            // With newest-first sorting only negative values scroll. The view
                            // scrolls by the value minus the toolbar and mounted strip heights, so
                            // content is not hidden under them: for example, -200 with a 150
                            // toolbar and a 100 strip gives smoothScrollBy(0, -450).
                            if (i < 0) {
                                int titleBarHeight = binding.toolbar.getHeight();
                                int indicatorHeight = binding.llMounted.getHeight();
                                int total = titleBarHeight + indicatorHeight;
                                binding.nsvContent.smoothScrollBy(0, i - total);
                            }
                        }
                    }
                });
            }
        });

        getViewModel().getPageSize2().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
        // Result of resolveShareId. An empty id leaves the screen as it is, and a real id becomes
        // postId before the fragments load.
        getViewModel().getShareId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                postId = s;
                loadPostFragments();
            }
        });
        // Share button. Logged-out users are sent to login instead. With no detail loaded the
        // click does nothing, because the role and the content both come from postDetailInfo.
        binding.toolbar.setRightClickListener(v -> {
            if (!LoginHelper.INSTANCE.isLogin()) {
                UserJumpUtil.INSTANCE.jumpLoginHomePage();
            } else {
                if (postDetailInfo == null) {
                    return null;
                }
                // Role priority: admin beats publisher. A circle admin who also wrote the post
                // gets 1, a plain author gets 2 and everyone else gets 3. The author comparison
                // dereferences getAuthor, so the loaded detail must carry an author.
                boolean isAdmin = postDetailInfo.getCircleAdmin();
                boolean isPublisher = LoginHelper.INSTANCE.getUserId().equals(postDetailInfo.getAuthor().getUserId());
                int role = isAdmin ? 1 : (isPublisher ? 2 : 3); // 1管理员 2发布者 3普通用户
                String content = "";
                if (null != postDetailInfo.getRichContent()) {
                    content = postDetailInfo.getRichContent().getContent();
                }
                // Content falls back from the rich text to the full text. Item type 4 then
                // overrides both with product name and title joined by a full-width colon.
                if (content.isEmpty()) {
                    content = postDetailInfo.getFullText();
                }

                if (postDetailInfo.getItemType() == 4) {
                    content = postDetailInfo.getProductName() + "：" + postDetailInfo.getProductTitle();
                }

                // Builds the share title, description, H5 URL, bitmap and share-id request from
                // the post title, the chosen content and the post id. The other arguments are
                // passed as they stand.
                ShareH5ParamsGenerate.ShareH5Entity shareH5Entity = ShareH5ParamsGenerate.INSTANCE.generateParams(6,
                        postDetailInfo.getTitle(), content, new JaIdReq(postDetailInfo.getId()), "", null, postDetailInfo.getId(), false);

                // The list position is written onto postDetailInfo before the dialog, which holds
                // that same object, shares it.
                postDetailInfo.setPosition(jumpItemPosition);


                if (postShareDialog == null) {
                    postShareDialog = new PostDetailShareDialog(PostDetailActivity.this, role, postDetailInfo);
                }
                // Even a reused dialog gets the fresh request and share content, so later edits to
                // the post are reflected.
                this.postShareDialog.setGetShareIdReq(shareH5Entity.getReq());
                this.postShareDialog.share(shareH5Entity.getShareTitle(), shareH5Entity.getShareDesc(), shareH5Entity.getShareH5Url(), null, shareH5Entity.getShareBitmap());
            }
            return null;
        });
        // 监听滑动
        binding.nsvContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //超出title高度,显示标题
                if (scrollY >= scrollHeightLimit) {
                    // At or past scrollHeightLimit the toolbar shows its alternate view. Below it
                    // the default view's alpha follows scrollY against the limit: with a limit of
                    // 300 and scrollY 150, applyScrollAlpha receives 150 and 300. With a limit of
                    // 0 every position counts as past it.
                    binding.toolbar.showAlternateView();
                } else {
                    binding.toolbar.showDefaultView();
                    // 更新进度显示
                    binding.toolbar.applyScrollAlpha(scrollY, scrollHeightLimit);
                }
                //超出标题高度，显示顶部tabLayout
                if (scrollY >= scrollThreshold && scrollThreshold > 0) {
                    // The mounted tab strip appears only after scrollThreshold has been measured
                    // and reached. For example, with a threshold of 800, scrollY 820 shows the
                    // strip and 790 hides it.
                    binding.llMounted.setVisibility(View.VISIBLE);
                } else {
                    binding.llMounted.setVisibility(View.GONE);
                }
            }
        });

        /**
         *标题一行的高度
         */
        getViewModel().getStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null) {
                    return;
                }
                // The status value is the title row height that the scroll listener compares
                // against. Null values keep the previous limit.
                scrollHeightLimit = integer;
            }
        });
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the detail through the body fragment. The loading
                // observer below ends the refresh animation.
                refreshPostData();
            }
        });

        getViewModel().getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bol) {
                // Any loading value ends the refresh animation, true or false alike.
                binding.refreshLayout.finishRefresh();
            }
        });
        //附件支付结果
        getViewModel().getPayResult().observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> pair) {
                // A failed payment shows its message. The detail is reloaded in both cases, so the
                // attachments' paid state and URLs come from the server.
                if (!pair.first) {
                    ToastHelper.showPlainText(pair.second);
                }
                refreshPostData();
            }
        });
        binding.zanBar.tvBottomViewDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom bar always starts a top-level comment. Clearing replying first makes
                // addLocalComment and sendComment take their non-reply path even after an earlier
                // reply.
                replying = false;
                showCommentInput(false, null);
            }
        });
        // 选中评论后回复
        getViewModel().getAttachmentState().observe(this, new Observer<CommentState>() {
            @Override
            public void onChanged(CommentState entity) {
                if (entity == null) {
                    return;
                }
                // A comment was chosen for reply. The reply target and paging are stored before
                // the input opens, because sendComment and addLocalComment read these fields
                // later.
                replying = true;
                pageNo = entity.getPageNo();
                totalPages = entity.getTotalPages();
                replyType = entity.getCommentCount();
                parentComment = entity.getParentComment();
                replyComment = entity.getReplyComment();
                // An expanded state only updates the stored target and opens no input.
                if (!entity.isExpanded()) {
                    String replyUserName;
                    // The hint names the author being answered: the parent's author for type 1 and
                    // the reply's author otherwise. A missing comment or author gives an empty
                    // name.
                    if (replyType == 1) {
                        if (parentComment != null && parentComment.getAuthor() != null) {
                            replyUserName = parentComment.getAuthor().getNickName();
                        } else {
                            replyUserName = "";
                        }
                    } else {
                        if (replyComment != null && replyComment.getAuthor() != null) {
                            replyUserName = replyComment.getAuthor().getNickName();
                        } else {
                            replyUserName = "";
                        }
                    }
                    showCommentInput(true, replyUserName);
                }
            }
        });


        // 评论发送成功
        getViewModel().getCommentId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String commentId) {
                // An empty id means the send failed. On success the comment area is shown and a
                // local copy is inserted.
                if (TextUtils.isEmpty(commentId)) {
                    ToastHelper.showText("发送失败");
                    return;
                }
                binding.flComments.setVisibility(View.VISIBLE);
                binding.rlNoComment.setVisibility(View.GONE);
                // addLocalComment reads the current input text and atUserMap, so it must run
                // before both are cleared on the next lines.
                addLocalComment(commentId);
                atUserMap.clear();
                commentInputDialog.clearInput();
            }
        });
        // 监听违规信息
        getViewModel().getRedirectInfo().observe(this, new Observer<android.util.Pair<String, String>>() {
            @Override
            public void onChanged(android.util.Pair<String, String> pair) {
                // Violation notice. Its confirm button opens pair.first in a web page titled with
                // the violation reason label.
                Dialog violation = DialogHelper.INSTANCE.showRiskDialog(PostDetailActivity.this,
                        "", "内容违规", "取消", "查看违规原因", new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {
                            @Override
                            public kotlin.Unit invoke(View view) {
                                CommonJumpUtil.jumpWebViewActivity("违规原因", pair.first);
                                return null;
                            }
                        });
                violation.show();
            }
        });

        // 发送失败提示
        getViewModel().getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // An empty message falls back to the generic send-failed toast.
                if (TextUtils.isEmpty(msg)) {
                    ToastHelper.showText("发送失败");
                    return;
                }
                ToastHelper.showText(msg);
            }
        });
        getViewModel().getReplyCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer size) {
                // Null or negative counts are treated as 0.
                if (size == null || size <= 0) {
                    size = 0;
                }


                // The flag is raised before posting because this activity also subscribes to
                // CommentNumChangeEvent, and the flag makes it drop its own event.
                skipZanEvent = true;
                CommentNumChangeEvent event = new CommentNumChangeEvent();
                event.setPosition(jumpItemPosition);
                event.setPostId(postId);
                event.setCommentNum(size);
                EventBus.getDefault().post(event);

                // Zero comments show the empty state in both headers and disable load-more before
                // returning.
                if (size <= 0) {
                    binding.tvCommentCount.setText(String.valueOf(0));
                    binding.tvCommentCountMounted.setText(String.valueOf(0));
                    binding.flComments.setVisibility(View.GONE);
                    binding.rlNoComment.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                binding.flComments.setVisibility(View.VISIBLE);
                binding.rlNoComment.setVisibility(View.GONE);
                binding.tvCommentCount.setText(String.valueOf(size));
                binding.tvCommentCountMounted.setText(String.valueOf(size));
            }
        });
        // 帖子点赞
        binding.zanBar.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Post like button. It requires login and is throttled per postId by isFastClick.
                // The zanPending gate then allows only one request until a result observer clears
                // it.
                if (!LoginHelper.INSTANCE.isLogin()) {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                    return;
                }
                // 点赞防重复点击
                if (ClickUtils.isFastClick(postId)) {
                    return;
                }
                // Business type "1" marks a post like, while bindBestAnswer uses "2" for comment
                // likes. Type 1 likes and type 0 cancels.
                ZanRequestEntity requestEntity = new ZanRequestEntity();
                requestEntity.setPostId(postId);
                requestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                requestEntity.setBusinessType("1");
                if (zanPending == 0) {
                    zanPending++;
                    if (hasLike) {
                        requestEntity.setType(0);
                        getViewModel().cancelLikePost(requestEntity);
                    } else {
                        requestEntity.setType(1);
                        getViewModel().likePost(requestEntity);
                    }
                }
            }
        });

        getViewModel().getZanOutcome().observe(this, new Observer<ZanRequestEntity>() {
            @Override
            public void onChanged(ZanRequestEntity entity) {
                // Success of a best-answer like. It reads postDetailInfo without a null check, so
                // the detail must be loaded, which it is whenever the best answer was shown.
                PostCommentListEntity item = postDetailInfo.getBestAnswer();
                if (item == null) {
                    return;
                }
                item.setHasLike(true);
                item.setZan(true);
                //1.更新评论stat
                CommentStatisticsEntity statistics = item.getCommentStatistics();
                // Without a statistics object, one is created from the entity's own like count
                // plus one: a count of 4 becomes 5. Otherwise the existing statistic is
                // incremented. The area is then rebound and the comment list is told the new
                // count.
                if (statistics == null) {
                    statistics = new CommentStatisticsEntity();
                    item.setCommentStatistics(statistics);
                    statistics.setLikeCount(item.getLikeCount() + 1);
                } else {
                    statistics.setLikeCount(statistics.getLikeCount() + 1);
                }
                //2.更新UI
                bindBestAnswer(item);
                //3.更新liststat
                if (commentFragment != null) {
                    commentFragment.updateLikeStatus(item.getId(), statistics.getLikeCount(), false);
                }
            }
        });
        getViewModel().getCancelZanOutcome().observe(this, new Observer<ZanRequestEntity>() {
            @Override
            public void onChanged(ZanRequestEntity entity) {
                PostCommentListEntity item = postDetailInfo.getBestAnswer();
                if (item == null) {
                    return;
                }
                item.setHasLike(false);
                item.setZan(true);
                //1.更新评论stat
                CommentStatisticsEntity statistics = item.getCommentStatistics();
                // Cancel mirrors the like path but clamps at zero: a count of 0 stays 0 and a
                // count of 3 becomes 2.
                if (statistics == null) {
                    statistics = new CommentStatisticsEntity();
                    item.setCommentStatistics(statistics);
                    statistics.setLikeCount(Math.max(item.getLikeCount() - 1, 0));
                } else {
                    statistics.setLikeCount(Math.max(statistics.getLikeCount() - 1, 0));
                }
                //2.更新UI
                bindBestAnswer(item);
                //3.更新liststat
                if (commentFragment != null) {
                    commentFragment.updateLikeStatus(item.getId(), statistics.getLikeCount(), true);
                }
            }
        });


        getViewModel().getReplyComment().observe(this, new Observer<PostCommentListEntity>() {
            @Override
            public void onChanged(PostCommentListEntity entity) {
                // Both this observer and the next redraw the best-answer area with whatever
                // comment entity the view model emits.
                bindBestAnswer(entity);
            }
        });
        getViewModel().getCommentEntity().observe(this, new Observer<PostCommentListEntity>() {
            @Override
            public void onChanged(PostCommentListEntity entity) {
                bindBestAnswer(entity);
            }
        });
        // 帖子详情的点赞result
        getViewModel().getZanResult().observe(this, new Observer<ZanRequestEntity>() {
            @Override
            public void onChanged(ZanRequestEntity entity) {
                // 取消禁用点赞按钮
                if (entity == null) {
                    // A null result only releases the gate, leaving hasLike, the icon and the
                    // count unchanged.
                    zanPending = 0;
                    return;
                }
                zanPending = 0;
                // Success marks the post liked and shows the server's count as a number, even when
                // that count is 0.
                hasLike = true;
                likeCount = entity.getCount();

                binding.zanBar.ivZan.setImageResource(DrawableIds.comment_zan);
                binding.zanBar.tvZanNum.setText(String.valueOf(likeCount));
                //发送点赞信息给list页面刷新uI
                skipZanEvent = true;
                ZanEvent event = new ZanEvent();
                event.setZan(true);
                event.setPosition(jumpItemPosition);
                event.setPostId(postId);
                event.setCount(entity.getCount());
                EventBus.getDefault().post(event);
            }
        });
        // 帖子详情的取消点赞result
        getViewModel().getCancelZanResult().observe(this, new Observer<ZanRequestEntity>() {
            @Override
            public void onChanged(ZanRequestEntity entity) {
                if (entity == null) {
                    zanPending = 0;
                    return;
                }
                // 取消禁用点赞按钮
                zanPending = 0;
                hasLike = false;
                likeCount = entity.getCount();

                binding.zanBar.ivZan.setImageResource(DetailDrawables.dark_zan);
                // A count of zero or less shows the placeholder label instead of "0"; the same
                // rule applies wherever the like count is bound.
                if (likeCount <= 0L) {
                    binding.zanBar.tvZanNum.setText(getString(Strings.zan));
                } else {
                    binding.zanBar.tvZanNum.setText(String.valueOf(likeCount));
                }
                //发送点赞信息给list页面刷新uI
                skipZanEvent = true;
                ZanEvent event = new ZanEvent();
                event.setZan(false);
                event.setPosition(jumpItemPosition);
                event.setPostId(postId);
                event.setCount(entity.getCount());
                EventBus.getDefault().post(event);
            }
        });
        binding.zanBar.llJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-to-favorites sheet for this post, with an empty id when postId is
                // missing. The second argument is passed as it stands.
                AddFavoriteDialog dialog = new AddFavoriteDialog(TextUtils.isEmpty(postId) ? "" : postId, 5);
                dialog.showSafely(getSupportFragmentManager());
            }
        });
        binding.zanBar.llReference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postDetailInfo == null) {
                    return;
                }
                // Quotes the post into the publish screen, using an empty first field and the body
                // fragment's cover URL. It needs the detail to be loaded, and the check above
                // returns while it is not.
                PostQuote quote = new PostQuote("", postId == null ? "" : postId,
                        postDetailInfo.getTitle(),
                        postDetailInfo.getFullText(),
                        postDetailInfo.getCircle(), postDetailFragment.getCoverUrl());
                CommunityJumpUtil.jumpPostPublishActivity(quote);
            }
        });
        // 监听输入信息
        getViewModel().getDraftText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // Draft text from the view model reopens the input in reply mode, with the text
                // used as the hint.
                showCommentInput(true, text);
            }
        });

        getViewModel().getCommentCount2().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer size) {
                if (size == null) {
                    return;
                }
                // Zero comments show the empty state, end any refresh or load-more in progress and
                // disable load-more. Positive counts only hide the empty state.
                if (size <= 0) {
                    binding.rlNoComment.setVisibility(View.VISIBLE);
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.rlNoComment.setVisibility(View.GONE);
                }
                //控制普通评论的总数
                binding.tvCommentCount.setText(String.valueOf(size));
                binding.tvCommentCountMounted.setText(String.valueOf(size));
                // Same self-skip as in the reply-count observer, so the event posted next is not
                // applied a second time here.
                skipZanEvent = true;
                // 更新列表上的评论数
                CommentNumChangeEvent event = new CommentNumChangeEvent();
                event.setPosition(jumpItemPosition);
                event.setPostId(postId);
                event.setCommentNum(size);
                EventBus.getDefault().post(event);
            }
        });
        // 订阅：评论列表
        getViewModel().getCommentList().observe(this, new Observer<List<PostCommentListEntity>>() {
            @Override
            public void onChanged(List<PostCommentListEntity> commentEntities) {
                // Comment pages are ignored until the detail has loaded. A page the view model
                // reports as incomplete hides the status view and sets the state value 12;
                // otherwise the list goes back to the view model for handling.
                if (postDetailInfo == null) {
                    return;
                }
                if (getViewModel().isPageIncomplete(commentEntities)) {

                    getViewModel().getStatusLiveData().setValue(StatusType.STATUS_GONE);
                    getViewModel().getStateLiveData().setValue(12);
                } else {
                    getViewModel().handleCommentList(commentEntities);
                }
            }
        });
        getViewModel().getUrl().observe(this, new Observer<ItemTag>() {
            @Override
            public void onChanged(ItemTag params) {
                if (params == null) {
                    return;
                }
                if (attachmentAdapter == null) {
                    return;
                }
                // Result of a paid attachment. The attachment is found by id, where the id arrives
                // in params.label; if none matches, nothing changes.
                int position = -1;
                AttachmentEntity entity = null;
                for (int i = 0; i < attachmentAdapter.getData().size(); i++) {
                    if (attachmentAdapter.getData().get(i).getId().equals(params.label)) {
                        entity = attachmentAdapter.getData().get(i);
                        position = i;
                        break;
                    }
                }
                if (entity == null) {
                    return;
                }
                // Marks the attachment as paid and stores the new URL from params.hint, then
                // redraws that row before the URL is decoded for use.
                entity.setIsPay(1);
                entity.setUrl(params.hint);
                attachmentAdapter.notifyItemChanged(position);
                String resolvedUrl = resolveDownloadUrl(params.hint);
                int fromType = params.code;
                // The code tells the two entry points apart: 1000 is what onAttachmentClick passes
                // to showPayDialog and leads to preview, while 1001 is what the menu's download
                // item passes and leads to the permission and download chain.
                if (fromType == 1000) {
                    jumpToAttachmentPreview(entity, resolvedUrl);
                } else if (fromType == 1001) {
                    checkStoragePermission(entity, resolvedUrl);
                }
            }
        });
        getViewModel().getAttachError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                if (msg == null) {
                    return;
                }
                // Attachment errors appear in a one-button dialog; null values are ignored.
                showAlertDialog(msg);
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        // Lets ARouter inject any annotated fields of this activity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // Offline, the screen shows the no-network state and stops. The status-view retry calls
        // initView again.
        if (!NetworkUtils.isConnected()) {
            binding.statusView.setStatus(StatusType.STATUS_NO_NET);
            return;
        }
        // Hands the views to the base class fields that its shared page-state handling uses.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;

        // The load-more footer starts invisible.
        refreshLayout.getRefreshFooter().getView().setVisibility(View.INVISIBLE);
        observePageState();
        initTabs();
        initMountedTabs();
        // A shared link only has a share id at this point, so the post id must be resolved first,
        // and the share-id observer then loads the fragments.
        if (!isShare) {
            loadPostFragments();
        } else {
            getViewModel().resolveShareId(shareId);
        }

    }

    public final void loadPostFragments() {
        // A missing or empty post id shows the no-network state, since there is nothing to load.
        if (postId == null || "".equals(postId)) {
            binding.statusView.setStatus(StatusType.STATUS_NO_NET);
            return;
        }
        // Each fragment is created only once, so repeat calls, such as after a share id resolves,
        // only reset the status view. commitAllowingStateLoss lets the transaction proceed even
        // after the activity state has been saved.
        if (postDetailFragment == null) {
            postDetailFragment = PostDetailFragment.Companion.newInstance(postId == null ? "" : postId);
            getSupportFragmentManager().beginTransaction()
                    .replace(DetailIds.frameLayout, postDetailFragment)
                    .commitAllowingStateLoss();
        }
        if (commentFragment == null) {
            commentFragment = new PostCommentFragment();
            commentFragment.setPostInfo(postId, jumpCommentId, jumpCommentFromType);
            getSupportFragmentManager().beginTransaction()
                    .replace(DetailIds.fl_comments, commentFragment).commitAllowingStateLoss();
        }
        // The loading status is hidden as soon as the fragments are placed, before any data
        // arrives.
        binding.statusView.setStatus(StatusType.STATUS_GONE);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Each page resume asks the comment list for its next page.
        if (commentFragment != null) {
            commentFragment.onLoadMore();
        }
    }

    public final void addLocalComment(String id) {
        // Builds a local copy of a just-sent comment from the current input, so it appears without
        // a reload. An empty server id adds nothing. Replies go into parentComment's children and
        // are pushed as a CommentState, while top-level comments are pushed through the
        // selected-comment LiveData.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // With replying set but a replyType other than 1 or 2, no local copy is made.
        if (replying) {
            // Reply to a top-level comment: the parent is parentComment, the root id is inherited
            // from it, and the new child goes first in its children.
            if (replyType == 1) { //回复是评论
                PostCommentListEntity newEntity = new PostCommentListEntity();
                newEntity.setId(id);
                // parentComment and its author must be non-null here; both come from the last
                // CommentState.
                newEntity.setParentId(parentComment.getId());
                newEntity.setParentUser(parentComment.getAuthor().getUserId());
                newEntity.setRootId(parentComment.getRootId());
                newEntity.setPostId(postId);

                CommentAuthorEntity author = new CommentAuthorEntity();
                author.setUserId(LoginHelper.INSTANCE.getUserId());
                author.setNickName(LoginHelper.INSTANCE.getUserInfo().getNickName());
                author.setAvatar(LoginHelper.INSTANCE.getUserInfo().getAvatarUrl());
                if (LoginHelper.INSTANCE.isV()) {
                    author.setIsV("1");
                } else {
                    author.setIsV("0");
                }
                CommentParentAuthorEntity parentAuthorEntity = new CommentParentAuthorEntity();
                parentAuthorEntity.setUserId(parentComment.getAuthor().getUserId());
                parentAuthorEntity.setNickName(parentComment.getAuthor().getNickName());
                parentAuthorEntity.setAvatar(parentComment.getAuthor().getAvatar());
                parentAuthorEntity.setIsV(parentComment.getAuthor().getIsV());

                newEntity.setAuthor(author);
                newEntity.setParentAuthor(parentAuthorEntity);

                // The creation time is the local clock at insertion, formatted by DateUtils,
                // rather than a time from the server.
                newEntity.setCreateTime(DateUtils.formatTime(System.currentTimeMillis()));

                fillNewCommentContent(newEntity);
                // The state carries the reply type and page so that the comment list can find
                // which item to redraw.
                CommentState replyEntity = new CommentState();
                replyEntity.setCommentCount(1);
                replyEntity.setPageNo(pageNo);
                // Existing children get the new item at index 0 and a total raised by one. Without
                // children, a one-item list with total 1 is created.
                PostCommentEntity list = parentComment.getChildren();
                if (list != null) {
                    List<PostCommentListEntity> entities = list.getList();
                    entities.add(0, newEntity);
                    list.setList(entities);
                    list.setTotal(list.getTotal() + 1);
                    parentComment.setChildren(list);
                } else {
                    PostCommentEntity listSub = new PostCommentEntity();

                    List<PostCommentListEntity> entities = new ArrayList<>();
                    entities.add(0, newEntity);
                    listSub.setList(entities);
                    listSub.setTotal(1);
                    parentComment.setChildren(listSub);
                }
                replyEntity.setParentComment(parentComment);
                getViewModel().getPayState().setValue(replyEntity);
            } else if (replyType == 2) {//回复回复
                PostCommentListEntity newEntity = new PostCommentListEntity();
                newEntity.setId(id);
                newEntity.setParentId(replyComment.getId());
                newEntity.setParentUser(replyComment.getAuthor().getUserId());
                newEntity.setRootId(replyComment.getRootId());
                newEntity.setPostId(postId);

                CommentAuthorEntity author = new CommentAuthorEntity();
                author.setUserId(LoginHelper.INSTANCE.getUserId());
                author.setNickName(LoginHelper.INSTANCE.getUserInfo().getNickName());
                author.setAvatar(LoginHelper.INSTANCE.getUserInfo().getAvatarUrl());
                if (LoginHelper.INSTANCE.isV()) {
                    author.setIsV("1");
                } else {
                    author.setIsV("0");
                }
                CommentParentAuthorEntity parentAuthorEntity = new CommentParentAuthorEntity();
                parentAuthorEntity.setUserId(replyComment.getAuthor().getUserId());
                parentAuthorEntity.setNickName(replyComment.getAuthor().getNickName());
                parentAuthorEntity.setAvatar(replyComment.getAuthor().getAvatar());
                parentAuthorEntity.setIsV(replyComment.getAuthor().getIsV());

                newEntity.setAuthor(author);
                newEntity.setParentAuthor(parentAuthorEntity);

                newEntity.setCreateTime(DateUtils.formatTime(System.currentTimeMillis()));

                fillNewCommentContent(newEntity);

                CommentState replyEntity = new CommentState();
                replyEntity.setCommentCount(2);
                replyEntity.setPageNo(pageNo);

                PostCommentEntity list = parentComment.getChildren();
                if (list != null) {
                    List<PostCommentListEntity> entities = list.getList();
                    // Inserted at index totalPages + 1 of the existing children: with totalPages 2
                    // it becomes the fourth item. Without children it starts a one-item list.
                    entities.add(totalPages + 1, newEntity);
                    list.setList(entities);
                    list.setTotal(list.getTotal() + 1);
                    parentComment.setChildren(list);
                } else {
                    PostCommentEntity listSub = new PostCommentEntity();

                    List<PostCommentListEntity> entities = new ArrayList<>();
                    entities.add(0, newEntity);
                    listSub.setList(entities);
                    listSub.setTotal(1);
                    parentComment.setChildren(listSub);
                }
                replyEntity.setParentComment(parentComment);
                getViewModel().getPayState().setValue(replyEntity);
            }
        } else {
            // Top-level comment: no parent or root, and commentType records the current sort (0
            // for hottest, 1 for newest).
            PostCommentListEntity newEntity = new PostCommentListEntity();
            newEntity.setId(id);
            newEntity.setPostId(postId);

            CommentAuthorEntity author = new CommentAuthorEntity();
            author.setUserId(LoginHelper.INSTANCE.getUserId());
            author.setNickName(LoginHelper.INSTANCE.getUserInfo().getNickName());
            author.setAvatar(LoginHelper.INSTANCE.getUserInfo().getAvatarUrl());
            if (LoginHelper.INSTANCE.isV()) {
                author.setIsV("1");
            } else {
                author.setIsV("0");
            }
            newEntity.setAuthor(author);
            newEntity.setCreateTime(DateUtils.formatTime(System.currentTimeMillis()));
            newEntity.setCommentType(sortIndex);

            fillCommentContent(newEntity);
            // Handing the entity to the view model lets the comment list add it.
            getViewModel().getSelectedComment().setValue(newEntity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentNumChangeEvent(CommentNumChangeEvent event) {
        // The skip flag is consumed by whichever handler sees an event first, and that event is
        // dropped even if it concerns another post. Only the following events are compared against
        // postId.
        if (skipZanEvent) {
            skipZanEvent = false;
            return;
        }
        // Counts for other posts are ignored. A matching count is written to both comment headers,
        // the one in the page and the mounted strip.
        if (!event.getPostId().equals(postId)) {
            return;
        }
        long num = event.getCommentNum();
        binding.tvCommentCount.setText(String.valueOf(num));
        binding.tvCommentCountMounted.setText(String.valueOf(num));
    }


    /**
     * Turns the stored attachment URL into a downloadable one. originUrl must be a well-formed
     * JWT, because JWT.decode throws otherwise. The token is only parsed, not verified, and its
     * "url" claim is read. If that URL has a Signature query parameter, the parameter's parsed
     * value is re-encoded with ByteCodec.urlEncode and written back in place.
     */
    public final String resolveDownloadUrl(String originUrl) {
        LogUtils.i("附件下载链接 Origin Url");
        // 对 url 做一次 JWT 的解码
        com.auth0.jwt.interfaces.Claim urlClaim = (com.auth0.jwt.interfaces.Claim) JWT.decode(originUrl).getClaims().get("url");
        // Without a "url" claim the result stays empty.
        String realUrl = "";
        if (urlClaim != null) {
            realUrl = urlClaim.asString();
        }
        LogUtils.i("附件下载链接 JWT Decode 后的 url");
        Uri uri = BannerJumper.parseUri(realUrl);
        // BannerJumper.parseUri may return null, and URLs without a Signature parameter are
        // returned exactly as they came from the claim.
        if (uri != null && uri.getQueryParameterNames().contains("Signature")) {
            realUrl = uri.buildUpon().build().toString();
            // 对 Signature 参数值做一次 URLEncoder
            String signature = uri.getQueryParameter("Signature");
            LogUtils.i("附件下载链接 Origin Signature");
            String newSignature = ByteCodec.urlEncode(signature);
            LogUtils.i("附件下载链接 URLEncode 后的 Signature");
            // The regex swaps only the Signature value and keeps what follows it through group 2,
            // either "&" or the end of the string. For example, "Signature=S&Expires=1" becomes
            // "Signature=E&Expires=1", where E is the encoded S.
            realUrl = realUrl.replaceAll("Signature=([^&]*)(&|$)", "Signature=" + newSignature + "$2");
        }
        LogUtils.i("附件下载链接 URLEncode 后的 Url");
        return realUrl;
    }

    /**
     * The download continues only if every requested permission is granted; a partial grant does
     * nothing.
     */
    public final void checkStoragePermission(AttachmentEntity entity, String resortUrl) {
        PermissionUtils.requestAllFilesPermission(this, new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                // A permanent denial offers a dialog that opens the app's permission settings, and
                // any other denial only shows a toast.
                if (never) {
                    Dialog noPermissionDialog = DialogHelper.INSTANCE.showRiskDialog(PostDetailActivity.this, "存储权限设置", "存储权限未开启，无法访问", "取消", "去设置", new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {
                        @Override
                        public kotlin.Unit invoke(View view) {
                            PermissionSettings.openSettings(PostDetailActivity.this, permissions);
                            return null;
                        }
                    });
                    noPermissionDialog.show();
                } else {
                    ToastHelper.showText("获取权限失败");
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    checkWifiThenDownload(entity, resortUrl);
                }
            }
        });
    }

    /**
     * After the login and network guard, a Wi-Fi connection downloads at once, while a mobile
     * connection first asks for confirmation in a dialog whose confirm starts the download.
     */
    public final void checkWifiThenDownload(AttachmentEntity entity, String resortUrl) {
        if (!LoginGuard.checkLoginAndNetwork()) {
            return;
        }
        // On Wi-Fi no dialog is created, so wifiDialog keeps its previous value.
        if (NetworkUtils.isWifiConnected()) {
            downloadAttachment(entity, resortUrl);
            return;
        }
        // 提示
        wifiDialog = DialogHelper.INSTANCE.showContinueDialog(this, getString(Strings.detail_tips_wifi), new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(View view) {
                downloadAttachment(entity, resortUrl);
                return null;
            }
        });
        wifiDialog.setButtonTexts(getString(Strings.continue_download), getString(Strings.cancel));
        if (!wifiDialog.isShowing()) {
            wifiDialog.show();
        }
    }

    /**
     * Offline or null input stops here. Document types are not downloaded; their URL is offered
     * for copying instead.
     */
    public final void downloadAttachment(AttachmentEntity entity, String downUrl) {
        if (!NetworkUtils.isConnected()) {
            ToastHelper.showPlainText("网络异常");
            return;
        }
        if (entity == null) {
            return;
        }
        // For document types, showCopyUrlDialog shows the URL with a copy button.
        if (FileTypeUtils.isDocumentType(entity.getType())) {
            showCopyUrlDialog(entity, downUrl);
            return;
        }
        // The view model is told about the download before it starts, then DownloadManager saves
        // the file into the external app directory under the attachment name and type.
        getViewModel().downloadAttachment2(entity);
        DownloadManager.startDownload(downUrl, entity.getName(), entity.getType(), null, AppDirs.getExternalAppDir().getPath());
        // The progress dialog starts at 0% and refreshDownloadStatus updates it. Its cancel button
        // closes it and cancels the download by URL.
        progressDialog = DialogHelper.INSTANCE.showProgressDialog(this, "正在下载：0%", null);
        progressDialog.setCancelClick(new kotlin.jvm.functions.Function2<View, Dialog, kotlin.Unit>() {

            @Override
            public kotlin.Unit invoke(View view, Dialog dialog) {
                progressDialog.dismiss();
                DownloadManager.cancelDownload(downUrl);
                return null;
            }
        });
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Shows the tip text followed by the URL, with the URL colored blue.
     */
    public final void showCopyUrlDialog(AttachmentEntity entity, String url) {
        SpannableStringBuilder genUrl = new SpannableStringBuilder();
        downloadUrl = url;
        genUrl.append(getString(Strings.detail_support_download_tips));
        genUrl.append(url);
        // The span covers just the URL at the end: with a 10-character tip and a 30-character URL
        // it spans 10 to 40.
        genUrl.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ColorIds.common_blue)), genUrl.length() - url.length(), genUrl.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        copyUrlDialog = DialogHelper.INSTANCE.showTwoButtonDialog(this, genUrl.toString(), new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {

            @Override
            public kotlin.Unit invoke(View view) {
                copyUrlDialog.dismiss();
                ClipboardUtils.clear();
                ClipboardUtils.copyText(downloadUrl);
                return null;
            }
        });
        // The dialog is built with the plain string and then given the spannable title so that the
        // color shows. Its confirm clears the clipboard and copies downloadUrl.
        copyUrlDialog.setTitleText(genUrl);
        copyUrlDialog.setButtonTexts(getString(Strings.cancel), getString(Strings.detail_copy_url));
        if (!copyUrlDialog.isShowing()) {
            copyUrlDialog.show();
        }
    }

    /**
     * Applies detail data sent for a post. It updates the best answer, the attachments, the
     * toolbar, the like and favorite counts and the comment list, and on the first load it scrolls
     * to the requested target.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initPostDetailData(RefreshPostDetailEvent eventItem) {
        // A missing event or detail shows the not-exist state, but only while online, so a network
        // failure does not look like a deleted post.
        if (eventItem == null || eventItem.getPostDetailInfo() == null) {
            if (NetworkUtils.isConnected()) {
                showPostNotExist();
            }
        } else {
            PostDetailInfo info = eventItem.getPostDetailInfo();
            // Details for other posts are ignored; info.getId() must be non-null for this check.
            if (!info.getId().equals(postId)) {   // 判断是否是自己的postID
                return;
            }
            postDetailInfo = info;
            // The best answer appears only for a reward post (wattCoin > 0) marked solved ("1")
            // that carries an answer; otherwise its container is hidden.
            if (info.getWattCoin() > 0 && info.isSolve().equalsIgnoreCase("1") && info.getBestAnswer() != null) {
                bindBestAnswer(info.getBestAnswer());
                binding.bestAnswerContainer.setVisibility(View.VISIBLE);
            } else {
                binding.bestAnswerContainer.setVisibility(View.GONE);
            }
            bindAttachmentList(info.getAttachments());

            if (info.getCircle() != null) {
                circleName = info.getCircle().getName();
            }
            if (info.getCircle() != null) {
                binding.toolbar.setCircleId(info.getCircle().getId());
            }
            if (TextUtils.isEmpty(circleName)) {
                binding.toolbar.setCenterViewVisible(View.GONE);
            } else {
                binding.toolbar.setCenterViewVisible(View.VISIBLE);
                binding.toolbar.setTitleContent(circleName);
            }
            if (info.getCircle() != null) {
                binding.toolbar.setCircleViewPic(info.getCircle().getIcon());
            }
            if (info.getAuthor() != null) {
                authorUserId = info.getAuthor().getUserId();
                binding.toolbar.setAuthor(info.getAuthor());
                binding.toolbar.setUserInfo(authorUserId, info.getAuthor().getUserName());
                binding.toolbar.setStarStatus(info.getAuthor().getStarStatus());
            }
            // The like icon and count follow the server statistics, and negative counts are stored
            // as 0. The new state is posted as a ZanEvent with the self-skip flag raised.
            if (info.getStatistics() != null) {
                // 是否喜欢
                hasLike = info.getStatistics().getHasLike();
                if (hasLike) {
                    binding.zanBar.ivZan.setImageResource(DrawableIds.comment_zan);
                } else {
                    binding.zanBar.ivZan.setImageResource(DetailDrawables.dark_zan);
                }
                // 点赞数更新
                likeCount = info.getStatistics().getLikeCount();
                if (likeCount <= 0L) {
                    likeCount = 0L;
                    binding.zanBar.tvZanNum.setText(getString(Strings.zan));
                } else {
                    binding.zanBar.tvZanNum.setText(String.valueOf(likeCount));
                }
                skipZanEvent = true;
                //更新list的刷新点赞
                ZanEvent event = new ZanEvent();
                event.setZan(hasLike);
                event.setPosition(jumpItemPosition);
                event.setPostId(postId);
                event.setCount(likeCount);
                EventBus.getDefault().post(event);
            }

            if (info.getStatistics() != null) {
                long favoriteCount = info.getStatistics().getFavCount();
                if (favoriteCount <= 0L) {
                    binding.zanBar.storeTimes.setText(getString(Strings.store));
                } else {
                    binding.zanBar.storeTimes.setText(String.valueOf(favoriteCount));
                }
            }
            // 只在首次加载详情时滚动到目标位置
            if (tabIndex == 0) {
                // Raising the counter first keeps later refreshes from scrolling again.
                tabIndex++;

                scrollToTarget();
            }
            if (commentFragment != null) {
                // 悬赏贴-且是作者
                boolean isShowAcceptLabel = LoginHelper.INSTANCE.isLogin() && LoginHelper.INSTANCE.getUserId().equalsIgnoreCase(info.getAuthor().getUserId())
                        && info.getWattCoin() > 0 && info.isSolve().equalsIgnoreCase("0");
                // The accept label is offered only to the logged-in author of an unsolved ("0")
                // reward post. The author comparison is case-insensitive and dereferences
                // getAuthor.
                commentFragment.setPostInfo(postId, jumpCommentId, jumpCommentFromType);
                commentFragment.refreshComments(isShowAcceptLabel);
            }
        }
    }

    /**
     * Fills a top-level local comment. The mention map is copied so that clearing atUserMap after
     * a send leaves the entity intact. Full text is set only when there are no mentions, and the
     * content is a single "content" item holding the raw input.
     */
    public final void fillCommentContent(PostCommentListEntity dto) {
        String text = commentInputDialog.getInputText();
        Map<String, DtoSpecialContentText> atMap = new LinkedHashMap<>(atUserMap);
        dto.setDatas(atMap);
        // With mentions present, fullText stays unset and the text is carried by the content list
        // together with the datas map.
        if (atMap.size() <= 0) {
            dto.setFullText(text);
        }
        CommentContentEntity textContent = new CommentContentEntity();
        textContent.setType("content");
        CommentContentEntity.DataDTO data = new CommentContentEntity.DataDTO();
        data.setContent(text);
        textContent.setData(data);
        List<CommentContentEntity> list = new ArrayList<>();
        list.add(textContent);
        dto.setContent(list);
    }

    /**
     * Fills a reply's local copy with the same structure as fillCommentContent: copied mentions,
     * full text only without mentions, and one "content" item.
     */
    public final void fillNewCommentContent(PostCommentListEntity dto) {
        String text = commentInputDialog.getInputText();
        Map<String, DtoSpecialContentText> atMap = new LinkedHashMap<>(atUserMap);
        dto.setDatas(atMap);
        if (atMap.size() <= 0) {
            dto.setFullText(text);
        }
        CommentContentEntity textContent = new CommentContentEntity();
        textContent.setType("content");
        CommentContentEntity.DataDTO data = new CommentContentEntity.DataDTO();
        data.setContent(text);
        textContent.setData(data);
        List<CommentContentEntity> list = new ArrayList<>();
        list.add(textContent);
        dto.setContent(list);
    }

    /**
     * A null or empty list returns early and keeps any previous adapter. Otherwise a new adapter
     * replaces the old one.
     */
    public final void bindAttachmentList(List<AttachmentEntity> list) {
        if (CollectionUtils.isListEmpty(list)) {
            return;
        }
        // Clicks and menu requests from these rows go to attachmentActionListener.
        attachmentAdapter = new AttachmentAdapter(attachmentActionListener);
        attachmentAdapter.setList(list);
        binding.rVAttach.setAdapter(attachmentAdapter);
        binding.rVAttach.setLayoutManager(new LinearLayoutManager(this));
        // The 16 dp bottom spacing is added only when no decoration exists at slot 0, so repeated
        // binds do not stack spacing.
        if (binding.rVAttach.getItemDecorationCount() > 0) {
            if (binding.rVAttach.getItemDecorationAt(0) == null) {
                binding.rVAttach.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.bottom = DensityUtils.dp2px(16f);
                    }
                });
            }
        } else {
            binding.rVAttach.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = DensityUtils.dp2px(16f);
                }
            });
        }
    }

    /**
     * 帖子附件的点击操作
     */
    public AttachmentActionListener attachmentActionListener = new AttachmentActionListener() {
        @Override
        public void onAttachmentClick(View view, int position, AttachmentEntity attachmentEntity) {
            if (attachmentEntity == null) {
                return;
            }
            // Priced attachments (wattCoin > 0) need login. An unpaid one opens the pay dialog
            // with code 1000, and a paid one previews through its decoded URL. Free attachments
            // preview with the raw URL.
            if (attachmentEntity.getWattCoin() > 0) {
                if (!LoginHelper.INSTANCE.isLogin()) {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                } else {
                    if (attachmentEntity.getIsPay() == 0) {//判断是否支付过
                        showPayDialog(attachmentEntity, 1000);
                    } else {
                        String resolvedUrl = resolveDownloadUrl(attachmentEntity.getUrl());
                        jumpToAttachmentPreview(attachmentEntity, resolvedUrl);
                    }
                }
            } else {
                jumpToAttachmentPreview(attachmentEntity, attachmentEntity.getUrl());
            }
        }

        // The row's secondary action opens the download and share menu, marked as a post
        // attachment.
        @Override
        public void onAttachmentRemove(View view, int position, AttachmentEntity attachmentEntity) {
            //弹出下载按钮
            showAttachmentMenu(view, attachmentEntity, false);
        }
    };

    /**
     * Builds the attachment popup. "Download" is always item 0, and "Share" is added as item 1
     * only for free post attachments.
     */
    public final void showAttachmentMenu(View view, AttachmentEntity attrInfo, boolean isFromComment) {
        attachmentMenu = new BasePopupWindow(this);
        DetailMoreAdapter detailMoreAdapter = new DetailMoreAdapter();
        List<String> items = new ArrayList<>();
        items.add("下载");
        // Comment attachments never get the share item, even when they are free.
        if (attrInfo.getWattCoin() == 0 && !isFromComment) {
            items.add("分享");
        }
        detailMoreAdapter.setList(items);
        attachmentMenu.setAdapter(detailMoreAdapter);
        detailMoreAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                attachmentMenu.dismiss();
                // The download item needs login, and its path depends on price and origin.
                if (position == 0) {
                    //如果点击下载登陆则跳转登陆页
                    if (!LoginHelper.INSTANCE.isLogin()) {
                        UserJumpUtil.INSTANCE.jumpLoginHomePage();
                        return;
                    }
                    // A priced post attachment first needs payment, using code 1001 so the paid
                    // result continues into the download, or else its decoded URL.
                    if (attrInfo.getWattCoin() > 0 && !isFromComment) {
                        if (attrInfo.getIsPay() == 0) { //未支付过显示支付dialog
                            showPayDialog(attrInfo, 1001);
                        } else { //支付过后检查存储权限
                            String resolvedUrl = resolveDownloadUrl(attrInfo.getUrl());
                            checkStoragePermission(attrInfo, resolvedUrl);
                        }
                    } else {
                        // Free attachments and every comment attachment download from the raw URL,
                        // without JWT decoding.
                        checkStoragePermission(attrInfo, attrInfo.getUrl());
                    }
                } else if (position == 1) {
                    //分享
                    shareAttachment(attrInfo);
                }
            }
        });
        if (!attachmentMenu.isShowing()) {
            attachmentMenu.showAlignedRight(view);
        }
    }


    /**
     * 分享附件
     */
    public final void shareAttachment(AttachmentEntity entity) {
        if (entity == null) {
            return;
        }
        if (!LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
            return;
        }
        // A new share dialog is made on each call. The link is an online preview URL built from
        // type and URL, and the icon comes from the file type's drawable.
        shareDialog = new ShareDialog(this);
        if (!shareDialog.isShowing()) {
            String title = entity.getName();
            // Sharing requires login, and a null attachment is ignored.
            String url = BridgeUtil.getOnlinePreviewUrl3(entity.getType(), entity.getUrl());
            Bitmap bitmap = BitmapUtils.drawableToBitmap(getDrawable(MeansUtil.getFormatIconRes(entity.getType())));
            shareDialog.share("附件分享", title, url, null, bitmap);
            shareDialog.setShareListener(new IShareListener() {
                @Override
                public void onShare(View view, ShareDialogEntity item) {
                }
            });
        }
    }

    /**
     * Draws the best-answer block from one comment entity: attachments, author, like button and
     * count, rich content and time. The like click sends a comment-level request, and the zan
     * outcome observers update the entity and call this method again.
     */
    public final void bindBestAnswer(PostCommentListEntity entity) {
        if (entity.getAttachmentList() != null && !entity.getAttachmentList().isEmpty()) {
            detailAttachmentAdapter = new CommentAttachmentAdapter(new AttachmentActionListener() {
                @Override
                public void onAttachmentClick(View view, int position, AttachmentEntity attachmentEntity) {
                    if (attachmentEntity == null) {
                        return;
                    }
                    jumpToAttachmentPreview(attachmentEntity, attachmentEntity.getUrl());
                }

                @Override
                public void onAttachmentRemove(View view, int position, AttachmentEntity attachmentEntity) {
                    showAttachmentMenu(view, attachmentEntity, true);
                }
            });
            binding.bestAnswerAttach.setAdapter(detailAttachmentAdapter);
            binding.bestAnswerAttach.setLayoutManager(new LinearLayoutManager(this));
            // The 12 dp divider with color 0 is added only when the list has no decoration yet, so
            // repeated binds do not stack dividers.
            if (binding.bestAnswerAttach.getItemDecorationCount() == 0) {
                binding.bestAnswerAttach.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).size(DensityUtils.dp2px(12f)).color(0).build());
            }
            detailAttachmentAdapter.setNewInstance(entity.getAttachmentList());
            binding.bestAnswerAttach.setVisibility(View.VISIBLE);
        } else {
            binding.bestAnswerAttach.setVisibility(View.GONE);
        }

        CommentAuthorEntity author = entity.getAuthor();
        //最佳回答作者头像
        if (author != null) {
            binding.bestAnswerUserAvatar.bindCommentAuthor(author);
            binding.bestAnswerUserName.setText(author.getNickName());
            binding.bestAnswerUserAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommunityJumpUtil.jumpHomePageActivity(author.getUserId());
                }
            });
            binding.bestAnswerUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommunityJumpUtil.jumpHomePageActivity(author.getUserId());
                }
            });
        }
        // The icon follows the entity's hasLike flag, which the like observers flip before
        // rebinding.
        binding.bestAnswerLike.setImageResource(entity.isHasLike() ? DrawableIds.comment_zan : DrawableIds.comment_unzan);
        // 设置点赞按钮的点击事件
        binding.bestAnswerLikeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点赞逻辑
                if (!LoginHelper.INSTANCE.isLogin()) {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                } else {
                    // Throttled per comment id. Business type "2" with comment level 1 marks a
                    // best-answer like, and the request's postId field carries the comment id.
                    if (ClickUtils.isFastClick(entity.getId())) {
                        return;
                    }
                    // hasLike picks cancel (type 0) or like (type 1).
                    if (entity.isHasLike()) {
                        ZanRequestEntity requestEntity = new ZanRequestEntity();
                        requestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                        requestEntity.setPostId(entity.getId());
                        requestEntity.setBusinessType("2");
                        requestEntity.setType(0);
                        //评论点赞传值
                        requestEntity.setCommentLevelType(1);
                        getViewModel().cancelLikeReply(requestEntity);
                    } else {
                        ZanRequestEntity requestEntity = new ZanRequestEntity();
                        requestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                        requestEntity.setPostId(entity.getId());
                        requestEntity.setBusinessType("2");
                        requestEntity.setType(1);
                        //评论点赞传值
                        requestEntity.setCommentLevelType(1);
                        getViewModel().likeReply(requestEntity);
                    }

                }
            }
        });
        // The count comes from the statistics, or from the entity's own like count when there are
        // none, and it is hidden when 0.
        CommentStatisticsEntity statistics = entity.getCommentStatistics();
        if (statistics == null) {
            statistics = new CommentStatisticsEntity();
            statistics.setLikeCount(entity.getLikeCount());
        }
        int likeCount = statistics.getLikeCount();
        binding.bestAnswerLikeCount.setText(String.valueOf(likeCount));
        binding.bestAnswerLikeCount.setVisibility(likeCount > 0 ? View.VISIBLE : View.GONE);
        // Only the text of the first content item is used, null when it is absent. The converter
        // combines it with the full text and the mention map into display text and mentioned
        // users.
        String copy = CollectionUtils.isListEmpty(entity.getContent()) || entity.getContent().get(0) == null || entity.getContent().get(0).getData() == null ? null : entity.getContent().get(0).getData().getContent();
        RichTextContent result = PostElementEntityConvert.INSTANCE.sortPostDetailCommentAtAndTopicList(copy, entity.getFullText(), entity.getDatas());

        binding.bestAnswerContent.setSpanUrlCallBackListener(new LinkClickListener());
        binding.bestAnswerContent.setContent(result.getContent(), result.getAtUserList(), null);
        binding.bestAnswerContent.setSpanAtUserCallBackListener(new com.shuyu.textutillib.listener.SpanAtUserCallBack() {
            @Override
            public void onClick(@NonNull View v, @NonNull AtUserModel m) {
                CommunityJumpUtil.jumpHomePageActivity(m.getUserId());
            }
        });
        binding.bestAnswerTime.setText(DateTimeFormatUtils.INSTANCE.formatDate(entity.getCreateTime()));
    }


    public void showPostNotExist() {
        binding.statusView.setEmptyText(getString(BaseStrings.base_post_not_exist));
        binding.statusView.setStatus(StatusType.STATUS_EMPTY);
    }

    /**
     * The button callback returns null and adds no action of its own.
     */
    public final void showAlertDialog(String msg) {
        Dialog dialog = DialogHelper.INSTANCE.showOneButtonDialog(PostDetailActivity.this, msg, "我知道了", new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {

            @Override
            public kotlin.Unit invoke(View view) {
                return null;
            }

        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Pay prompt with the attachment's price. Confirm passes the type to payAttachment; the paid
     * result comes back to the URL observer, where 1000 previews and 1001 downloads.
     */
    public final void showPayDialog(AttachmentEntity attrInfo, int type) {
        // The price is turned into a string and inserted into the localized template.
        String content = String.format(getString(Strings.detail_attach_tips_pay), "" + attrInfo.getWattCoin());
        payDialog = DialogHelper.INSTANCE.showTwoButtonDialog(this, content, new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {

            @Override
            public kotlin.Unit invoke(View view) {
                // 立即支付
                getViewModel().payAttachment(attrInfo, type);
                return null;
            }
        });
        payDialog.setButtonTexts(getString(Strings.cancel), getString(Strings.detail_attach_pay));
        if (!payDialog.isShowing()) {
            payDialog.show();
        }
    }

    /**
     * Builds the mounted copy of the sort tabs, shown while scrolled past the comment header.
     * Position 0 sets sortIndex 0 and sends "1", position 1 sets sortIndex 1 and sends "2", and
     * the choice is mirrored into the in-page tabs.
     */
    public final void initMountedTabs() {
        TabLayout.Tab tab1 = binding.tabLayoutMounted.newTab();
        tab1.setText(getString(Strings.hottest));
        binding.tabLayoutMounted.addTab(tab1);

        TabLayout.Tab tab2 = binding.tabLayoutMounted.newTab();
        tab2.setText(getString(Strings.newest));
        binding.tabLayoutMounted.addTab(tab2);

        binding.tabLayoutMounted.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                // Clears the no-more-data state so that load-more works again under the new order.
                refreshLayout.resetNoMoreData();
                int position = tab.getPosition();
                if (position == 0) {
                    sortIndex = 0;
                    //获取最热
                    getViewModel().getMessage().setValue("1");
                } else {
                    sortIndex = 1;
                    getViewModel().getMessage().setValue("2");
                }
                // Selecting the same position in the other layout keeps both in step. A tab that
                // is already selected gets onTabReselected instead, so the mirroring stops after
                // one hop rather than looping.
                if (binding.tabLayout.getTabAt(position) != null) {
                    binding.tabLayout.getTabAt(position).select();//同时选中另外一侧的tab
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * In-page sort tabs, matching initMountedTabs: the same positions, messages and sortIndex
     * values, mirrored into the mounted strip.
     */
    public final void initTabs() {
        TabLayout.Tab tab1 = binding.tabLayout.newTab();
        tab1.setText(getString(Strings.hottest));
        binding.tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = binding.tabLayout.newTab();
        tab2.setText(getString(Strings.newest));
        binding.tabLayout.addTab(tab2);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                refreshLayout.resetNoMoreData();
                int position = tab.getPosition();
                if (position == 0) {
                    sortIndex = 0;
                    getViewModel().getMessage().setValue("1");
                } else {
                    sortIndex = 1;
                    getViewModel().getMessage().setValue("2");
                }
                if (binding.tabLayoutMounted.getTabAt(position) != null) {
                    binding.tabLayoutMounted.getTabAt(position).select();//同时选中另外一侧的tab
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 显示输入框
     */
    public final void showInputDialog() {
        // Shows the dialog, then after 300 ms opens the soft keyboard if it is not already visible
        // and focuses the input. A null dialog does nothing.
        if (this.commentInputDialog != null) {
            this.commentInputDialog.show();
            this.binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!KeyboardUtils.isSoftInputVisible(PostDetailActivity.this)) {
                        KeyboardUtils.showSoftInput();
                    }
                    commentInputDialog.requestInputFocus();
                }
            }, 300L);
        }
    }

    /**
     * 加载并展示底部评论输入框dialog
     */
    public final void showCommentInput(boolean isReply, String replyCommentHint) {
        // Requires login. Any open input is closed, the dialog is created once, and its send
        // listener is set again on every call. A reply shows the given name or text as hint, and a
        // new comment shows the default hint.
        if (!LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
            return;
        }
        dismissInputDialog();
        if (commentInputDialog == null) {
            commentInputDialog = new CommentInputDialog(this, CommentLayoutRes.comment_input_dialog);
        }
        // 监听输入状态
        commentInputDialog.setOnTextSendListener(new CommentInputDialog.TextSendListener() {
            @Override
            public void onTextSend(String sendContent) {
                // Send routes through sendComment, which reads replying and replyType as they
                // stand at that moment.
                sendComment();
            }

            @Override
            public void dismiss() {
                //do nothing
            }
        });
        if (isReply) {
            commentInputDialog.setReplyHint(replyCommentHint);
        } else {
            commentInputDialog.setDefaultHint();
        }
        showInputDialog();
    }

    public final void dismissInputDialog() {
        if (commentInputDialog != null && commentInputDialog.isShowing()) {
            // Both cancel and dismiss are called on an open dialog; a closed or missing dialog is
            // left alone.
            commentInputDialog.cancel();
            commentInputDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down, matching the register call in
        // initArguments.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // Two subscribers here take BaseEvent. This one handles only the "attachDownload" key, and
        // refreshDownloadStatus handles "dowload_async".
        String eventKey = event.getKey();
        if (eventKey.equalsIgnoreCase("attachDownload")) {//下载更新下载次数
            String downloadUrl = (String) event.getValue();
            // The downloaded URL is posted to the URL2 LiveData, whose observer runs the same
            // match, and it is also matched here directly. A match against the post's or the best
            // answer's attachments reloads the detail.
            getViewModel().getUrl2().postValue(downloadUrl);
            // 帖子附件与最佳回答附件中是否包含该链接
            AttachmentEntity attachmentMain = null;
            if (attachmentAdapter != null && !attachmentAdapter.getData().isEmpty()) {
                attachmentMain = AttachmentUtils.findAttachment(attachmentAdapter.getData(),
                        entity -> entity.getUrl().equalsIgnoreCase(downloadUrl));
            }
            AttachmentEntity attachmentReply = null;
            if (detailAttachmentAdapter != null && !detailAttachmentAdapter.getData().isEmpty()) {
                attachmentReply = AttachmentUtils.findAttachment(detailAttachmentAdapter.getData(),
                        entity -> entity.getUrl().equalsIgnoreCase(downloadUrl));
            }
            // Refreshes only when one of the two lists contains the URL.
            boolean success = (attachmentMain != null) || (attachmentReply != null);
            if (success) {
                refreshPostData();
            }
        }
    }

    /**
     * Requires login. Download is allowed unless is_download equals "0", and null allows it.
     * Preview is allowed only for free attachments. With download disallowed, a toast is shown and
     * nothing opens.
     */
    public final void jumpToAttachmentPreview(AttachmentEntity attrInfo, String resortUrl) {
        if (!LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
            return;
        }
        // For example, is_download "0" blocks, while null or "1" allows the download.
        boolean downloadEnable = attrInfo.getIs_download() == null || !attrInfo.getIs_download().equals("0");
        boolean previewEnable = (attrInfo.getWattCoin() > 0 ? false : true);
        if (!downloadEnable) {
            ToastHelper.showPlainText("悬赏帖内图片、附件评论仅允许帖主和评论人预览/下载");
            return;
        }
        MeansUtil.jumpPreview(attrInfo.getPostId(), attrInfo.getId(), attrInfo.getName(), resortUrl, attrInfo.getType(), true, downloadEnable, previewEnable);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Once any detail has loaded, returning to the screen hides the status view.
        if (postDetailInfo != null) {
            binding.statusView.setVisibility(View.GONE);
        }
    }

    public final void refreshPostData() {
        // Before the body fragment exists this does nothing.
        if (postDetailFragment != null) {
            postDetailFragment.requestPostDetail();
        }

    }

    /**
     * 刷新点赞状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemZanStatus(ZanEvent event) {
        if (event == null) {
            return;
        }
        // Same one-shot self-skip as commentNumChangeEvent. The flag also covers the ZanEvent that
        // initPostDetailData posts.
        if (skipZanEvent) {
            skipZanEvent = false;
            return;
        }
        // Applies a like change made elsewhere to this post. It releases the pending gate and
        // mirrors the icon and count rules of the local result observers.
        if (!event.getPostId().equals(postId)) return;
        if (event.isZan()) { //已点赞
            zanPending = 0;
            hasLike = true;
            likeCount = event.getCount();

            binding.zanBar.ivZan.setImageResource(DrawableIds.comment_zan);
            binding.zanBar.tvZanNum.setText(String.valueOf(likeCount));
        } else {// 未点赞
            zanPending = 0;
            hasLike = false;
            likeCount = event.getCount();

            binding.zanBar.ivZan.setImageResource(DetailDrawables.dark_zan);
            if (likeCount <= 0L) {
                binding.zanBar.tvZanNum.setText(getString(Strings.zan));
            } else {
                binding.zanBar.tvZanNum.setText(String.valueOf(likeCount));
            }
        }
    }

    /**
     * 刷新精华状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCreamState(PostCreamEvent event) {
        // Redraws the body from the cached detail when the featured state changes. The event's
        // fields are not read.
        if (postDetailInfo != null) {
            if (postDetailFragment != null) {
                postDetailFragment.bindDetail(postDetailInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFavoriteCount(RefreshFavoriteCountEvent event) {
        if (event == null) {
            return;
        }
        // The count is looked up by this post's id; a missing entry leaves the label unchanged,
        // and zero or less shows the placeholder label.
        Long count = (Long) event.getCountMap().get(postId);
        if (count == null) {
            return;
        }
        if (count <= 0L) {
            binding.zanBar.storeTimes.setText(getString(Strings.store));
        } else {
            binding.zanBar.storeTimes.setText(String.valueOf(count));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDownloadStatus(BaseEvent event) {
        // Only "dowload_async" events matter, and only while a progress dialog exists.
        // Non-DownloadEvent values are ignored.
        if (event == null || !"dowload_async".equals(event.getKey()) || progressDialog == null) {
            return;
        }
        Object value = event.getValue();
        if (value == null) {
            return;
        }
        if (value instanceof DownloadEvent) {
            DownloadEvent downloadEvent = (DownloadEvent) value;
            //设置Title 更新进度
            if (downloadEvent.getStatusCode() == 4) {
                // Status code 4 is treated as finished. The title and bar jump to 100%, and after
                // 500 ms the dialog closes and a success toast appears.
                progressDialog.setTitle("正在下载：100%");
                progressDialog.setProgress(100L);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        ToastHelper.showTopIconToast("下载成功", DrawableIds.base_toast_success, false);
                    }
                }, 500L);
            } else {
                // Otherwise the title and bar show the current progress, for example 42 for 42%.
                // After 500 ms the dialog closes only if that progress is 100.
                progressDialog.setTitle("正在下载：" + downloadEvent.getCurrentProgress() + "%");
                progressDialog.setProgress(downloadEvent.getCurrentProgress());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (downloadEvent.getCurrentProgress() == 100L) {
                            progressDialog.dismiss();
                        }
                    }
                }, 500L);

            }
        }
    }

    /**
     * 发送评论
     */
    public final void sendComment() {
        // Builds the send request from the input text. The parent and root ids depend on replying
        // and replyType, and a top-level comment sends empty strings for both.
        String commentText = commentInputDialog.getInputText();
        SendCommentEntity entity = new SendCommentEntity();
        // If replying with a replyType other than 1 or 2, only the content and mentions are set,
        // with no post id.
        if (replying) {
            if (replyType == 1) { //回复是一级评论
                entity.setPostId(postId);
                entity.setParentId(parentComment.getId());
                entity.setRootId(parentComment.getRootId());
            } else if (replyType == 2) {//回复评论
                entity.setPostId(postId);
                entity.setParentId(replyComment.getId());
                entity.setRootId(replyComment.getRootId());
            }
        } else {
            entity.setPostId(postId);
            entity.setParentId("");
            entity.setRootId("");
        }
        // A copy of the mention map is sent, so clearing atUserMap after success does not touch
        // the request.
        entity.setDatas(new LinkedHashMap<>(atUserMap));
        CommentContentEntity textContent = new CommentContentEntity();
        textContent.setType("content");
        CommentContentEntity.DataDTO contentDTO = new CommentContentEntity.DataDTO();
        contentDTO.setContent(commentText);
        textContent.setData(contentDTO);
        List<CommentContentEntity> list = new ArrayList<>();
        list.add(textContent);
        entity.setContent(list);
        // The result arrives at the commentId observer on success and at errorMessage or
        // redirectInfo otherwise.
        getViewModel().sendComment2(entity);
    }

    /**
     * Tags are unique only to the millisecond. A second tag made in the same millisecond equals
     * the first, and atUserMap.put then replaces that entry.
     */
    public final String generateTag() {
        return "atUserTag" + System.currentTimeMillis();

    }

    /**
     * 延迟后记录评论区位置，并按跳转参数滚动到评论区或最佳回答
     */
    public final void scrollToTarget() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 700 ms delay gives the body fragment time to lay out before the header's
                // position is read. That y value also becomes scrollThreshold for the mounted tab
                // strip.
                scrollThreshold = (int) binding.clCommentTop.getY();
                if (TextUtils.isEmpty(jumpCommentId)) {
                    if (isJumpComment) {
                        // smoothScrollBy is relative to the current position, so from the top a
                        // header at y 1200 scrolls by 1200. A jumpCommentId always scrolls, and
                        // without one only isJumpComment does.
                        binding.nsvContent.smoothScrollBy((int) binding.clCommentTop.getX(),
                                (int) binding.clCommentTop.getY());
                    }
                } else {
                    binding.nsvContent.smoothScrollBy((int) binding.clCommentTop.getX(),
                            (int) binding.clCommentTop.getY());
                }
                // isJumpAnswer adds a second relative scroll by the best answer's position, after
                // any comment scroll.
                if (isJumpAnswer) {
                    binding.nsvContent.smoothScrollBy((int) binding.bestAnswerContainer.getX(),
                            (int) binding.bestAnswerContainer.getY());
                }
            }
        }, 700L);
    }

    @Override
    public BarConfig getStatusBarConfig() {
        // White status bar for this screen.
        return new ActivityStatusBar(getColor(ColorIds.common_white), this);
    }

    // 选择@用户的结果
    public void registerMentionResult() {
        // Handles the mention picker result. Only RESULT_OK with a MentionUser extra is used: a
        // new tag maps to the user in atUserMap and is inserted into the input as a mention.
        soloAtPicker = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result == null) {
                            return;
                        }
                        // commentInputDialog is dereferenced without a check, so a result must
                        // arrive after showCommentInput has created the dialog.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                MentionUser rest = (MentionUser) data.getParcelableExtra("mentionUser");
                                if (rest == null) {
                                    return;
                                }
                                // The same tag keys atUserMap, the AtUserModel in the text and the
                                // dialog's own tag list, which is what ties the displayed mention
                                // to the datas map sent with the comment.
                                String tag = generateTag();
                                DtoSpecialContentText postAtAuthorDto = new DtoSpecialContentText(rest.getUserId(), rest.getNickName(), "user", null);
                                atUserMap.put(tag, postAtAuthorDto);
                                AtUserModel atUser = new AtUserModel(rest.getNickName(), rest.getUserId(), tag);
                                commentInputDialog.insertAtUser(rest.getNickName(), atUser);
                                commentInputDialog.addAtUser(tag, rest.getNickName());
                            }
                        }
                    }
                });
    }

    /**
     * Opens the mention picker; its result is handled by registerMentionResult. This does nothing
     * if the launcher was never registered.
     */
    public void launchMentionPicker() {
        ActivityResultLauncher<Intent> launcher = soloAtPicker;
        if (launcher == null) {
            return;
        }
        launcher.launch(new Intent(this, ChooseMentionUserActivity.class));
    }
}
