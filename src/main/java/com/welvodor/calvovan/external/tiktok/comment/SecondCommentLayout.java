/*
 * Shows the second-level replies under one first-level comment as a vertical stack of inflated
 * item rows, followed by a footer row whose text and tap action depend on state. The host first
 * supplies the adapter, position, root comment, view models and total count through the setters,
 * then calls initData. initData draws a collapsed preview of two rows and a "共N条回复" footer;
 * tapping that footer calls renderReplyPreview, which picks displayMode 1 or 2. "更多" calls
 * loadMoreReplies, which asks PostCommentViewModel for the next page of ten, and appendReplies
 * merges a page into replyList and redraws. commentList, replyList, pageNum, expanded and
 * displayMode are shared by all of these paths, and every removed child is pushed into a weak
 * reference pool.
 */
package com.welvodor.calvovan.external.tiktok.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.data.mapper.PostElementEntityConvert;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.post.RichTextContent;
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentParentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentStatisticsEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils;
import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.shuyu.textutillib.RichTextView;
import com.shuyu.textutillib.model.AtUserModel;

import app.tiktok.ids.TiktokLayoutIds;
import app.tiktok.ids.TiktokViewIds;
import app.res.style.ColorIds;
import app.res.style.DrawableIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.shuyu.textutillib.listener.SpanAtUserCallBack;

import app.comment.CommentAdapter;

import app.post2.WeakReferencePool;
import app.post.viewmodel.PostCommentViewModel;
import app.post2.CommentDetailViewModel;

import app.link.WebLinkClickListener;

/**
 * 二级评论（回复）容器。
 */
public class SecondCommentLayout extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {
    // 展开后底部按钮的状态：1 全部展开（收起），2 分页加载（更多/收起），3 不显示底部按钮
    private int displayMode;
    /**
     * Replies rendered by initData, refreshReplyViews and renderReplyPreview; initData replaces
     * it, and the 收起 handlers in mode 2 and appendReplies trim it to the first ten.
     */
    private List<PostCommentListEntity> commentList;
    /**
     * Replies gathered across pages; appendReplies adds only entries not already present (by
     * equals) and renders from this list rather than from commentList.
     */
    private List<PostCommentListEntity> replyList = new ArrayList<>();
    /**
     * Created once and then reused as the LayoutParams of every child row and footer.
     */
    private LinearLayout.LayoutParams childLayoutParams;
    /**
     * False means the collapsed two-row preview; when true, initData delegates to
     * refreshReplyViews so the expanded layout survives a rebind.
     */
    private boolean expanded;
    /**
     * Starts at 1 because the first page is the list handed to initData; loadMoreReplies
     * pre-increments, so its first request asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Receives each child removed from this layout, through onChildViewRemoved.
     */
    private WeakReferencePool<View> recycledViews;
    private CommentAdapter adapter;
    /**
     * Adapter index of the first-level comment; used to index adapter data, sent in like and load
     * requests, and used to find the item view in postItemTop.
     */
    private int position;
    /**
     * Root comment of this reply list; its id is the root id for paging and the reference for "回复"
     * labels, and loadMoreReplies does nothing while it is null.
     */
    private PostCommentListEntity firstCommentEntity;
    private CommentDetailViewModel listItemViewModel;
    private PostCommentViewModel postListViewModel;
    private CommentItemClickListener itemClickListener;
    /**
     * Total reply count for the root comment; compared with loaded sizes to choose between the
     * preview, mode 1 or 2, and 更多 versus 收起.
     */
    private int totalCount;

    /**
     * Each constructor ends in initView, so orientation, pool and hierarchy listener are set
     * however the view is created.
     */
    public SecondCommentLayout(Context context) {
        super(context);
        initView();
    }

    public SecondCommentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SecondCommentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 更新评论列表对应的二级评论数据。
     */
    private void setAdapterData(List<PostCommentListEntity> newCommentList) {
        // Returns without change on an empty list, a missing adapter or adapter data, or a
        // position past the end, so the get(position) below stays in range.
        if (CollectionUtils.isListEmpty(newCommentList) || adapter == null || adapter.getData() == null || position >= adapter.getData().size()) {
            return;
        }

        PostCommentListEntity entity = adapter.getData().get(position);
        if (entity == null) {
            return;
        }

        // Stores the list as the children of the first-level entity, so a later rebind from
        // adapter data sees the same list; nothing is stored if that entity has no children
        // object.
        PostCommentEntity commentEntity = entity.getChildren();
        if (commentEntity != null) {
            commentEntity.setList(newCommentList);
        }
    }

    public void initData(List<PostCommentListEntity> moreCommentList) {
        // An empty list only marks the layout expanded in mode 3 and returns; existing views and
        // commentList are left untouched.
        if (CollectionUtils.isListEmpty(moreCommentList)) {
            expanded = true;
            displayMode = 3;
            return;
        }
        commentList = moreCommentList;
        removeAllViews();
        // Already expanded: redraw according to displayMode instead of rebuilding the preview.
        if (expanded) {
            refreshReplyViews();
        } else {
            // One or two replies in total: every supplied reply is shown, with no footer, and
            // later refreshes use mode 3; e.g. totalCount 2 with two entries gives two rows.
            if (totalCount > 0 && totalCount <= 2) {
                expanded = true;
                displayMode = 3;
                for (int i = 0; i < commentList.size(); i++) {
                    View view = createChildView(commentList.get(i), i);
                    addViewInLayout(view, i, getChildLayoutParams(), true);
                }
            } else if (totalCount > 2) {
                // More than two in total: only the first two rows are drawn, so commentList must
                // hold at least two entries; with totalCount 0 neither branch runs and the layout
                // stays empty.
                for (int i = 0; i < 2; i++) {
                    View view = createChildView(commentList.get(i), i);
                    addViewInLayout(view, i, getChildLayoutParams(), true);
                }
                // Example: totalCount 15 with 10 loaded gives rows 0 and 1, then a "共15条回复" footer
                // at index 2.
                if (commentList.size() > 2) {
                    View expandView = createExpandView(totalCount);
                    addViewInLayout(expandView, 2, getChildLayoutParams(), true);
                }
            }
        }
        // addViewInLayout with true skips the layout request, so one request is made after the
        // whole batch.
        requestLayout();
    }

    /**
     * 用新获取的二级评论替换缓存的回复列表。
     */
    public void initMoreData(List<PostCommentListEntity> commentEntityList) {
        // An empty list keeps the previous replyList; no views are redrawn here.
        if (CollectionUtils.isListEmpty(commentEntityList)) {
            return;
        }
        // Cleared first so the new list replaces the cache instead of extending it.
        clearReplyList();
        replyList.addAll(commentEntityList);

    }

    /**
     * 绑定子 View 的各项数据
     */
    private void bindItemView(View itemView, PostCommentListEntity entity, int position) {
        // The position parameter is the reply's index in this layout;
        // SecondCommentLayout.this.position is the first-level comment's index, and both are
        // reported to listeners and requests.
        if (entity == null) {
            return;
        }
        AvatarView ivUserAvatar = itemView.findViewById(TiktokViewIds.second_user_avatar);
        LinearLayout llLike = itemView.findViewById(TiktokViewIds.second_ll_like);
        ImageView ivLike = itemView.findViewById(TiktokViewIds.second_iv_like);
        TextView tvLikeCount = itemView.findViewById(TiktokViewIds.second_tv_like_count);
        TextView tvUserName = itemView.findViewById(TiktokViewIds.second_tv_user_name);
        final FrameLayout flContent = itemView.findViewById(TiktokViewIds.second_fl_content);
        final RichTextView tvContent = itemView.findViewById(TiktokViewIds.second_tv_content);
        TextView tvTime = itemView.findViewById(TiktokViewIds.second_tv_time);
        CommentAuthorEntity author = entity.getAuthor();
        CommentParentAuthorEntity parentAuthor = entity.getParentAuthor();
        CommentStatisticsEntity statistics = entity.getCommentStatistics();
        // With no author the avatar and name are left as inflated and no name click is set.
        if (author != null) {
            ivUserAvatar.bindCommentAuthor(author);
            if (tvUserName != null) {
                tvUserName.setText(author.getNickName() == null ? "" : author.getNickName());
                tvUserName.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewClickInjector.viewOnClick(this, view);
                        // Tapping the name opens the author's home page.
                        CommunityJumpUtil.jumpHomePageActivity(author.getUserId());
                    }
                });
            }

            // A reply whose parent id differs from the root comment's id answers another reply, so
            // the name becomes "A 回复 B" using the parent author's nickname.
            PostCommentListEntity commentEntity1 = firstCommentEntity;
            String parentId = commentEntity1 == null ? null : commentEntity1.getId();
            if (!matchesFirstComment(entity.getParentId(), parentId)) {
                tvUserName.setText(String.format("%s 回复 %s", author.getNickName(), parentAuthor.getNickName()));
            }
        }

        // The icon reflects isHasLike at bind time; the click handler changes no view and only
        // sends a request.
        ivLike.setImageResource(entity.isHasLike() ? DrawableIds.comment_zan : DrawableIds.comment_unzan);
        llLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                LoginHelper loginHelper = LoginHelper.INSTANCE;
                // A guest is sent to the login page instead of sending a like request.
                if (!loginHelper.isLogin()) {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                } else {
                    // isHasLike is read at click time: a liked reply sends type 0 through
                    // cancelZan2, otherwise type 1 through zan2, both with business type "2",
                    // level type 2 and both positions so the result can be matched back.
                    if (entity.isHasLike()) {
                        ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                        zanRequestEntity.setUserId(loginHelper.getUserId());
                        zanRequestEntity.setPostId(entity.getId());
                        zanRequestEntity.setBusinessType("2");
                        zanRequestEntity.setType(0); // 取消点赞
                        zanRequestEntity.setPosition(position);
                        zanRequestEntity.setFirstCommentPosition(SecondCommentLayout.this.position);
                        zanRequestEntity.setCommentLevelType(2);
                        postListViewModel.cancelZan2(zanRequestEntity);
                    } else {
                        ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                        zanRequestEntity.setUserId(loginHelper.getUserId());
                        zanRequestEntity.setPostId(entity.getId());
                        zanRequestEntity.setBusinessType("2");
                        zanRequestEntity.setType(1); // 点赞
                        zanRequestEntity.setPosition(position);
                        zanRequestEntity.setFirstCommentPosition(SecondCommentLayout.this.position);
                        zanRequestEntity.setCommentLevelType(2);
                        postListViewModel.zan2(zanRequestEntity);
                    }
                }
            }
        });

        // The count is hidden at zero; without statistics the text and visibility stay as
        // inflated.
        if (statistics != null) {
            int likeCount = statistics.getLikeCount();
            tvLikeCount.setText(String.valueOf(likeCount));
            tvLikeCount.setVisibility(likeCount > 0 ? VISIBLE : GONE);
        }

        // Raw text comes from the first content element's data; it stays null if the list is empty
        // or that element or its data is null.
        String originalContent = null;
        if (!CollectionUtils.isListEmpty(entity.getContent()) && entity.getContent().get(0) != null && entity.getContent().get(0).getData() != null)
            originalContent = entity.getContent().get(0).getData().getContent();

        // The converter merges raw text, full text and extra data into the displayed string and
        // its @-user list.
        RichTextContent richTextContent = PostElementEntityConvert.INSTANCE.sortPostDetailCommentAtAndTopicList(originalContent, entity.getFullText(), entity.getDatas());

        // Link taps go to WebLinkClickListener, and @-names are coloured with common_blue before
        // the content is set.
        tvContent.setSpanUrlCallBackListener(new WebLinkClickListener());
        tvContent.setAtColor(getContext().getColor(ColorIds.common_blue));
        tvContent.setContent(richTextContent.getContent(), richTextContent.getAtUserList(), null);
        // Tapping an @-name opens that user's home page.
        tvContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
            @Override
            public void onClick(@NonNull View view, @NonNull AtUserModel atUserModel) {
                if (atUserModel == null) {
                    return;
                }

                CommunityJumpUtil.jumpHomePageActivity(atUserModel.getUserId());
            }
        });
        tvTime.setText(DateTimeFormatUtils.INSTANCE.formatDate(entity.getCreateTime()));
        // Returning true consumes the long press, so the click listener below does not also fire;
        // the listener receives the rendered text.
        flContent.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                itemClickListener.onItemLongClick(view, entity, SecondCommentLayout.this.position, position, richTextContent.getContent());
                return true;
            }
        });
        flContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                // Click forwarding is skipped while no listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, entity, SecondCommentLayout.this.position, position);
                }
            }
        });
    }

    /**
     * Removes each entry through the iterator, leaving replyList empty.
     */
    private void clearReplyList() {
        Iterator<PostCommentListEntity> listIterator = replyList.iterator();
        while (listIterator.hasNext()) {
            PostCommentListEntity current = listIterator.next();
            listIterator.remove();
        }
    }

    /**
     * MATCH_PARENT width and WRAP_CONTENT height, one instance for every child.
     */
    private LinearLayout.LayoutParams getChildLayoutParams() {
        if (childLayoutParams == null) {
            childLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        return childLayoutParams;
    }

    /**
     * Registers this layout as its own hierarchy listener so removed children reach the pool.
     */
    private void initView() {
        setOrientation(VERTICAL);
        recycledViews = new WeakReferencePool<>();
        setOnHierarchyChangeListener(this);
    }

    /**
     * 刷新回复评论列表，当传入二级评论列表后调用此方法
     */
    public void refreshReplyViews() {
        // Nothing is drawn without replies; with displayMode still 0, no branch runs and only a
        // layout request is made.
        if (CollectionUtils.isListEmpty(commentList)) {
            return;
        }
        // displayMode is held per instance, so each layout keeps its own value. 1 means
        // all replies plus 收起; 2 means all replies plus 更多 while fewer than totalCount are loaded,
        // otherwise 收起; 3 means replies only.
        if (displayMode == 1) {
            // Mode 1: a row for every loaded reply, then a 收起 footer.
            removeAllViews();
            int nCommentSize = commentList.size();
            for (int i = 0; i < nCommentSize; i++) {
                View view = createChildView(commentList.get(i), i);
                addViewInLayout(view, i, getChildLayoutParams(), true);
            }

            // The footer is inflated again on every redraw and appended with index -1, after all
            // rows.
            View moreView = View.inflate(getContext(), TiktokLayoutIds.tiktok_reply_more_layout, null);
            TextView tvMore = moreView.findViewById(TiktokViewIds.tv_more);
            tvMore.setText("收起");
            LinearLayout llMoreGroup = moreView.findViewById(TiktokViewIds.ll_more_group);
            llMoreGroup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewClickInjector.viewOnClick(this, view);
                    // Collapsing resets paging, makes replyList match commentList, redraws the
                    // two-row preview through initData (expanded is now false), then reports the
                    // item's top offset.
                    expanded = false;
                    pageNum = 1;
                    replyList.clear();
                    replyList.addAll(commentList);
                    initData(commentList);
                    postItemTop();
                }
            });
            addViewInLayout(moreView, -1, getChildLayoutParams(), true);
        } else if (displayMode == 2) {
            removeAllViews();
            int nCommentSize = commentList.size();
            for (int i = 0; i < nCommentSize; i++) {
                View view = createChildView(commentList.get(i), i);
                addViewInLayout(view, i, getChildLayoutParams(), true);
            }

            View moreView = View.inflate(getContext(), TiktokLayoutIds.tiktok_reply_more_layout, null);
            // Example: 10 of 25 loaded shows 更多, which fetches the next page; 25 of 25 shows 收起.
            if (commentList.size() < totalCount) {
                TextView tvMore = moreView.findViewById(TiktokViewIds.tv_more);
                tvMore.setText("更多");
                LinearLayout llMoreGroup = moreView.findViewById(TiktokViewIds.ll_more_group);
                llMoreGroup.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewClickInjector.viewOnClick(this, view);
                        loadMoreReplies();
                    }
                });
            } else {
                TextView tvMore = moreView.findViewById(TiktokViewIds.tv_more);
                tvMore.setText("收起");
                LinearLayout llMoreGroup = moreView.findViewById(TiktokViewIds.ll_more_group);
                llMoreGroup.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewClickInjector.viewOnClick(this, view);
                        expanded = false;
                        pageNum = 1;
                        replyList.clear();
                        // This 收起 cuts commentList to its first ten (one page), writes that list
                        // back into adapter data, then redraws the preview.
                        commentList = commentList.subList(0, 10);
                        replyList.addAll(commentList);
                        setAdapterData(commentList);
                        initData(commentList);
                        postItemTop();
                    }
                });
            }
            addViewInLayout(moreView, -1, getChildLayoutParams(), true);
        } else if (displayMode == 3) {
            removeAllViews();
            int nCommentSize = commentList.size();
            for (int i = 0; i < nCommentSize; i++) {
                View view = createChildView(commentList.get(i), i);
                addViewInLayout(view, i, getChildLayoutParams(), true);
            }
        }
        requestLayout();
    }

    /**
     * 渲染回复评论列表（可展开）
     */
    public void renderReplyPreview() {
        if (CollectionUtils.isListEmpty(commentList)) {
            return;
        }
        // && binds tighter than ||: mode 1 when the total is 3 to 10 or when every reply is
        // loaded. Total 8 gives mode 1, total 25 with 10 loaded gives mode 2, and total 25 with 25
        // loaded gives mode 1.
        if (totalCount > 2 && totalCount <= 10 || commentList.size() == totalCount) {
            displayMode = 1;
            removeAllViews();
            int nCommentSize = commentList.size();
            for (int i = 0; i < nCommentSize; i++) {
                View view = createChildView(commentList.get(i), i);
                addViewInLayout(view, i, getChildLayoutParams(), true);
            }

            View moreView = View.inflate(getContext(), TiktokLayoutIds.tiktok_reply_more_layout, null);
            TextView tvMore = moreView.findViewById(TiktokViewIds.tv_more);
            tvMore.setText("收起");
            LinearLayout llMoreGroup = moreView.findViewById(TiktokViewIds.ll_more_group);
            llMoreGroup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewClickInjector.viewOnClick(this, view);
                    expanded = false;
                    pageNum = 1;
                    replyList.clear();
                    replyList.addAll(commentList);
                    initData(commentList);
                    postItemTop();
                }
            });
            addViewInLayout(moreView, -1, getChildLayoutParams(), true);
        } else {
            // Mode 2 here always ends with 更多, since fewer than totalCount replies are loaded.
            displayMode = 2;
            removeAllViews();
            int nCommentSize = commentList.size();
            for (int i = 0; i < nCommentSize; i++) {
                View view = createChildView(commentList.get(i), i);
                addViewInLayout(view, i, getChildLayoutParams(), true);
            }

            View moreView = View.inflate(getContext(), TiktokLayoutIds.tiktok_reply_more_layout, null);
            TextView tvMore = moreView.findViewById(TiktokViewIds.tv_more);
            tvMore.setText("更多");
            LinearLayout llMoreGroup = moreView.findViewById(TiktokViewIds.ll_more_group);
            llMoreGroup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewClickInjector.viewOnClick(this, view);
                    loadMoreReplies();
                }
            });
            addViewInLayout(moreView, -1, getChildLayoutParams(), true);
        }
        requestLayout();
    }

    /**
     * Merges a page into replyList and redraws from it; displayMode and commentList are not
     * changed here.
     */
    public void appendReplies(List<PostCommentListEntity> newReplies) {
        // Clearing first pushes the old rows and footer into the pool before the rebuild.
        removeAllViews();
        int i = 0;
        int length = newReplies.size();
        for (; i < length; i++) {
            if (!replyList.contains(newReplies.get(i))) {
                replyList.add(newReplies.get(i));
            }
        }
        // A full page that still leaves replies missing shows 更多. Example: total 25, replyList 10
        // plus a page of 10 gives 20 and 更多; a later page of 5 is short and shows 收起.
        if (newReplies.size() >= 10 && replyList.size() != totalCount) {
            int nCommentSize = replyList.size();
            for (int j = 0; j < nCommentSize; j++) {
                View view = createChildView(replyList.get(j), j);
                addViewInLayout(view, j, getChildLayoutParams(), true);
            }

            View moreView = View.inflate(getContext(), TiktokLayoutIds.tiktok_reply_more_layout, null);
            TextView tvMore = moreView.findViewById(TiktokViewIds.tv_more);
            tvMore.setText("更多");
            LinearLayout llMoreGroup = moreView.findViewById(TiktokViewIds.ll_more_group);
            llMoreGroup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewClickInjector.viewOnClick(this, view);
                    loadMoreReplies();
                }
            });
            addViewInLayout(moreView, -1, getChildLayoutParams(), true);
        } else {
            int nCommentSize = replyList.size();
            for (int j = 0; j < nCommentSize; j++) {
                View view = createChildView(replyList.get(j), j);
                addViewInLayout(view, j, getChildLayoutParams(), true);
            }

            View moreView = View.inflate(getContext(), TiktokLayoutIds.tiktok_reply_more_layout, null);
            TextView tvMore = moreView.findViewById(TiktokViewIds.tv_more);
            tvMore.setText("收起");
            LinearLayout llMoreGroup = moreView.findViewById(TiktokViewIds.ll_more_group);
            llMoreGroup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewClickInjector.viewOnClick(this, view);
                    expanded = false;
                    pageNum = 1;
                    replyList.clear();
                    // The 收起 here trims commentList, not replyList, to ten, then stores it in
                    // adapter data and redraws the preview.
                    commentList = commentList.subList(0, 10);
                    replyList.addAll(commentList);
                    setAdapterData(commentList);
                    initData(commentList);
                    postItemTop();
                }
            });
            addViewInLayout(moreView, -1, getChildLayoutParams(), true);
        }
        requestLayout();
    }

    /**
     * 加载更多回复
     */
    public void loadMoreReplies() {
        // Without a root comment there is no root id or post id, so no request is sent.
        if (firstCommentEntity == null) {
            return;
        }

        CommentRequestEntity requestEntity = new CommentRequestEntity();
        // The empty exclude value is overwritten below by the root comment's id.
        requestEntity.setExcludeIds("");
        requestEntity.setRootId(firstCommentEntity.getId());
        requestEntity.setSortType("1");
        requestEntity.setPostId(firstCommentEntity.getPostId());
        // Pre-increment: pageNum 1 requests page 2, and pageNum stays advanced whatever the
        // request returns.
        requestEntity.setPageNum(++pageNum);
        requestEntity.setExcludeIds(firstCommentEntity.getId());
        requestEntity.setPageSize(10);
        // The first-level position travels with the request so the loaded page can be matched to
        // this item.
        postListViewModel.loadSecondComments(requestEntity, position);
    }

    private View createItemView(PostCommentListEntity postCommentListEntity, int position) {
        // Every row is a fresh inflation of the item layout; pooled views are not taken back here.
        View view = View.inflate(getContext(), TiktokLayoutIds.tiktok_second_level_comment_item_layout, null);
        bindItemView(view, postCommentListEntity, position);
        return view;
    }

    private View createChildView(PostCommentListEntity postCommentListEntity, int position) {
        return createItemView(postCommentListEntity, position);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {

    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Every removed child, rows and footers alike, goes into the weak reference pool.
        recycledViews.push(child);
    }

    /**
     * Collapsed-state footer showing the total, e.g. "共15条回复"; tapping it marks the layout
     * expanded and draws the full list through renderReplyPreview.
     */
    private View createExpandView(int replyCount) {
        View view = View.inflate(getContext(), TiktokLayoutIds.tiktok_reply_more_layout, null);
        LinearLayout llMoreGroup = view.findViewById(TiktokViewIds.ll_more_group);
        llMoreGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                expanded = true;
                renderReplyPreview();
            }
        });
        TextView tvMore = view.findViewById(TiktokViewIds.tv_more);
        tvMore.setText("共" + replyCount + "条回复");
        return view;
    }

    public void reset() {
        // Returns to the collapsed state on page 1 without redrawing; a replyList longer than ten
        // is rebuilt from the first ten of commentList.
        expanded = false;
        pageNum = 1;
        if (replyList != null && replyList.size() > 10) {
            replyList = new ArrayList<>(commentList.subList(0, 10));
        }
    }

    /**
     * The setters must run before use: likes and load more need the PostCommentViewModel,
     * collapsing needs the adapter, position and list view model, and paging needs the root
     * comment.
     */
    public void setAdapter(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    public void setFirstCommentEntity(PostCommentListEntity firstCommentEntity) {
        this.firstCommentEntity = firstCommentEntity;
    }

    public void setListItemVm(CommentDetailViewModel listItemViewModel) {
        this.listItemViewModel = listItemViewModel;
    }

    public void setOnCommentItemClickListener(CommentItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPostListBaseVm(PostCommentViewModel postListViewModel) {
        this.postListViewModel = postListViewModel;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    private void postItemTop() {
        // Finds the first-level item's view through the RecyclerView's layout manager and posts
        // its top pixel offset; that item must be attached and laid out, and postValue may be
        // called from any thread.
        listItemViewModel.getLikeCountLiveData().postValue(adapter.getRecyclerView().getLayoutManager().findViewByPosition(position).getTop());
    }

    /**
     * Both callbacks get the first-level index and the reply's index inside this layout.
     */
    public interface CommentItemClickListener {
        /**
         * @param itemView               二级评论 item view
         * @param secondCommentEntity    二级评论实体类
         * @param position               一级评论 item 位置
         * @param children_item_position 二级评论 item 位置
         */
        void onItemClick(View itemView, PostCommentListEntity secondCommentEntity, int position, int children_item_position);

        /**
         * 二级评论 item 长按事件
         *
         * @param itemView               二级评论 item view
         * @param secondCommentEntity    二级评论实体
         * @param position               一级评论 item 位置
         * @param children_item_position 二级评论 item 位置
         */
        void onItemLongClick(View itemView, PostCommentListEntity secondCommentEntity, int position, int children_item_position, String content);
    }

    /**
     * 评论的父 id 是否为一级评论 id（任一为空时视为一致）；不一致时用户名显示为“某人 回复 某人”。
     */
    private boolean matchesFirstComment(String parentId, String firstId) {
        // A missing id on either side counts as a match, so "回复" labels appear only when both ids
        // are known and differ.
        if (parentId == null || firstId == null) {
            return true;
        }
        return parentId.equals(firstId);
    }
}
