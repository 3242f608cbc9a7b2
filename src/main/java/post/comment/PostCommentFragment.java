/*
 * Shows a post's comments in a refreshable RecyclerView and handles taps, long-presses, deleting,
 * reporting, likes and attachment downloads for them. The first page loads through the fragment's
 * own view model (loadComments or loadCommentsByTopId), later pages through loadNextPage, and
 * observePageState turns the view model's LiveData results into adapter changes.
 * PostDetailViewModel2 is taken from the hosting activity, so its state is shared: the fragment
 * writes CommentState objects and counts into it and reacts to its sort type, new comments,
 * download URLs and child-list rebinds. setPostInfo should run before the first refresh so that
 * postId, rootId and fromId are set. Each long-press stores position, parentPosition and
 * replyType, which the delete-result observer later reads to update the list locally.
 */
package post.comment;

import app.dialog.ProgressTitleDialog;
import app.dialog.TwoButtonDialog;

import app.base.mvvm.RefreshRecyclerFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.post.AttachmentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentStatisticsEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.bus.BaseEvent;
import com.welvodor.calvovan.base.dowload.DownloadEvent;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.utils.AttachmentUtils;
import com.welvodor.calvovan.base.utils.ClipboardUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.FileTypeUtils;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.post.base.ui.widget.VerticalCommentLayout;
import com.shuyu.textutillib.RichTextView;

import com.hjq.permissions.OnPermissionCallback;
import permission.PermissionSettings;

import app.post.viewmodel.PostCommentViewModel;
import app.post.viewmodel.PostDetailViewModel2;

import java.util.ArrayList;
import java.util.List;

import app.databinding.post.CommentsBinding;

import app.imagecache.AppDirs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.post.classify.CommentListAdapter;

import permission.request.PermissionUtils;

import app.post.comment.CommentState;

import search2.BasePopupWindow;

import postadapter.DetailMoreAdapter;

import app.res3.Layouts;
import app.res3.Strings;
import app.res3.ViewIds;

import app.res.style.ColorIds;
import app.res.style.DrawableIds;

import resources.ids.CommentLayoutRes;

import app.ui.util.LoginGuard;

import app.toast.ToastHelper;

import post.callback.AttachmentActionListener;

import comment.dialog.CommentDeleteDialog;

import download.DownloadManager;

public class PostCommentFragment extends RefreshRecyclerFragment<PostCommentViewModel, CommentsBinding> {

    public String postId;
    /**
     * Sort order sent with every first-page request. It starts as "1" and is replaced by any
     * non-empty string the shared view model emits through getMessage().
     */
    public String sortType = "1";

    /**
     * An empty or null rootId makes refreshes call loadComments. Otherwise rootId is sent as the
     * top id and fromId as the from value.
     */
    public String rootId;
    public String fromId;

    public PostCommentViewModel commentViewModel;
    public PostDetailViewModel2 sharedViewModel;
    public CommentDeleteDialog deleteDialog;
    public CommentListAdapter commentAdapter;
    public ProgressTitleDialog downloadDialog;
    public TwoButtonDialog wifiDialog;
    public TwoButtonDialog copyUrlDialog;
    public BasePopupWindow attachmentMenu;
    /**
     * Adapter index of the top-level row that was last long-pressed. The delete-result observer
     * removes this row, or edits its child list.
     */
    public int position;
    //评论或回复的类型，用于删除后刷新列表
    public int replyType;
    //回复在一级评论子列表中的下标
    public int parentPosition;

    /**
     * Handles taps on replies drawn inside a row's nested child layout. The childPosition argument
     * is used as the adapter index of the parent row, and parentPosition as the index inside that
     * row's child list.
     */
    public VerticalCommentLayout.CommentItemListener commentListener = new VerticalCommentLayout.CommentItemListener() {
        @Override
        public void onItemClick(View view, PostCommentListEntity comment, int childPosition, int parentPosition) {
            // Publishes a collapsed state with comment count 2, which marks a reply rather than a
            // top-level comment. childPosition is stored as the page number and parentPosition as
            // the total pages.
            CommentState commentState = new CommentState();
            commentState.setExpanded(false);
            commentState.setCommentCount(2);
            commentState.setPageNo(childPosition);
            commentState.setTotalPages(parentPosition);
            commentState.setParentComment(commentAdapter.getItem(childPosition));
            commentState.setReplyComment(comment);
            sharedViewModel.getAttachmentState().setValue(commentState);
        }

        @Override
        public void onItemLongClick(View view, PostCommentListEntity comment, int childPosition, int parentPosition, String content) {
            String userName = comment.getAuthor() == null ? "" : comment.getAuthor().getNickName();
            // Opens the delete/report dialog as a sub-comment action. The two fields set next are
            // read only when a later delete result arrives, so setting them after the dialog opens
            // is early enough.
            showReplyDialog(content, userName, TYPE_REPLY_SUB_COMMENT, comment);
            position = childPosition;
            // Qualified with the outer class, because the parameter shadows the field and only the
            // field survives until the delete-result observer runs.
            PostCommentFragment.this.parentPosition = parentPosition;
            CommentState commentState = new CommentState();
            // Same state as a tap, except that it is expanded.
            commentState.setExpanded(true);
            commentState.setCommentCount(2);
            commentState.setPageNo(childPosition);
            commentState.setTotalPages(parentPosition);
            commentState.setParentComment(commentAdapter.getItem(childPosition));
            commentState.setReplyComment(comment);
            sharedViewModel.getAttachmentState().setValue(commentState);
        }
    };

    @Override
    public void initView() {
        // Called first so that binding is ready before the RecyclerView is set up below.
        super.initView();
        // Both view models are scoped to the activity, so other fragments of the same activity see
        // the same instances and the same LiveData values.
        sharedViewModel = new ViewModelProvider(getActivity()).get(PostDetailViewModel2.class);
        commentViewModel = new ViewModelProvider(getActivity()).get(PostCommentViewModel.class);
        // Attachment taps do nothing here. The onAttachmentRemove callback opens the one-item
        // download menu anchored on the tapped view.
        commentAdapter = new CommentListAdapter(commentListener, sharedViewModel,commentViewModel, new AttachmentActionListener() {
            @Override
            public void onAttachmentClick(View view, int parentPosition, AttachmentEntity attachmentEntity) {

            }

            @Override
            public void onAttachmentRemove(View view, int parentPosition, AttachmentEntity attachmentEntity) {
                showAttachmentPopup(view, attachmentEntity);
            }
        });
        // A change duration of 0 lets notifyItemChanged, used for download counts, redraw a row
        // without the default cross-fade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off, so the list does not dispatch its own nested-scroll events.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(commentAdapter);
        //绑定点赞接口的监听
        commentAdapter.observeZanEvents();
        // Only views registered here reach the child-click listener set in observePageState.
        // tv_content is the only view that also receives long-presses.
        commentAdapter.addChildClickViewIds(ViewIds.user_avatar, ViewIds.tv_user_name, ViewIds.tv_content, ViewIds.accept_answer);
        commentAdapter.addChildLongClickViewIds(ViewIds.tv_content);
        // Must run before any long-press, because showReplyDialog does nothing while deleteDialog
        // is null.
        initDeleteDialog();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // Pushes the no-network status so the page shows that state.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Items from the next page arrive through getCommentList() and are appended there, not
        // here.
        getViewModel().loadNextPage();
    }

    /**
     * Asks for all-files access and downloads only when every requested permission was granted. A
     * partial grant (all == false) does nothing.
     */
    public final void requestStoragePermission(AttachmentEntity attachmentEntity, String url) {
        PermissionUtils.requestAllFilesPermission(getActivity(), new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    downloadIfWifi(attachmentEntity, url);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                // When the user chose never to be asked again, a dialog offers to open the system
                // settings page for the denied permissions. Otherwise only a failure toast is
                // shown.
                if (never) {
                    Dialog dialog = DialogHelper.INSTANCE.createTitleDialog(getActivity(), "存储权限设置", "存储权限未开启，无法访问",
                            "取消", "去设置", v -> {
                        PermissionSettings.openPermissionSettings(getActivity(), permissions);
                        return null;
                    });
                    WindowShowInjector.dialogShow(dialog);
                    dialog.show();
                } else {
                    ToastHelper.INSTANCE.showText("获取权限失败");
                }
            }
        });
    }

    /**
     * The checks run in order: connectivity, then a null entity, then file type. An unsupported
     * type shows the copy-URL dialog instead of downloading.
     */
    public final void download(AttachmentEntity attachmentEntity, String url) {
        if (!NetworkUtils.isConnected()) {
            ToastHelper.INSTANCE.showPlainText("网络异常");
            return;
        }
        if (attachmentEntity == null) {
            return;
        }
        String type = attachmentEntity.getType();
        if (FileTypeUtils.isUnsupportedType(type)) {
            showCopyUrlDialog(url);
            return;
        }
        // The shared view model is told about the download before DownloadManager starts writing
        // into the app's external directory.
        sharedViewModel.downloadAttachment2(attachmentEntity);
        DownloadManager.start(url, attachmentEntity.getName(), attachmentEntity.getType(), null, AppDirs.getExternalAppDir().getPath());
        // A new progress dialog is created at 0% for each download and kept in a field, because
        // refreshDownloadStatus updates it from progress events.
        downloadDialog = DialogHelper.INSTANCE.createProgressDialog(getActivity(), "正在下载：0%", null);
        // Cancelling both closes the dialog and stops the transfer, which is identified by its
        // URL.
        downloadDialog.setCancelClick((view, alertDialog) -> {
            downloadDialog.dismiss();
            DownloadManager.cancel(url);
            return null;
        });
        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    /**
     * Nothing happens unless LoginGuard passes. On Wi-Fi the download starts at once. On other
     * networks a tip dialog asks first, with "continue" as the first button and "cancel" as the
     * second.
     */
    public final void downloadIfWifi(AttachmentEntity attachmentEntity, String url) {
        if (!LoginGuard.checkLoginAndNetwork()) {
            return;
        }
        if (NetworkUtils.isWifiConnected()) {
            download(attachmentEntity, url);
        } else {
            wifiDialog = DialogHelper.INSTANCE.createTipDialog(getActivity(), getString(Strings.detail_tips_wifi),
                    view -> {
                        download(attachmentEntity, url);
                        return null;
                    });
            wifiDialog.setButtonTexts(getString(Strings.continue_download), getString(Strings.cancel));
            if (!wifiDialog.isShowing()) {
                wifiDialog.show();
            }
        }
    }

    /**
     * Appends the URL after the tip text and colours only the URL. For example, a 20-character tip
     * and a 30-character URL give a 50-character text with the span over 20..50.
     */
    public final void showCopyUrlDialog(String url) {
        SpannableStringBuilder textTips = new SpannableStringBuilder();
        textTips.append(getString(Strings.detail_support_download_tips));
        textTips.append(url);
        textTips.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getActivity(), ColorIds.common_blue)),
                textTips.length() - url.length(),
                textTips.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // The confirm dialog is built from the plain string, which has no colour, and its title is
        // then replaced by the spanned text. The lambda reads copyUrlDialog only on click, after
        // the field has been assigned.
        copyUrlDialog = DialogHelper.INSTANCE.createConfirmDialog(getActivity(), textTips.toString(), v -> {
            copyUrlDialog.dismiss();
            // The clipboard is cleared before the URL is copied.
            ClipboardUtils.clear();
            ClipboardUtils.copy(url);
            return null;
        });
        copyUrlDialog.setTitleText(textTips);
        copyUrlDialog.setButtonTexts(getString(Strings.cancel), getString(Strings.detail_copy_url));
        if (!copyUrlDialog.isShowing()) {
            copyUrlDialog.show();
        }
    }

    /**
     * Always asks for page 1 with 10 items, the current sortType and postId, and empty exclude,
     * root and top ids. The result arrives through getComment() and replaces the whole list.
     */
    public final void loadComments() {
        CommentRequestEntity commentsEntity = new CommentRequestEntity();
        // 排除的评论id集合
        commentsEntity.setExcludeIds("");
        // 传空
        commentsEntity.setRootId("");
        commentsEntity.setSortType(sortType);
        commentsEntity.setPostId(postId);
        commentsEntity.setTopId("");
        commentsEntity.setPageNum(1);
        commentsEntity.setPageSize(10);
        getViewModel().loadComments(commentsEntity);
    }

    /**
     * Same as loadComments, but sets topId and from. Refreshes use it when rootId is non-empty.
     */
    public final void loadCommentsByTopId(String topId, String from) {
        CommentRequestEntity commentsEntity = new CommentRequestEntity();
        // 排除的评论id集合
        commentsEntity.setExcludeIds("");
        // 传空
        commentsEntity.setRootId("");
        commentsEntity.setSortType(sortType);
        commentsEntity.setPostId(postId);
        commentsEntity.setTopId(topId);
        commentsEntity.setFrom(from);
        commentsEntity.setPageNum(1);
        commentsEntity.setPageSize(10);
        getViewModel().loadComments(commentsEntity);
    }

    /**
     * Builds the long-press dialog only once. The listener decides whether its action reports or
     * deletes.
     */
    public final void initDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new CommentDeleteDialog(getActivity(), CommentLayoutRes.comment_long_click_dialog);
            deleteDialog.setOnDeleteCommentListener((v, userId, id, commentContent) -> {
                // An empty comment id cancels the action.
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // If the comment belongs to someone else and the dialog is not flagged as the
                // user's own, the action becomes a report. Top-level comments use report type "2"
                // and replies use "3".
                if (!LoginHelper.INSTANCE.isSelf(userId) && !deleteDialog.isOwnComment()) {
                    ReportRequestEntity reportReplyEntity = new ReportRequestEntity();
                    if (replyType == TYPE_REPLY_COMMENT) {
                        reportReplyEntity.setType("2");
                    } else {
                        reportReplyEntity.setType("3");
                    }
                    //举报回复内容
                    reportReplyEntity.setContent(commentContent);
                    reportReplyEntity.setResourceId(id);
                    // The current user id is set as both reporter and user id.
                    reportReplyEntity.setReportor(LoginHelper.INSTANCE.getUserId());
                    reportReplyEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                    DetailJumpUtil.jumpReportActivity(reportReplyEntity, "1");
                } else {
                    // Own comments are deleted only after confirmation. The result comes through
                    // getDeleteResult(), which uses the position, parentPosition and replyType
                    // stored at the long-press.
                    TwoButtonDialog deleteCommentDialog = DialogHelper.INSTANCE.createConfirmDialog(getContext(), "是否删除该评论?", view -> {
                        PostManagerEntity postManagerEntity = new PostManagerEntity();
                        //此处id为评论（回复）id
                        postManagerEntity.setId(id);
                        getViewModel().deleteComment2(postManagerEntity);
                        return null;
                    });
                    deleteCommentDialog.show();
                }
            });
        }
    }

    /**
     * Sets the accept-answer flag when the adapter exists, since this can be called before
     * initView. It then reloads page 1 with the same rootId choice as onRefresh.
     */
    public void refreshComments(boolean acceptAnswer) {
        if (commentAdapter != null) {
            commentAdapter.setAcceptAnswer(acceptAnswer);
        }
        if (TextUtils.isEmpty(rootId)) {
            loadComments();
        } else {
            loadCommentsByTopId(rootId, fromId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so download events reach refreshDownloadStatus
        // for the fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新点赞状态
     *
     * @param commentId 评论ID
     * @param likeCount 点赞数量
     * @param isZan     是点赞还是取消点赞
     */
    public void updateLikeStatus(String commentId, int likeCount, boolean isZan) {
        // Searches linearly for the first row whose id equals commentId, ignoring case. The like
        // flag is stored as !isZan, and a statistics object is created if the row has none. The
        // list redraws even when no row matched.
        if (commentAdapter != null) {
            //遍历找到点赞或取消该评论
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (commentAdapter.getData().get(i).getId().equalsIgnoreCase(commentId)) {
                    commentAdapter.getData().get(i).setHasLike(!isZan);
                    if (commentAdapter.getData().get(i).getCommentStatistics() == null) {
                        CommentStatisticsEntity commentStatisticsEntity = new CommentStatisticsEntity();
                        commentStatisticsEntity.setLikeCount(likeCount);
                        commentAdapter.getData().get(i).setCommentStatistics(commentStatisticsEntity);
                    } else {
                        commentAdapter.getData().get(i).getCommentStatistics().setLikeCount(likeCount);
                    }
                    break;
                }
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the ids read by every later first-page load. A null or empty rootId selects
     * loadComments.
     */
    public void setPostInfo(String postId, String rootId, String fromId) {
        this.postId = postId;
        this.rootId = rootId;
        this.fromId = fromId;
    }

    public final void showReplyDialog(String content, String userName, int replyType, PostCommentListEntity comment) {
        // If the dialog, the comment or its author is missing, the method returns without showing
        // anything and leaves replyType at its previous value.
        if (deleteDialog != null && comment != null && comment.getAuthor() != null) {
            this.replyType = replyType;
            String userId = comment.getAuthor().getUserId();
            String commentId = comment.getId();
            // The last flag is true only for a top-level comment whose isAnswer equals 1.
            deleteDialog.setCommentData(content, userName,
                    LoginHelper.INSTANCE.isSelf(userId), userId, commentId, comment.isCircleAdmin(),
                    replyType == TYPE_REPLY_COMMENT && comment.getIsAnswer() == 1);
            deleteDialog.show();
        }
    }

    /* 下面是附件相关逻辑 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDownloadStatus(BaseEvent event) {
        // Only "dowload_async" events count, only while a progress dialog exists, and only if they
        // carry a DownloadEvent.
        if (event != null) {
            if ("dowload_async".equals(event.getKey())) {
                if (downloadDialog != null) {
                    if (event.getValue() != null && event.getValue() instanceof DownloadEvent) {
                        DownloadEvent downloadEvent = (DownloadEvent) event.getValue();
                        // 状态4：下载完成
                        if (downloadEvent.getStatusCode() == 4) {
                            // Completion forces 100%, then closes the dialog after 500 ms and
                            // shows a success toast.
                            downloadDialog.setTitleText("正在下载：100%");
                            downloadDialog.setProgress(100);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    downloadDialog.dismiss();
                                    ToastHelper.showTopIconToast("下载成功",
                                            DrawableIds.base_toast_success, false);
                                }
                            }, 500);
                        } else {
                            // For other statuses the current progress is shown. The delayed check
                            // closes the dialog only if that progress was 100, and shows no toast.
                            downloadDialog.setTitleText("正在下载：" + downloadEvent.getCurrentProgress() + "%");
                            downloadDialog.setProgress(downloadEvent.getCurrentProgress());//下载中
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (downloadEvent.getCurrentProgress() == 100) {
                                        downloadDialog.dismiss();
                                    }
                                }
                            }, 500);
                        }
                    }
                }
            }
        }
    }

    /**
     * The menu has one entry at index 0. Users who are not logged in go to the login page.
     * Logged-in users go through requestStoragePermission, then downloadIfWifi, then download.
     */
    public final void showAttachmentPopup(View view, AttachmentEntity attachmentEntity) {
        attachmentMenu = new BasePopupWindow(getContext());
        DetailMoreAdapter attachmentMenuAdapter = new DetailMoreAdapter();
        List<String> moreItems = new ArrayList<>();
        moreItems.add("下载");
        attachmentMenuAdapter.setList(moreItems);
        attachmentMenu.setAdapter(attachmentMenuAdapter);
        attachmentMenuAdapter.setOnItemClickListener((menuAdapter, itemView, itemPosition) -> {
            attachmentMenu.dismiss();
            if (itemPosition == 0) {
                if (!LoginHelper.INSTANCE.isLogin()) {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                } else {
                    requestStoragePermission(attachmentEntity, attachmentEntity.getUrl());
                }
            }
        });
        if (!attachmentMenu.isShowing()) {
            // The menu is aligned to the right of the view that was tapped.
            attachmentMenu.showAlignedRight(view);
        }
    }

    @Override
    public int getLayoutId() {
        return Layouts.post_detail_comment_layout;
    }

    @Override
    public void onRefresh() {
        // Reloads page 1 with the same rootId choice as refreshComments, without changing the
        // accept-answer flag.
        super.onRefresh();
        if (TextUtils.isEmpty(rootId)) {
            loadComments();
        } else {
            loadCommentsByTopId(rootId, fromId);
        }
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // Results of accepting an answer are passed on to the shared view model's payResult with
        // postValue.
        getViewModel().getAnswerResult().observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> pair) {
                sharedViewModel.getPayResult().postValue(pair);
            }
        });
        // Each URL emitted here raises the download count of the matching attachment in every row
        // that has one, and redraws each of those rows.
        sharedViewModel.getUrl2().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (commentAdapter == null || commentAdapter.getData().isEmpty()) {
                    return;
                }
                for (int i = 0; i < commentAdapter.getData().size(); i++) {
                    AttachmentEntity result = AttachmentUtils.findAttachment(commentAdapter.getData().get(i).getAttachmentList(),
                            item -> item.getUrl().equalsIgnoreCase(url));
                    if (result != null) {
                        int downloadNum = 0;
                        try {
                            // A count that cannot be parsed is treated as 0, so it becomes "1".
                            // For example, "7" becomes "8".
                            downloadNum = Integer.parseInt(result.getDownloadNum());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        downloadNum += 1;
                        result.setDownloadNum(String.valueOf(downloadNum));
                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
        getViewModel().getDeleteResult().observe(this, new Observer<ApiResponse<Boolean>>() {
            @Override
            public void onChanged(ApiResponse<Boolean> booleanApiResponse) {
                // A null response or null data is ignored. false only shows the failure toast.
                if (booleanApiResponse == null || booleanApiResponse.getData() == null) {
                    return;
                }
                if (booleanApiResponse.getData()) {
                    ToastHelper.INSTANCE.showText("删除成功");
                    //如果删除的是评论
                    if (replyType == TYPE_REPLY_COMMENT) {
                        // A top-level comment is removed from the adapter at the stored position.
                        commentAdapter.removeAt(position);
                    } else {
                        //如果删除的是回复
                        PostCommentListEntity comment = commentAdapter.getItem(position);
                        if (comment != null) {
                            PostCommentEntity children = comment.getChildren();
                            if (children != null && !CollectionUtils.isListEmpty(children.getList())) {
                                // The reply total is lowered by one and never goes below 0. For
                                // example, a total of 0 gives -1, which is clamped to 0.
                                int total = children.getTotal() - 1;
                                if (total < 0) {
                                    total = 0;
                                }
                                children.setTotal(total);
                                List<PostCommentListEntity> subComments = children.getList();
                                if (!CollectionUtils.isListEmpty(subComments)) {
                                    // The reply is removed at the stored parentPosition, and the
                                    // row's child layout is rebound.
                                    subComments.remove(parentPosition);
                                    commentAdapter.bindChildComments(position, comment);
                                }
                            }
                        }
                    }
                    //使列表上的评论数同步发生变化
                    if (booleanApiResponse.getExtData() != null) {
                        // The comment count from the response's ext data is pushed so that other
                        // views show the new count.
                        sharedViewModel.getCommentCount2().setValue(booleanApiResponse.getExtData().getCommentCount());
                    }
                } else {
                    ToastHelper.INSTANCE.showText("删除失败");
                }
            }
        });
        // Handles first-page results. Besides the list, the shared view model receives the comment
        // list and the reply count from extInfo, and extInfo's tips are shown as a toast when it
        // reports a deleted comment.
        getViewModel().getComment().observe(this, new Observer<PostCommentEntity>() {
            @Override
            public void onChanged(PostCommentEntity dataBeans) {
                if (dataBeans != null && dataBeans.getList() != null && dataBeans.getList().size() > 0) {
                    // A non-empty first page replaces the adapter list. An empty one reports a
                    // total of 0 and clears the adapter's items.
                    commentAdapter.setList(dataBeans.getList());
                    sharedViewModel.setCommentList(dataBeans.getList());
                    if (dataBeans.getExtInfo() != null) {
                        sharedViewModel.getReplyCount().setValue(dataBeans.getExtInfo().getCommentTotal());
                        if (dataBeans.getExtInfo().isCommentDelete()) {
                            ToastHelper.INSTANCE.showText(dataBeans.getExtInfo().getTips());
                        }
                    }
                } else {
                    commentAdapter.setList(new ArrayList<>());
                    sharedViewModel.getReplyCount().setValue(0);
                }
            }
        });
        // Handles later pages. Rows already in the adapter, compared with contains, are skipped
        // and the rest are appended. The whole page, skipped rows included, is still passed to
        // handleCommentList.
        getViewModel().getCommentList().observe(this, new Observer<List<PostCommentListEntity>>() {
            @Override
            public void onChanged(List<PostCommentListEntity> postDetailCommentEntities) {
                if (postDetailCommentEntities != null && postDetailCommentEntities.size() > 0) {
                    for (int i = 0; i < postDetailCommentEntities.size(); i++) {
                        if (!commentAdapter.getData().contains(postDetailCommentEntities.get(i))) {
                            commentAdapter.getData().add(postDetailCommentEntities.get(i));
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                    sharedViewModel.handleCommentList(postDetailCommentEntities);
                }
            }
        });
        // Observed with the activity as owner. A comment of type 1 is inserted at the top, and any
        // other type is appended.
        sharedViewModel.getSelectedComment().observe(getActivity(), new Observer<PostCommentListEntity>() {
            @Override
            public void onChanged(PostCommentListEntity comment) {
                if (comment == null) {
                    return;
                }
                if (comment.getCommentType() == 1) {
                    commentAdapter.addData(0, comment);
                    // Runs after layout, so that the new row's avatar view exists. The value
                    // published is the avatar's window y minus its top plus its height. For
                    // example, a y of 300, a top of 0 and a height of 40 give 260.
                    binding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            int position = commentAdapter.getItemPosition(comment);
                            View itemView = commentAdapter.getViewByPosition(position, ViewIds.user_avatar);
                            if (itemView != null) {
                                int destLocation = itemView.getTop() + itemView.getHeight();
                                int[] location = new int[2];
                                itemView.getLocationInWindow(location);
                                sharedViewModel.getVisibility().setValue(location[1] - destLocation);
                            }
                        }
                    });
                } else {
                    commentAdapter.addData(comment);
                    // For appended comments the avatar's raw window y is published instead.
                    binding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            int position = commentAdapter.getItemPosition(comment);
                            View itemView = commentAdapter.getViewByPosition(position, ViewIds.user_avatar);
                            if (itemView != null) {
                                int[] location = new int[2];
                                itemView.getLocationInWindow(location);
                                sharedViewModel.getVisibility().setValue(location[1]);
                            }
                        }
                    });
                }
            }
        });
        sharedViewModel.getPayState().observe(getActivity(), new Observer<CommentState>() {
            @Override
            public void onChanged(CommentState aBoolean) {
                if (aBoolean != null && commentAdapter != null) {
                    // Rebinds the child list of the row at the state's page number, using the
                    // state's parent comment.
                    commentAdapter.bindChildComments(aBoolean.getPageNo(), aBoolean.getParentComment());
                }
            }
        });
        sharedViewModel.getMessage().observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // A non-empty sort string replaces sortType and reloads page 1.
                sortType = s;
                if (TextUtils.isEmpty(rootId)) {
                    loadComments();
                } else {
                    loadCommentsByTopId(rootId, fromId);
                }
            }
        });
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view == null) {
                return;
            }
            // Taps on the avatar or name open the author's home page, unless the row has no
            // author.
            if (view.getId() == ViewIds.user_avatar || view.getId() == ViewIds.tv_user_name) {
                if (commentAdapter.getData().get(position).getAuthor() == null) {
                    return;
                }
                String id = commentAdapter.getData().get(position).getAuthor().getUserId();
                CommunityJumpUtil.jumpHomePageActivity(id);
            } else if (view.getId() == ViewIds.tv_content) {
                // A tap on the content publishes a collapsed state with comment count 1, meaning a
                // top-level comment, with the row index as page number.
                CommentState commentState = new CommentState();
                commentState.setExpanded(false);
                commentState.setCommentCount(1);
                commentState.setPageNo(position);
                commentState.setParentComment(commentAdapter.getItem(position));
                sharedViewModel.getAttachmentState().setValue(commentState);
            } else if (view.getId() == ViewIds.accept_answer) {
                // Accepting an answer needs confirmation. The outcome returns through
                // getAnswerResult().
                DialogHelper.INSTANCE.createConfirmDialog(getActivity(), "是否确定采纳为最佳答案?", dialogView -> {
                    getViewModel().answerComment(commentAdapter.getData().get(position).getId());
                    return null;
                }).show();
            }
        });
        commentAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (view == null) {
                return false;
            }
            if (view.getId() == ViewIds.user_avatar) {

            } else if (view.getId() == ViewIds.tv_content) {
                // Stored before the null check, so an empty row still updates the position that
                // the delete observer uses.
                this.position = position;
                PostCommentListEntity result = commentAdapter.getItem(position);
                if (result == null) {
                    return false;
                }
                // The long-pressed view is tv_content itself, so findViewById returns that same
                // view.
                AppCompatTextView contentView = (RichTextView) view.findViewById(ViewIds.tv_content);
                String content = contentView.getText() != null ? contentView.getText().toString() : "";
                String userName = result.getAuthor() != null ? result.getAuthor().getNickName() : "";
                // Opens the dialog as a top-level comment action, then publishes an expanded state
                // with comment count 1.
                showReplyDialog(content, userName, TYPE_REPLY_COMMENT, result);
                CommentState commentState = new CommentState();
                commentState.setExpanded(true);
                commentState.setCommentCount(1);
                commentState.setPageNo(position);
                commentState.setParentComment(result);
                sharedViewModel.getAttachmentState().setValue(commentState);
            }
            // Returns false in every branch, so the long-press is never marked as consumed.
            return false;
        });
    }

    @Override
    public Class<PostCommentViewModel> getViewModelClass() {
        // Tells the base class which view model class getViewModel() provides.
        return PostCommentViewModel.class;
    }

    /**
     * The two values stored in replyType. 1 is a long-pressed top-level comment and 2 is a reply
     * inside a row's child list. They decide the report type and how a successful delete changes
     * the list.
     */
    private static final int TYPE_REPLY_COMMENT = 1;
    private static final int TYPE_REPLY_SUB_COMMENT = 2;
}
