/*
 * Displays the comments of one post in a refreshable list and lets the user open reply threads,
 * delete their own or deletable comments, or report others. It gets the first page from the base
 * view model and appends later pages without duplicates. It exchanges CommentUpdate messages,
 * counts and reload requests with a CommentDetailViewModel scoped to the parent fragment. A long
 * press records the row, reply index and comment level, and the delete result observer later reads
 * them to remove the right row. setRequestParams has to run before initData, since initData reads
 * the post and anchor ids.
 */
package com.welvodor.calvovan.external.tiktok.comment;

import app.base.mvvm.RefreshRecyclerFragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.post.entity.CommentRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.shuyu.textutillib.RichTextView;

import kotlin.Unit;

import app.tiktok.ids.CommentDialogLayoutIds;

import java.util.ArrayList;
import java.util.List;

import app.toast.ToastHelper;

import app.post.viewmodel.PostCommentViewModel;
import app.post2.CommentDetailViewModel;

import tiktok2.CommentsBinding;

import kotlin.jvm.functions.Function1;

import app.comment.CommentAdapter;

import model.CommentUpdate;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

import app.tiktok.ids.TiktokLayoutIds;
import app.tiktok.ids.TiktokViewIds;

import comment.dialog2.ReportCommentDialog;

/**
 * The base class supplies the PostCommentViewModel returned by getViewModel() and the
 * CommentsBinding used as binding.
 */
public class TiktokCommentFragment extends RefreshRecyclerFragment<PostCommentViewModel, CommentsBinding> {
    private CommentAdapter commentAdapter;
    private String postId;
    /**
     * When this is empty, initData requests a plain first page; otherwise it passes it with fromId
     * as anchors of the first request.
     */
    private String topId;
    private String fromId;
    private ReportCommentDialog reportDialog;
    /**
     * Index of the top-level row last long-pressed; the delete observer removes this row, or
     * removes a reply inside it.
     */
    private int clickPosition;
    /**
     * Index of the reply within the row at clickPosition; used only when commentLevel is not 1.
     */
    private int childPosition;
    private PostCommentViewModel commentViewModel;
    private CommentDetailViewModel detailViewModel;
    private SecondCommentLayout.CommentItemClickListener itemClickListener;
    /**
     * Set by showCommentDialog to 1 for a top-level comment or 2 for a reply; it picks the report
     * type and the delete branch.
     */
    private int commentLevel;
    /**
     * Sort value sent with every comment request; a non-empty value from the parent's nickname
     * LiveData replaces it.
     */
    private String sortType = "1";

    @Override
    public void initView() {
        super.initView();
        // Receives taps and long presses on replies shown inside a top-level row; position is the
        // row and childPosition the reply within it.
        itemClickListener = new SecondCommentLayout.CommentItemClickListener() {
            @Override
            public void onItemClick(View v, PostCommentListEntity item, int position, int childPosition) {
                // A tap sends a reply-type-2 message with skipInput false, carrying both the root
                // row and the tapped reply, through the parent's like-state LiveData.
                CommentUpdate msg = new CommentUpdate();
                msg.setSkipInput(false);
                msg.setReplyType(2);
                msg.setCommentIndex(position);
                msg.setReplyIndex(childPosition);
                msg.setRootComment(commentAdapter.getItem(position));
                msg.setReplyComment(item);
                detailViewModel.getLikeStateLiveData().setValue(msg);


            }

            @Override
            public void onItemLongClick(View v, PostCommentListEntity item, int position, int childPosition, final String content) {
                // Falls back to an empty nickname when the reply has no author; showCommentDialog
                // itself still returns without showing anything in that case.
                String userNick = "";
                if (item.getAuthor() != null) {
                    userNick = item.getAuthor().getNickName();
                }
                showCommentDialog(content, userNick, 2, item);

                // These indices are stored so that the delete result observer can find the reply
                // after the server answers.
                clickPosition = position;
                TiktokCommentFragment.this.childPosition = childPosition;

                // Same message as a tap, but skipInput is true for a long press.
                CommentUpdate msg = new CommentUpdate();
                msg.setSkipInput(true);
                msg.setReplyType(2);
                msg.setCommentIndex(position);
                msg.setReplyIndex(childPosition);
                msg.setRootComment(commentAdapter.getItem(position));
                msg.setReplyComment(item);
                detailViewModel.getLikeStateLiveData().setValue(msg);
            }
        };

        // The detail view model is shared with the parent fragment and the comment view model with
        // the activity, so state written here reaches the other screens that use those scopes.
        detailViewModel = new ViewModelProvider(getParentFragment()).get(CommentDetailViewModel.class);
        commentViewModel = new ViewModelProvider(getActivity()).get(PostCommentViewModel.class);
        // The adapter receives the click listener and both view models, so it needs all three
        // before it is built.
        commentAdapter = new CommentAdapter(itemClickListener, commentViewModel, detailViewModel);

        binding.commentList.getItemAnimator().setChangeDuration(0); // item局部刷新屏蔽动画
        binding.commentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list does not pass its scroll deltas to a
        // nested-scrolling parent.
        binding.commentList.setNestedScrollingEnabled(false);
        binding.commentList.setAdapter(commentAdapter);
        commentAdapter.observeLikeEvents();
        // BaseQuickAdapter only fires its child click and long-click listeners for view ids
        // registered here.
        commentAdapter.addChildClickViewIds(TiktokViewIds.user_avatar, TiktokViewIds.fl_content, TiktokViewIds.iv_like);
        commentAdapter.addChildLongClickViewIds(TiktokViewIds.fl_content);

        setupLongClickDialog();
    }

    @Override
    public int getLayoutId() {
        return TiktokLayoutIds.tiktok_comment_detail_layout;
    }

    @Override
    public Class<PostCommentViewModel> getViewModelClass() {
        return PostCommentViewModel.class;
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // Besides the base handling, publishes the no-network status so that observers of the
        // status LiveData can show it.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Paging past the first page is left to the view model, which keeps its own page state.
        getViewModel().loadNextPage();
    }

    @Override
    public void initData() {
        super.initData();
        // An empty topId leads to a plain first page; otherwise the first page is requested with
        // topId and fromId as anchors.
        if (TextUtils.isEmpty(topId)) {
            this.requestComments();
        } else {
            requestCommentsAfter(topId, fromId);
        }
    }

    private void requestComments() {
        // First page of 10 top-level comments with empty exclude and root ids, sorted by the
        // current sortType.
        CommentRequestEntity enity = new CommentRequestEntity();
        enity.setExcludeIds("");
        enity.setRootId("");
        enity.setSortType(sortType);
        enity.setPostId(postId);
        enity.setPageNum(1);
        enity.setPageSize(10);
        getViewModel().loadComments(enity);
    }

    /**
     * Same request as requestComments, plus the anchor ids; page number and size stay 1 and 10.
     */
    private void requestCommentsAfter(String topId, String fromId) {
        CommentRequestEntity enity = new CommentRequestEntity();
        enity.setExcludeIds("");
        enity.setRootId("");
        enity.setSortType(sortType);
        enity.setPostId(postId);
        enity.setTopId(topId);
        enity.setFrom(fromId);
        enity.setPageNum(1);
        enity.setPageSize(10);
        getViewModel().loadComments(enity);
    }

    /**
     * 设置长按评论对话框
     */
    private void setupLongClickDialog() {
        // The null check keeps this to one dialog and one delete listener for the fragment.
        if (reportDialog == null) {
            reportDialog = new ReportCommentDialog(getActivity(), getParentFragment(), CommentDialogLayoutIds.comment_long_click_dialog);
            reportDialog.setOnDeleteCommentListener(new ReportCommentDialog.OnDeleteCommentListener() {
                @Override
                public void onCommentAction(View view, String userId, String commentId, String content) {
                    // Without a comment id neither delete nor report is possible, so the action is
                    // ignored.
                    if (TextUtils.isEmpty(commentId)) {
                        return;
                    }

                    // Own comments and comments the dialog marks as deletable go to delete after
                    // confirmation; all others go to the report page.
                    if (LoginHelper.INSTANCE.isSelf(userId) || reportDialog.isDeletable()) {
                        DialogHelper.INSTANCE.createConfirmDialog(getContext(), "是否删除该评论?",
                                new Function1<View, Unit>() {
                                    @Override
                                    public Unit invoke(View view) {
                                        PostManagerEntity entity = new PostManagerEntity();
                                        entity.setId(commentId);
                                        // Deletion runs only after the user confirms; the result
                                        // arrives through the getDeleteResult observer in
                                        // observePageState.
                                        getViewModel().deleteComment2(entity);
                                        return null;
                                    }
                                })
                                .show();
                    } else { // 跳转举报页面
                        // Report type is "2" when the pressed comment was top-level, commentLevel
                        // 1, and "3" for any other level.
                        ReportRequestEntity requestEntity = new ReportRequestEntity();
                        // 1 代表举报评论
                        // 2 代表举报回复
                        if (commentLevel == 1) requestEntity.setType("2");
                        else requestEntity.setType("3");
                        requestEntity.setContent(content);
                        requestEntity.setResourceId(commentId);

                        // The current user is recorded both as reporter and as user id.
                        requestEntity.setReportor(LoginHelper.INSTANCE.getUserId());
                        requestEntity.setUserId(LoginHelper.INSTANCE.getUserId());

                        // Opens the report page with the built request and the extra argument "1".
                        DetailJumpUtil.jumpReportActivity(requestEntity, "1");
                    }
                }
            });

        }
    }

    public void setBottomTextVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden bottom text takes no layout space.
        if (isVisible) binding.bottomText.setVisibility(View.VISIBLE);
        else binding.bottomText.setVisibility(View.GONE);
    }

    public void setRequestParams(String postId, String topId, String fromId) {
        // Only stores the ids; no request is made until initData runs.
        this.postId = postId;
        this.topId = topId;
        this.fromId = fromId;
    }

    /**
     * 举报评论、删除评论等长按事件
     */
    private void showCommentDialog(String content, String nickName, int level, PostCommentListEntity entity) {
        // With no dialog, no entity or no author, nothing is shown and commentLevel keeps its
        // previous value.
        if (reportDialog == null || entity == null || entity.getAuthor() == null) return;

        // Stored before the dialog opens because the report branch and the delete observer both
        // read it later.
        commentLevel = level;
        String userId = entity.getAuthor().getUserId();
        String commentId = entity.getId();
        // The dialog gets whether the author is the current user and whether the comment's
        // isCircleAdmin flag is set, which together decide what it offers.
        reportDialog.bindComment(content, nickName, LoginHelper.INSTANCE.isSelf(userId), userId, commentId, entity.isCircleAdmin());
        reportDialog.show();
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // Observed with the fragment as owner, so this and the next two observers stay attached
        // for the fragment's whole lifetime.
        getViewModel().getDeleteResult().observe(this, new Observer<ApiResponse<Boolean>>() {
            @Override
            public void onChanged(ApiResponse<Boolean> response) {
                // A null response or null data is ignored; no toast is shown.
                if (response == null || response.getData() == null) {
                    return;
                }
                if (response.getData()) {
                    ToastHelper.INSTANCE.showText("删除成功");
                    // Top-level deletes drop the whole row; replies are removed from the nested
                    // list of the row at clickPosition.
                    if (commentLevel == 1) {
                        commentAdapter.removeAt(clickPosition);
                    } else {
                        PostCommentListEntity item = commentAdapter.getItem(clickPosition);
                        if (item != null) {
                            PostCommentEntity comment = item.getChildren();
                            if (comment != null && !CollectionUtils.isListEmpty(comment.getList())) {
                                // Total is decremented and floored at zero: a total of 3 becomes
                                // 2, and a total of 0 stays 0 instead of becoming -1.
                                int count = comment.getTotal() - 1;
                                if (count < 0) count = 0;
                                comment.setTotal(count);

                                List<PostCommentListEntity> secondComments = comment.getList();
                                if (!CollectionUtils.isListEmpty(secondComments)) {
                                    // Removes by index, so childPosition must still match the
                                    // reply's place in this list when the result arrives.
                                    secondComments.remove(childPosition);
                                    commentAdapter.refreshSecondComments(clickPosition, item);
                                }
                            }
                        }
                    }

                    // When the response carries extra data, its comment count is published as the
                    // reply count for the parent.
                    if (response.getExtData() != null) {
                        detailViewModel.getReplyCountLiveData().setValue(response.getExtData().getCommentCount());
                    }

                } else {
                    ToastHelper.INSTANCE.showText("删除失败");
                }
            }
        });

        getViewModel().getComment().observe(this, new Observer<PostCommentEntity>() {
            @Override
            public void onChanged(PostCommentEntity postCommentEntity) {
                // An empty or missing first page sets the count to zero and clears the rows.
                if (postCommentEntity == null || postCommentEntity.getList() == null || postCommentEntity.getList().size() <= 0) {
                    commentAdapter.setList(new ArrayList<>());
                    detailViewModel.getCommentCountLiveData().setValue(0);
                    return;
                }
                // A non-empty first page replaces the rows and is also passed to the detail view
                // model.
                commentAdapter.setList(postCommentEntity.getList());
                detailViewModel.loadMoreCommentList(postCommentEntity.getList());

                // 评论总数
                if (postCommentEntity.getExtInfo() != null) {
                    detailViewModel.getCommentCountLiveData().setValue(postCommentEntity.getExtInfo().getCommentTotal());
                    // The server can flag that a comment was deleted; its tip text is then shown
                    // as a toast.
                    if (postCommentEntity.getExtInfo().isCommentDelete()) {
                        ToastHelper.INSTANCE.showText(postCommentEntity.getExtInfo().getTips());
                    }
                }
            }
        });

        // Later pages are appended, skipping any entry the adapter already holds by equals: with A
        // and B shown and a page of B and C, only C is added.
        getViewModel().getCommentList().observe(this, (Observer<List<PostCommentListEntity>>) body -> {
            if (null == body || body.size() <= 0) {
                return;
            }
            for (int i = 0; i < body.size(); i++) {
                if (!commentAdapter.getData().contains(body.get(i))) {
                    commentAdapter.getData().add(body.get(i));
                }
            }
            // The whole list is redrawn because items were added directly to the adapter's data
            // list, bypassing its insert notifications.
            commentAdapter.notifyDataSetChanged();
            detailViewModel.refreshCommentList(body);
        });

        // These three observers are bound to this fragment's view lifecycle, so they are removed
        // when the view is destroyed.
        detailViewModel.getCommentLiveData().observe(getViewLifecycleOwner(), new Observer<PostCommentListEntity>() {
            @Override
            public void onChanged(PostCommentListEntity item) {
                if (item == null) return;
                // A newly posted comment is placed at the top of the list.
                commentAdapter.addData(0, item);
                // The status update is posted to the list's message queue so it runs after this
                // callback has returned and the insertion has been handed to the list.
                binding.commentList.post(new Runnable() {
                    @Override
                    public void run() {
                        detailViewModel.getStatusLiveData2().setValue(0);
                    }
                });
            }
        });

        detailViewModel.getCollectStateLiveData().observe(getViewLifecycleOwner(), new Observer<CommentUpdate>() {
            @Override
            public void onChanged(CommentUpdate msg) {
                if (msg == null || commentAdapter == null) return;
                // Redraws the replies of the row at the message's comment index using its root
                // comment, then posts a page value of 0 the same way.
                commentAdapter.refreshSecondComments(msg.getCommentIndex(), msg.getRootComment());

                binding.commentList.post(new Runnable() {
                    @Override
                    public void run() {
                        detailViewModel.getPageLiveData().setValue(0);
                    }
                });
            }
        });

        detailViewModel.getNicknameLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String sortType) {
                // The nickname LiveData is used here to carry a sort type; a non-empty value
                // reloads the first page, and that reload does not pass the anchor ids.
                if (TextUtils.isEmpty(sortType)) return;
                TiktokCommentFragment.this.sortType = sortType;
                requestComments();
            }
        });

        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view == null) return;

                // Taps on the avatar and the like icon are matched but produce no action here.
                if (view.getId() == TiktokViewIds.user_avatar) {
                } else if (view.getId() == TiktokViewIds.fl_content) {  // 点击进入二级评论，先传递数据
                    // Tapping a top-level comment sends a reply-type-1 message without a reply
                    // index, so the parent can open its reply thread.
                    CommentUpdate msg = new CommentUpdate();
                    msg.setSkipInput(false);
                    msg.setReplyType(1);
                    msg.setCommentIndex(position);
                    msg.setRootComment(commentAdapter.getItem(position));
                    detailViewModel.getLikeStateLiveData().setValue(msg);
                } else if (view.getId() == TiktokViewIds.iv_like) {
                }
            }
        });

        commentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view == null) return false;

                if (view.getId() == TiktokViewIds.user_avatar) {
                } else if (view.getId() == TiktokViewIds.fl_content) { // 长按举报、删除评论事件
                    // Stored for the delete observer before the entity is looked up; a missing
                    // entity ends the handler with false.
                    clickPosition = position;
                    PostCommentListEntity entity = commentAdapter.getItem(position);
                    if (entity == null) {
                        return false;
                    }

                    // The comment text is read from the row's RichTextView, using an empty string
                    // when it has no text.
                    AppCompatTextView contentView = (RichTextView) view.findViewById(TiktokViewIds.tv_content);
                    String content = contentView.getText() != null ? contentView.getText().toString() : "";
                    String userNick = "";
                    if (entity.getAuthor() != null) {
                        userNick = entity.getAuthor().getNickName();
                    }
                    // Level 1 marks this as a top-level comment for the report type and the delete
                    // branch.
                    showCommentDialog(content, userNick, 1, entity);

                    CommentUpdate msg = new CommentUpdate();
                    msg.setSkipInput(true);
                    msg.setReplyType(1);
                    msg.setCommentIndex(position);
                    msg.setRootComment(entity);
                    detailViewModel.getLikeStateLiveData().setValue(msg);
                } else if (view.getId() == TiktokViewIds.iv_like) {
                }

                // Every path returns false, so the adapter reports the long press as not consumed.
                return false;
            }
        });
    }
}
