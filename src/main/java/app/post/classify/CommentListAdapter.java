/*
 * Binds each top-level comment of a post into a list row: attachments in a nested list, author,
 * like button and count, rich text with mentions and links, time, and a nested layout of
 * second-level replies. Tapping like sends a like or cancel request through the comment view
 * model, tagged with the row position and the comment level. observeZanEvents listens for the
 * results and updates the stored counts. For top-level comments it then rebinds the whole list;
 * for second-level ones it patches the visible reply views directly. Pages of further replies are
 * merged into the parent comment's child list and rendered into its nested layout.
 */
package app.post.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.data.mapper.PostElementEntityConvert;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.post.AttachmentEntity;
import com.welvodor.calvovan.base.bridge.module.post.RichTextContent;
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentStatisticsEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.calvovan.base.bridge.post.entity.SecondCommentMoreEntity;
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.post.base.ui.widget.VerticalCommentLayout;
import com.shuyu.textutillib.RichTextView;
import com.shuyu.textutillib.model.AtUserModel;

import postadapter.CommentAttachmentAdapter;
import app.post.viewmodel.PostCommentViewModel;
import app.post.viewmodel.PostDetailViewModel2;
import app.post.viewmodel.PostZanViewModel;
import res.Drawables;
import app.res3.Layouts;
import app.res3.ViewIds;
import app.toast.ToastHelper;
import app.means.MeansUtil;
import com.shuyu.textutillib.listener.SpanAtUserCallBack;
import community.LinkClickListener;
import post.callback.AttachmentActionListener;

import java.util.List;

/**
 * Row adapter whose items are top-level comments; the order of the data list defines the positions
 * carried in like requests and used again to find rows when results arrive.
 */
public class CommentListAdapter extends BaseQuickAdapter<PostCommentListEntity, BaseViewHolder> {
    /**
     * Receives answer comments (isAnswer == 1) after their like state changes: liked ones go to
     * its reply-comment data, unliked ones to its comment-entity data.
     */
    public PostDetailViewModel2 answerViewModel;
    /**
     * Sends like and cancel requests, supplies the result and reply-page streams observed in
     * observeZanEvents, and is handed to each nested reply layout.
     */
    public PostCommentViewModel postListViewModel;
    /**
     * Handed to each nested reply layout; this adapter never calls it itself.
     */
    public VerticalCommentLayout.CommentItemListener commentItemClickListener;
    /**
     * When false, every row bound afterwards hides its accept-answer view.
     */
    public boolean acceptAnswer;
    /**
     * Receives remove events from the per-row attachment lists; when null, removes are dropped.
     */
    public AttachmentActionListener attachmentListener;


    /**
     * Every row inflates the same comment item layout; the collaborators are only stored here and
     * are used during binding and in observeZanEvents.
     */
    public CommentListAdapter(VerticalCommentLayout.CommentItemListener commentItemClickListener,
                              PostDetailViewModel2 viewModel, PostCommentViewModel postListViewModel, AttachmentActionListener listener) {
        super(Layouts.post_detail_comments_item_layout);
        this.commentItemClickListener = commentItemClickListener;
        this.postListViewModel = postListViewModel;
        this.answerViewModel = viewModel;
        this.attachmentListener = listener;
    }

    /**
     * The setter triggers no rebind, so rows already on screen keep their marker until they are
     * bound again.
     */
    public void setAcceptAnswer(boolean acceptAnswer) {
        this.acceptAnswer = acceptAnswer;
    }

    /**
     * Fills one recycled row from item, in order: accept-answer marker, attachments, author, like
     * icon and click handler, like count, rich-text content, time, and nested replies. Because
     * views are recycled, most branches set both the shown and the hidden state.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, PostCommentListEntity item) {
        // A null holder or item leaves the row as it was last bound.
        if (item == null || holder == null) {
            return;
        }
        AvatarView userAvatarImg = holder.getView(ViewIds.user_avatar);
        LinearLayout llLike = holder.getView(ViewIds.ll_like);
        ImageView ivLike = holder.getView(ViewIds.iv_like);
        TextView tvLikeCount = holder.getView(ViewIds.tv_like_count);
        TextView tvUserName = holder.getView(ViewIds.tv_user_name);
        RichTextView tvContent = holder.getView(ViewIds.tv_content);
        TextView tvTime = holder.getView(ViewIds.tv_time);
        RecyclerView recyclerView = holder.getView(ViewIds.rVAttach);

        // setGone hides the marker when acceptAnswer is false and shows it otherwise.
        holder.setGone(ViewIds.accept_answer, !acceptAnswer);

        // Null and empty attachment lists are treated alike: the nested list is hidden.
        if (item.getAttachmentList() == null || item.getAttachmentList().isEmpty()) {
            //不存在附件
            recyclerView.setVisibility(View.GONE);
        } else {
            //存在附件
            BaseQuickAdapter<AttachmentEntity, BaseViewHolder> baseQuickAdapter = new CommentAttachmentAdapter(
                    new AttachmentActionListener() {
                        // Removal is forwarded to the listener given to the constructor; with no
                        // listener the event is dropped.
                        @Override
                        public void onAttachmentRemove(View view, int position, AttachmentEntity attachmentEntity) {
                            if (attachmentListener != null) {
                                attachmentListener.onAttachmentRemove(view, position, attachmentEntity);
                            }
                        }
                        // Clicks pass the attachment's own URL as the preview data; a null
                        // attachment is ignored.
                        @Override
                        public void onAttachmentClick(View view, int position, AttachmentEntity attachmentEntity) {
                            if (attachmentEntity == null) {
                                return;
                            }

                            // 检查权限
                            openAttachment(attachmentEntity, attachmentEntity.getUrl());
                        }
                    }
            );
            // A new attachment adapter is created on each bind, so the list never keeps the
            // previous row's attachments or listener.
            recyclerView.setAdapter(baseQuickAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The divider is added only once per recycled list; without this check each rebind
            // would stack another 12 dp gap. Color 0 is fully transparent, so the divider acts
            // only as spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration
                        (new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                                .size(DensityUtils.dp2px(12.0F))
                                .color(0)
                                .build());
            }
            // The item's own list becomes the adapter data, and the list is made visible only
            // after it holds that data.
            baseQuickAdapter.setNewInstance(item.getAttachmentList());
            recyclerView.setVisibility(View.VISIBLE);
        }

        CommentAuthorEntity author = item.getAuthor();
        CommentStatisticsEntity commentStatistics = item.getCommentStatistics();
        // With no author, the avatar and name views are left untouched.
        if (author != null) {
            userAvatarImg.bindCommentAuthor(author);
            tvUserName.setText(author.getNickName());                                          //用户名
        }

        // The icon follows hasLike as stored on the item; the like observers flip that flag and
        // rebind, so the icon changes only after a result event arrives.
        ivLike.setImageResource(item.isHasLike() ? Drawables.comment_zan : Drawables.comment_unzan);
        // The listener is recreated on every bind and captures this row's item, so the request
        // refers to the comment currently shown.
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is passed to the auto-tracking injector first, so it is recorded even
                // when the checks below stop it.
                ViewClickInjector.viewOnClick(this, v);
                LoginHelper helper = LoginHelper.INSTANCE;
                // Logged-out users are sent to the login page and no request is made.
                if (!helper.isLogin()) {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                    return;
                }
                // Rapid repeat taps on the same comment id are dropped, so one tap yields one
                // request.
                if (ClickUtils.isFastDoubleClick(item.getId())){
                    return;
                }

                // hasLike picks the direction: a liked comment sends a cancel with type 0, an
                // unliked one sends a like with type 1. commentLevelType 1 marks a top-level
                // comment, which the observers look up by position alone.
                if (item.isHasLike()) {
                    ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                    zanRequestEntity.setUserId(helper.getUserId());
                    zanRequestEntity.setPostId(item.getId());
                    zanRequestEntity.setBusinessType("2");
                    zanRequestEntity.setType(0);
                    // getItemPosition finds the item in the current data; if the list changes
                    // before the result returns, the index may point at another row.
                    zanRequestEntity.setPosition(getItemPosition(item));
                    zanRequestEntity.setCommentLevelType(1);
                    postListViewModel.cancelZan2(zanRequestEntity);
                } else {
                    ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                    zanRequestEntity.setUserId(helper.getUserId());
                    zanRequestEntity.setPostId(item.getId());
                    zanRequestEntity.setBusinessType("2");
                    zanRequestEntity.setType(1);
                    zanRequestEntity.setPosition(getItemPosition(item));
                    zanRequestEntity.setCommentLevelType(1);
                    postListViewModel.zan2(zanRequestEntity);
                }
            }
        });

        // When statistics are null, the count view is cleared and hidden. A count of 0 hides it.
        if (commentStatistics != null) {
            int count = commentStatistics.getLikeCount(); //点赞数
            tvLikeCount.setText(String.valueOf(count));
            tvLikeCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvLikeCount.setText("");
            tvLikeCount.setVisibility(View.GONE);
        }
        // content stays null unless the first content element and its data both exist; only that
        // first element is read.
        String content = null;
        if (!CollectionUtils.isListEmpty(item.getContent()) && item.getContent().get(0) != null
                && item.getContent().get(0).getData() != null) {
            content = item.getContent().get(0).getData().getContent();
        }
        //at、topic 列表
        RichTextContent richTextContent = PostElementEntityConvert.INSTANCE.sortPostDetailCommentAtAndTopicList(
                content, item.getFullText(), item.getDatas());
        // Link spans go to the shared link listener; mention spans, set below, open the mentioned
        // user's home page by user id.
        tvContent.setSpanUrlCallBackListener(new LinkClickListener());
        tvContent.setContent(richTextContent.getContent(), richTextContent.getAtUserList(), null);
        tvContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
            @Override
            public void onClick(@NonNull View widget, @NonNull AtUserModel user) {
                CommunityJumpUtil.jumpHomePageActivity(user.getUserId());
            }
        });

        tvTime.setText(DateTimeFormatUtils.INSTANCE.formatDate(item.getCreateTime()));      //时间戳String

        final VerticalCommentLayout verticalCommentLayout = holder.getView(ViewIds.verticalCommentLayout);
        // The nested layout gets this adapter on every bind, before any data, whether or not
        // replies exist.
        verticalCommentLayout.setAdapter(this);
        PostCommentEntity secondComment = item.getChildren();                                 //二级评论集合
        // Replies are shown only when the child list is non-empty; the layout receives the total
        // reply count separately from the loaded list.
        if (secondComment != null && secondComment.getList() != null && secondComment.getList().size() > 0) {
            verticalCommentLayout.setVisibility(View.VISIBLE);
            verticalCommentLayout.setPostListBaseVm(postListViewModel);
            verticalCommentLayout.setTotalCount(secondComment.getTotal());
            verticalCommentLayout.setPosition(getItemPosition(item));
            verticalCommentLayout.setOnCommentItemClickListener(commentItemClickListener);
            verticalCommentLayout.setFirstCommentEntity(item);
            // isZan is set by the like observers just before they rebind the list. When it is set,
            // the nested layout keeps its current state instead of being reset. The flag is
            // cleared right after, so any later ordinary rebind resets the layout again.
            if (!item.isZan()) {
                verticalCommentLayout.resetState();
            }
            item.setZan(false);

            List<PostCommentListEntity> list = secondComment.getList();
            if (list != null && list.size() > 0) {
                // The same list is passed to both init calls.
                verticalCommentLayout.initData(list);
                verticalCommentLayout.initMoreData(list);
            }
        } else {
            verticalCommentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否允许预览/下载，允许则跳转预览
     */
    public final void openAttachment(AttachmentEntity item, String data) {
        // Logged-out users go to the login page and nothing is previewed.
        boolean login = LoginHelper.INSTANCE.isLogin();
        if (!login) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage(); //判断用户是否登录
            return;
        }

        // Download is allowed unless is_download is exactly "0"; a null flag or any other string
        // allows it.
        boolean allow = true;
        if (item.getIs_download() != null) {
            allow = item.getIs_download().equals("0") ? false : true;
        }
        // free is true when wattCoin is 0 or less; for example, 0.0 gives free and 2.5 gives not
        // free.
        boolean free = !(item.getWattCoin() > 0.0);
        // Only allow decides between preview and toast; free is passed through and never blocks
        // the preview.
        if (allow) {
            //允许预览
            MeansUtil.jumpPreview(item.getPostId(), item.getId(),
                    item.getName(), data, item.getType(),
                    true, allow, free);
        } else {
            //不允许预览
            ToastHelper.showPlainText("\u60ac\u8d4f\u5e16\u5185\u56fe\u7247\u3001\u9644\u4ef6\u8bc4\u8bba\u4ec5\u5141\u8bb8\u5e16\u4e3b\u548c\u8bc4\u8bba\u4eba\u9884\u89c8/\u4e0b\u8f7d");
        }
    }

    /**
     * Registers three observers, for like results, cancel results and loaded reply pages, tied to
     * the activity behind the adapter's context. Each call adds new observers, so calling it twice
     * applies every result twice; for example, a count of 3 would rise to 5 on a single like.
     */
    public void observeZanEvents() {
        // The comment view model is also used as a PostZanViewModel; if it is null, nothing is
        // observed.
        PostZanViewModel zanViewModel = this.postListViewModel;
        if (zanViewModel != null) {
            // The context must resolve to a ComponentActivity or the cast fails; the observers
            // then follow that activity's lifecycle.
            zanViewModel.getZanResult().observe(
                    (ComponentActivity) AppContextUtils.getActivity(getContext()),
                    new Observer<ZanRequestEntity>() {
                        @Override
                        public void onChanged(ZanRequestEntity zanRequestEntity) {
                            if (zanRequestEntity == null) {
                                return;
                            }
                            // Level 1 results carry the top-level row index in position. Other
                            // levels carry the reply index in position and the parent row index in
                            // firstCommentPosition.
                            if (zanRequestEntity.getCommentLevelType() == 1) {
                                int position = zanRequestEntity.getPosition();
                                // Out-of-range positions, such as -1 or a stale index after the
                                // list shrank, are ignored.
                                if (position >= 0 && position < getData().size()) {
                                    PostCommentListEntity item = getData().get(position);
                                    if (item != null) {
                                        item.setHasLike(true);
                                        CommentStatisticsEntity commentStatistics = item.getCommentStatistics();
                                        if (commentStatistics == null) {
                                            // Missing statistics are created and attached, so the
                                            // increment always has an object to update.
                                            commentStatistics = new CommentStatisticsEntity();
                                            item.setCommentStatistics(commentStatistics);
                                        }
                                        // For example, a count of 4 becomes 5, and the rebind
                                        // below shows 5.
                                        commentStatistics.setLikeCount(commentStatistics.getLikeCount() + 1);
                                    }

                                    // Marking the item lets convert keep its reply layout state
                                    // during the full rebind that follows.
                                    item.setZan(true);
                                    notifyDataSetChanged();
                                    // Answer comments are also pushed to the answer view model;
                                    // postValue delivers them later on the main thread.
                                    if (item.getIsAnswer() == 1) {
                                        answerViewModel.getReplyComment().postValue(item);
                                    }
                                }
                            } else {
                                // Second-level results update the reply's stored data, then patch
                                // only the visible reply view instead of rebinding the list.
                                int position = zanRequestEntity.getPosition();
                                int firstPosition = zanRequestEntity.getFirstCommentPosition();
                                if (firstPosition >= 0 && firstPosition < getData().size()) {
                                    PostCommentListEntity firstItem = getData().get(firstPosition);
                                    if (firstItem != null && firstItem.getChildren() != null
                                            && firstItem.getChildren().getList() != null
                                            && position >= 0 && position < firstItem.getChildren().getList().size()
                                            && firstItem.getChildren().getList().get(position) != null) {
                                        PostCommentListEntity childItem = firstItem.getChildren().getList().get(position);

                                        childItem.setHasLike(true);
                                        CommentStatisticsEntity commentStatistics = childItem.getCommentStatistics();
                                        if (commentStatistics == null) {
                                            commentStatistics = new CommentStatisticsEntity();
                                            childItem.setCommentStatistics(commentStatistics);
                                        }
                                        commentStatistics.setLikeCount(commentStatistics.getLikeCount() + 1);

                                        // getViewByPosition finds the parent row's nested layout
                                        // only while that row is laid out; otherwise the
                                        // instanceof check fails and only the data changes, which
                                        // shows at the next bind.
                                        View parentView = getViewByPosition(firstPosition, ViewIds.verticalCommentLayout);
                                        if (parentView instanceof VerticalCommentLayout) {
                                            // The child at the same index as the reply in the data
                                            // list is taken as that reply's view.
                                            View childView = ((VerticalCommentLayout) parentView).getChildAt(position);
                                            if (childView != null) {
                                                ImageView ivLike = childView.findViewById(ViewIds.second_iv_like);
                                                if (ivLike != null) {
                                                    ivLike.setImageResource(Drawables.comment_zan);
                                                }
                                                TextView tvLikeCount = childView.findViewById(ViewIds.second_tv_like_count);
                                                if (tvLikeCount != null) {
                                                    // The count is shown only when it is above 0.
                                                    tvLikeCount.setText("" + commentStatistics.getLikeCount());
                                                    tvLikeCount.setVisibility(commentStatistics.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });

            postListViewModel.getCancelZanResult().observe(
                    (ComponentActivity) AppContextUtils.getActivity(getContext()),
                    new Observer<ZanRequestEntity>() {
                        @Override
                        public void onChanged(ZanRequestEntity zanRequestEntity) {
                            if (zanRequestEntity == null) {
                                return;
                            }

                            // Routing is the same as in the like observer; counts drop by one but
                            // never go below 0.
                            if (zanRequestEntity.getCommentLevelType() == 1) {
                                int position = zanRequestEntity.getPosition();
                                if (position >= 0 && position < getData().size()) {
                                    PostCommentListEntity item = getData().get(position);
                                    item.setHasLike(false);
                                    CommentStatisticsEntity commentStatistics = item.getCommentStatistics();
                                    if (commentStatistics == null) {
                                        commentStatistics = new CommentStatisticsEntity();
                                        item.setCommentStatistics(commentStatistics);
                                    }

                                    // For example, 3 becomes 2, and 0 becomes -1, which is stored
                                    // as 0.
                                    int count = commentStatistics.getLikeCount() - 1;
                                    if (count <= 0) {
                                        commentStatistics.setLikeCount(0);
                                    } else {
                                        commentStatistics.setLikeCount(count);
                                    }

                                    // The flag is set here too, so the rebind keeps the reply
                                    // layout state just as a like result does.
                                    item.setZan(true);
                                    notifyDataSetChanged();
                                    // Unlike the like branch, answer comments go to the view
                                    // model's comment-entity data rather than its reply-comment
                                    // data.
                                    if (item.getIsAnswer() == 1) {
                                        answerViewModel.getCommentEntity().postValue(item);
                                    }
                                }
                            } else {
                                int position = zanRequestEntity.getPosition();
                                int firstPosition = zanRequestEntity.getFirstCommentPosition();

                                // Both the parent index and the reply index are range-checked
                                // before the reply is read.
                                if (firstPosition >= 0 && firstPosition < getData().size()) {
                                    PostCommentListEntity firstItem = getData().get(firstPosition);
                                    if (firstItem != null && firstItem.getChildren() != null
                                            && firstItem.getChildren().getList() != null
                                            && position >= 0 && position < firstItem.getChildren().getList().size()) {
                                        PostCommentListEntity childItem = firstItem.getChildren().getList().get(position);

                                        childItem.setHasLike(false);
                                        CommentStatisticsEntity commentStatistics = childItem.getCommentStatistics();
                                        if (commentStatistics == null) {
                                            commentStatistics = new CommentStatisticsEntity();
                                            childItem.setCommentStatistics(commentStatistics);
                                        }

                                        int count = commentStatistics.getLikeCount() - 1;
                                        if (count <= 0) {
                                            commentStatistics.setLikeCount(0);
                                        } else {
                                            commentStatistics.setLikeCount(count);
                                        }

                                        // Visible reply views are patched with the unliked icon
                                        // and the new count, which is hidden at 0.
                                        View parentView = getViewByPosition(firstPosition, ViewIds.verticalCommentLayout);
                                        if (parentView instanceof VerticalCommentLayout) {
                                            View childView = ((VerticalCommentLayout) parentView).getChildAt(position);
                                            if (childView != null) {
                                                ImageView ivLike = childView.findViewById(ViewIds.second_iv_like);
                                                if (ivLike != null) {
                                                    ivLike.setImageResource(Drawables.comment_unzan);
                                                }
                                                TextView tvLikeCount = childView.findViewById(ViewIds.second_tv_like_count);
                                                if (tvLikeCount != null) {
                                                    tvLikeCount.setText("" + commentStatistics.getLikeCount());
                                                    tvLikeCount.setVisibility(commentStatistics.getLikeCount() <= 0 ? View.GONE : View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
            // 添加二级评论观察者
            postListViewModel.getSecondComment().observe((ComponentActivity) AppContextUtils.getActivity(getContext()), new Observer<SecondCommentMoreEntity>() {
                @Override
                public void onChanged(SecondCommentMoreEntity secondCommentMoreEntity) {
                    if (secondCommentMoreEntity == null) {
                        return;
                    }
                    List<PostCommentListEntity> responseList = secondCommentMoreEntity.getList();
                    if (CollectionUtils.isListEmpty(responseList)) {
                        return;
                    }

                    // position here is the parent row's index; the new page is merged into that
                    // parent's data before any view is touched.
                    int firstCommentPosition = secondCommentMoreEntity.getPosition();
                    mergeChildComments(responseList, firstCommentPosition);

                    // 更新 UI
                    if (firstCommentPosition < getItemCount()) {
                        View parentView = getViewByPosition(firstCommentPosition, ViewIds.verticalCommentLayout);
                        if (parentView instanceof VerticalCommentLayout) {
                            ((VerticalCommentLayout) parentView).renderComments(responseList);
                        }
                    }
                }
            });
        }
    }

    /**
     * 将更多二级评论合并到已有数据中
     */
    public final void mergeChildComments(List<PostCommentListEntity> newComments, int position) {
        // Nothing happens when the page is empty, the index is at or beyond the data size, the
        // parent is null, or the parent has no child list.
        if (!CollectionUtils.isListEmpty(newComments) && position < getData().size()) {
            PostCommentListEntity firstItem = getData().get(position);
            if (firstItem != null) {
                PostCommentEntity children = firstItem.getChildren();
                if (children != null && children.getList() != null) {
                    // Each new comment is appended in order unless an equal one is already
                    // present; for example, existing [A, B] with page [B, C] gives [A, B, C]. A
                    // repeat inside the page is added only once, because the first copy is already
                    // in the list when the second is checked.
                    for (int i = 0; i < newComments.size(); i++) {
                        if (!children.getList().contains(newComments.get(i))) {
                            children.getList().add(newComments.get(i));
                        }
                    }
                }
            }
        }
    }
    /**
     * 绑定二级评论数据到VerticalCommentLayout
     */
    public void bindChildComments(int position, PostCommentListEntity item) {
        // Rebinds the nested replies of a row currently laid out, without a full list refresh. A
        // position at or beyond the item count, a null item, or a row whose nested layout cannot
        // be found ends the call.
        if (position >= getItemCount() || item == null) {
            return;
        }
        View parentView = getViewByPosition(position, ViewIds.verticalCommentLayout);
        if (!(parentView instanceof VerticalCommentLayout)) {
            return;
        }

        VerticalCommentLayout verticalCommentLayout = (VerticalCommentLayout) parentView;
        PostCommentEntity secondComment = item.getChildren();

        // Unlike convert, the layout is never reset here, and position comes from the argument
        // rather than from looking up the item.
        if (secondComment != null && !CollectionUtils.isListEmpty(secondComment.getList())) {
            verticalCommentLayout.setVisibility(View.VISIBLE);
            verticalCommentLayout.setPostListBaseVm(postListViewModel);
            verticalCommentLayout.setTotalCount(secondComment.getTotal());
            verticalCommentLayout.setPosition(position);
            verticalCommentLayout.setFirstCommentEntity(item);
            verticalCommentLayout.setOnCommentItemClickListener(commentItemClickListener);

            verticalCommentLayout.initData(secondComment.getList());
            verticalCommentLayout.initMoreData(secondComment.getList());
        } else {
            verticalCommentLayout.setVisibility(View.GONE);
        }
    }
}
