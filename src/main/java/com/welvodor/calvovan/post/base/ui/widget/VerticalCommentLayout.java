/*
 * Renders the second-level replies under one first-level comment as a vertical stack of inflated
 * rows, usually followed by a button row whose label and click action depend on state. The host
 * sets the view model, totalCount, position, first comment entity, listener and adapter, then
 * calls initData, which shows a collapsed preview of up to two rows plus a "共X条回复" row. Tapping
 * that row sets expanded and calls updateDisplayMode, which picks mode 1 (all rows plus 收起) or
 * mode 2 (rows plus 更多, which calls loadMoreComments to request the next page). The methods share
 * expanded, displayMode, commentList, loadedComments and pageNum. renderComments merges a list
 * into loadedComments and redraws, and every 收起 handler resets state and goes back through
 * initData.
 */
package com.welvodor.calvovan.post.base.ui.widget;

import community.LinkClickListener;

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
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils;
import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.shuyu.textutillib.RichTextView;
import com.shuyu.textutillib.model.AtUserModel;

import app.post.viewmodel.PostCommentViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.res3.ViewIds;
import app.res3.Layouts;

import app.res.style.ColorIds;
import app.res.style.DrawableIds;

import app.post.classify.CommentListAdapter;

import com.shuyu.textutillib.listener.SpanAtUserCallBack;

import app.util.weakref.WeakRefPool;

/**
 * @Description 二级评论竖型显示
 */
public class VerticalCommentLayout extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {

    /**
     * Receives every child removed from this layout, including each child dropped by
     * removeAllViews, through onChildViewRemoved.
     */
    private WeakRefPool<View> viewRecycler;
    /**
     * Created lazily by getItemLayoutParams; the one instance is passed for every row and button
     * added.
     */
    private LayoutParams itemLayoutParams;
    /**
     * False means the collapsed preview. initData branches on it. An empty initData, a totalCount
     * of 1 or 2, or a tap on the "共X条回复" row sets it true. Each 收起 handler and resetState set it
     * false.
     */
    private boolean expanded;
    private PostCommentViewModel postListViewModel;
    /**
     * Index of the parent first-level comment. It is sent as firstCommentPosition in like
     * requests, passed to loadSecondComments, given to the item listener as mainPosition, and used
     * by setAdapterData to find the adapter entry.
     */
    private int position;
    /**
     * Reply total supplied by the host. It decides how many preview rows initData draws, which
     * mode updateDisplayMode picks, and whether mode 2 and renderComments show 更多.
     */
    private int totalCount;
    /**
     * The list last passed to initData. Mode redraws and the 收起 handlers read it; it is not
     * changed by renderComments.
     */
    private List<PostCommentListEntity> commentList;
    private CommentItemListener itemListener;
    /**
     * Page last requested. loadMoreComments pre-increments it, so starting from 1 the first
     * request asks for page 2. Collapse handlers and resetState set it back to 1.
     */
    private int pageNum = 1;
    /**
     * Gives the root id and post id for reply requests and the id compared with each reply's
     * parent id; while null, loadMoreComments does nothing.
     */
    private PostCommentListEntity firstCommentEntity;
    /**
     * Each instance keeps its own mode, which refreshByDisplayMode and initData read.
     * 1 shows all rows with a 收起 button, 2 shows a 更多
     * or 收起 button, and 3 shows no button.
     */
    private int displayMode; // 1: 全部展开带收起按钮, 2: 带更多/收起按钮, 3: 无按钮
    /**
     * Replies gathered across pages. renderComments appends to it, skipping items it already
     * contains by equals, and draws every entry.
     */
    private List<PostCommentListEntity> loadedComments = new ArrayList<>();
    /**
     * Read only by setAdapterData, to write a shortened reply list back into the parent entry.
     */
    private CommentListAdapter adapter;

    public VerticalCommentLayout(Context context) {
        super(context);
        init();
    }

    public VerticalCommentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalCommentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化一次配置即可
     */
    private void init() {
        // Each constructor calls this once. Registering this layout as its own hierarchy listener
        // is what sends every removed child into viewRecycler.
        setOrientation(LinearLayout.VERTICAL);
        viewRecycler = new WeakRefPool<>();
        setOnHierarchyChangeListener(this);
    }

    public void initData(List<PostCommentListEntity> list) {
        // On an empty list this returns before removeAllViews, so existing rows stay. It also
        // switches this layout to expanded with its mode set to 3, so the next non-empty
        // initData goes through refreshByDisplayMode.
        if (CollectionUtils.isListEmpty(list)) {
            expanded = true;
            displayMode = 3;
            return;
        }

        // commentList is replaced before branching, so refreshByDisplayMode and later button
        // handlers work on this list.
        commentList = list;
        removeAllViews();
        if (expanded) {
            // 展开状态，根据全局模式管理 UI
            refreshByDisplayMode();
        } else {
            // 折叠状态，处理评论数量和更多按钮
            if (totalCount > 0 && totalCount <= 2) {
                expanded = true;
                displayMode = 3;

                for (int i = 0; i < list.size(); i++) {
                    View view = buildItemView(list.get(i), i);
                    addViewInLayout(view, i, getItemLayoutParams(), true);
                }
            } else if (totalCount > 2) {
                for (int i = 0; i < 2; i++) {
                    View view = buildItemView(list.get(i), i);
                    addViewInLayout(view, i, getItemLayoutParams(), true);
                }
                if (list.size() > 2) {
                    // 超过2条时显示"共X条回复"按钮
                    View moreButton = createMoreView(totalCount);
                    addViewInLayout(moreButton, 2, getItemLayoutParams(), true);
                }
            }
        }
        // addViewInLayout adds children without requesting a layout, so a single requestLayout
        // follows all the additions.
        requestLayout();
    }

    /**
     * Replaces the contents of loadedComments with the given list, without redrawing; an empty or
     * null list leaves the loaded replies unchanged.
     */
    public void initMoreData(List<PostCommentListEntity> list) {
        if (CollectionUtils.isListEmpty(list)) {
            return;
        }
        clearLoadedComments();
        loadedComments.addAll(list);

    }

    private void clearLoadedComments() {
        // Removing through the iterator empties the same list object in place instead of replacing
        // it.
        for (Iterator<PostCommentListEntity> iterator = loadedComments.iterator(); iterator.hasNext(); ) {
            PostCommentListEntity comment = iterator.next();
            iterator.remove();
        }
    }

    private LayoutParams getItemLayoutParams() {
        if (itemLayoutParams == null) {
            itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        return itemLayoutParams;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {

    }

    /**
     * 子view被移除时放入回收池
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Each removal, including every child dropped by removeAllViews before a redraw, pushes
        // the child into the pool.
        viewRecycler.push(child);
    }

    /**
     * 创建条目视图
     */
    private View buildItemView(final PostCommentListEntity data, final int position) {
        // Each call inflates a fresh row through createItemView; views are not taken back from
        // viewRecycler here.
        return createItemView(data, position);
    }

    /**
     * 评论item条目数据
     */
    private View createItemView(PostCommentListEntity data, int position1) {
        final PostCommentListEntity itemData = data;
        final int itemPosition = position1;
        // Inflated with a null root, so the row gets its size from getItemLayoutParams when it is
        // added.
        View itemView = View.inflate(getContext(), Layouts.second_level_comment_item_layout, null);
        bindItemViews(itemView, itemData, itemPosition);
        return itemView;
    }

    /**
     * Fills one reply row and wires its clicks. itemPosition is the row index and position is the
     * parent index; both are captured by the listeners.
     */
    private void bindItemViews(View itemView, final PostCommentListEntity itemData, final int itemPosition) {
        AvatarView avatarView = itemView.findViewById(ViewIds.second_user_avatar);
        LinearLayout likeLayout = itemView.findViewById(ViewIds.second_ll_like);
        ImageView ivLike = itemView.findViewById(ViewIds.second_iv_like);
        TextView likeCount = itemView.findViewById(ViewIds.second_tv_like_count);
        TextView userName = itemView.findViewById(ViewIds.second_tv_user_name);
        FrameLayout flComment = itemView.findViewById(ViewIds.second_fl_content);
        RichTextView commentContent = itemView.findViewById(ViewIds.second_tv_content);
        TextView commentTime = itemView.findViewById(ViewIds.second_tv_time);
        // 数据绑定
        final CommentAuthorEntity author = itemData.getAuthor();
        CommentParentAuthorEntity parentAuthor = itemData.getParentAuthor();
        CommentStatisticsEntity commentStatistics = itemData.getCommentStatistics();
        if (author != null) {
            avatarView.bindCommentAuthor(author);
            if (userName != null) {
                userName.setText(author.getNickName() == null ? "" : author.getNickName());
                userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommunityJumpUtil.jumpHomePageActivity(author.getUserId());
                    }
                });
            }
            // When the first comment entity is unset, the id is null and isSameEntityId returns
            // true, so the plain nickname stays. Example: parent id "b" against first id "a" gives
            // "A 回复 B".
            String firstCommentId = firstCommentEntity == null ? null : firstCommentEntity.getId();
            if (!isSameEntityId(itemData.getParentId(), firstCommentId)) {
                userName.setText(String.format("%s 回复 %s", author.getNickName(), parentAuthor.getNickName()));

            }
        }

        // The icon reflects hasLike only at bind time. A press sends cancelZan2 when the reply is
        // already liked and zan2 otherwise, and neither path changes the icon here.
        ivLike.setImageResource(itemData.isHasLike() ? DrawableIds.comment_zan : DrawableIds.comment_unzan);
        likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check comes first, so logged-out taps go to login. Then
                // ClickUtils.isFastClick, keyed by the reply id, drops rapid repeats.
                boolean isLogin = LoginHelper.INSTANCE.isLogin();
                if (!isLogin) {
                    // 未登录，跳转至登录
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                    return;
                }
                if (ClickUtils.isFastClick(itemData.getId())) {
                    return;
                }
                if (itemData.isHasLike()) {
                    // The cancel and like requests differ only in type, 0 here and 1 below.
                    // Position carries the row index and firstCommentPosition carries the parent
                    // index.
                    ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                    zanRequestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                    zanRequestEntity.setPostId(itemData.getId());
                    zanRequestEntity.setBusinessType("2");
                    zanRequestEntity.setType(0);
                    zanRequestEntity.setPosition(itemPosition);
                    zanRequestEntity.setFirstCommentPosition(position);
                    zanRequestEntity.setCommentLevelType(2);

                    postListViewModel.cancelZan2(zanRequestEntity);
                } else {
                    // 点赞
                    ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                    zanRequestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                    zanRequestEntity.setPostId(itemData.getId());
                    zanRequestEntity.setBusinessType("2");
                    zanRequestEntity.setType(1);
                    zanRequestEntity.setPosition(itemPosition);
                    zanRequestEntity.setFirstCommentPosition(position);
                    zanRequestEntity.setCommentLevelType(2);
                    postListViewModel.zan2(zanRequestEntity);

                }

            }
        });
        // A count of 0 or below hides the number. With no statistics, the text and visibility stay
        // as inflated.
        if (commentStatistics != null) {
            int likeCountValue = commentStatistics.getLikeCount();
            likeCount.setText(String.valueOf(likeCountValue));
            likeCount.setVisibility(likeCountValue <= 0 ? GONE : VISIBLE);
        }

        // oldContent becomes null when the content list is empty or its first element or that
        // element's data is null. Otherwise it is the first element's content text.
        String oldContent = "";
        if (CollectionUtils.isListEmpty(itemData.getContent()) || itemData.getContent().get(0) == null || itemData.getContent().get(0).getData() == null) {
            oldContent = null;
        } else {
            oldContent = itemData.getContent().get(0).getData().getContent();
        }

        // The converter combines oldContent, fullText and datas into the display text plus the
        // list of @users to highlight.
        RichTextContent richTextContent = PostElementEntityConvert.INSTANCE
                .sortPostDetailCommentAtAndTopicList(oldContent, itemData.getFullText(), itemData.getDatas());
        commentContent.setSpanUrlCallBackListener(new LinkClickListener());
        commentContent.setAtColor(getContext().getColor(ColorIds.common_blue));
        commentContent.setContent(richTextContent.getContent(), richTextContent.getAtUserList(), null);
        // Tapping a highlighted @user opens that user's home page; a null model is ignored.
        commentContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
            @Override
            public void onClick(@NonNull View view, @NonNull AtUserModel atUserModel) {
                if (atUserModel == null) {
                    return;
                }
                CommunityJumpUtil.jumpHomePageActivity(atUserModel.getUserId());

            }
        });
        String createTime = DateTimeFormatUtils.INSTANCE.formatDate(itemData.getCreateTime());
        commentTime.setText(createTime);
        // The long-press passes the converted text to the listener, and returning true keeps the
        // same press from also firing the click below.
        flComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                itemListener.onItemLongClick(v, itemData, position, itemPosition, richTextContent.getContent());
                return true; // 返回 true 表示事件已被消费
            }
        });
        flComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(v, itemData, position, itemPosition);
                }
            }
        });
    }

    /**
     * 判断父评论id与一级评论id是否相同，任一为空时视为相同
     */
    private boolean isSameEntityId(String entityId, String mainEntityId) {
        // Example: ("b", "a") gives false, while (null, "a") or ("b", null) gives true, so the
        // reply header stays plain.
        if (entityId != null && mainEntityId != null) {
            return entityId.equals(mainEntityId);
        } else {
            return true;
        }
    }

    /**
     * 创建"共X条回复"视图
     */
    private View createMoreView(int totalCount) {
        // Builds the collapsed-state button. Example: totalCount 5 shows "共5条回复", and a tap
        // expands and lets updateDisplayMode choose the mode.
        View view = View.inflate(getContext(), Layouts.second_level_comment_more_layout, null);
        LinearLayout llMoreGroup = view.findViewById(ViewIds.ll_more_group);
        llMoreGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 展开评论
                expanded = true;
                updateDisplayMode();
            }
        });
        TextView tvMore = view.findViewById(ViewIds.tv_more);
        String moreText = "共" + totalCount + "条回复";
        tvMore.setText(moreText);
        return view;
    }

    public void setAdapter(CommentListAdapter commentListAdapter) {
        adapter = commentListAdapter;
    }

    /**
     * Redraws from commentList according to displayMode. An empty commentList returns and leaves
     * current rows. A value outside 1 to 3, such as the initial 0, adds nothing and only requests
     * layout.
     */
    public void refreshByDisplayMode() {
        if (CollectionUtils.isListEmpty(commentList)) {
            return;
        }
        if (displayMode == 1) {
            removeAllViews();
            for (int i = 0; i < commentList.size(); i++) {
                View view = buildItemView(commentList.get(i), i);
                addViewInLayout(view, i, getItemLayoutParams(), true);
            }
            View moreButton = View.inflate(getContext(), Layouts.second_level_comment_more_layout, null);
            TextView tvMore = moreButton.findViewById(ViewIds.tv_more);
            tvMore.setText("收起");
            moreButton.findViewById(ViewIds.ll_more_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapse: resets paging, refills loadedComments with commentList, and lets
                    // initData redraw the two-row preview with its "共X条回复" row.
                    expanded = false;
                    pageNum = 1;
                    loadedComments.clear(); // 清空已加载数据
                    loadedComments.addAll(commentList); // 保留当前列表数据
                    initData(commentList); // 重新初始化 UI
                }
            });
            // Index -1 appends the button after all rows.
            addViewInLayout(moreButton, -1, getItemLayoutParams(), true);
        } else if (displayMode == 2) {
            removeAllViews();
            // 渲染当前 commentList 数据
            for (int i = 0; i < commentList.size(); i++) {
                View view = buildItemView(commentList.get(i), i);
                addViewInLayout(view, i, getItemLayoutParams(), true);
            }
            View moreButton = View.inflate(getContext(), Layouts.second_level_comment_more_layout, null);
            // Example: 20 replies in the list with totalCount 25 shows 更多, which requests the next
            // page. With 25 in the list it shows 收起 instead.
            if (commentList.size() < totalCount) {
                TextView tvMore = moreButton.findViewById(ViewIds.tv_more);
                tvMore.setText("更多");
                moreButton.findViewById(ViewIds.ll_more_group).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 加载更多评论
                        loadMoreComments();
                    }
                });
            } else {
                TextView tvMore = moreButton.findViewById(ViewIds.tv_more);
                tvMore.setText("收起");

                moreButton.findViewById(ViewIds.ll_more_group).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This collapse keeps the first 10 of commentList, writes them into the
                        // parent adapter entry through setAdapterData, then redraws the collapsed
                        // preview.
                        expanded = false;
                        pageNum = 1;
                        loadedComments.clear();
                        commentList = commentList.subList(0, 10);
                        loadedComments.addAll(commentList);
                        setAdapterData(commentList);
                        initData(commentList);

                    }
                });
            }
            addViewInLayout(moreButton, -1, getItemLayoutParams(), true);
        } else if (displayMode == 3) {
            // Mode 3 draws every row with no button row.
            removeAllViews();
            for (int i = 0; i < commentList.size(); i++) {
                View view = buildItemView(commentList.get(i), i);
                addViewInLayout(view, i, getItemLayoutParams(), true);
            }
        }
        requestLayout();
    }

    /**
     * Writes the list into the children of the adapter entry at position. It is skipped when the
     * list is empty, the adapter or its data is missing, position is out of range, or the entry or
     * its children are null.
     */
    private void setAdapterData(List<PostCommentListEntity> commentList1) {
        if (CollectionUtils.isListEmpty(commentList1)) {
            return;
        }
        if (adapter != null && adapter.getData() != null && position < adapter.getData().size()) {
            PostCommentListEntity firstLevelComment = adapter.getData().get(position);
            if (firstLevelComment != null) {
                PostCommentEntity children = firstLevelComment.getChildren();
                if (children != null) {
                    children.setList(commentList1);
                }
            }
        }
    }

    /**
     * && binds tighter than ||, so mode 1 applies when totalCount is 3 to 10 or the list already
     * holds every reply. Example: total 8 with 2 listed gives mode 1 with two rows and 收起, while
     * total 30 with 10 listed gives mode 2 with 更多.
     */
    public void updateDisplayMode() {
        if (CollectionUtils.isListEmpty(commentList)) {
            return;
        }
        if (totalCount > 2 && totalCount <= 10 || commentList.size() == totalCount) {
            // 展开所有评论
            displayMode = 1;
            removeAllViews();
            for (int i = 0; i < commentList.size(); i++) {
                View view = buildItemView(commentList.get(i), i);
                addViewInLayout(view, i, getItemLayoutParams(), true);
            }

            // 显示一个"收起"按钮
            View moreButton = View.inflate(getContext(), Layouts.second_level_comment_more_layout, null);
            TextView tvMore = moreButton.findViewById(ViewIds.tv_more);
            tvMore.setText("收起");
            moreButton.findViewById(ViewIds.ll_more_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same collapse as in mode 1 of refreshByDisplayMode; commentList is kept
                    // whole.
                    expanded = false;
                    pageNum = 1;
                    loadedComments.clear(); // 清空已加载数据
                    loadedComments.addAll(commentList); // 保留当前列表数据
                    initData(commentList); // 重新初始化 UI
                }
            });
            addViewInLayout(moreButton, -1, getItemLayoutParams(), true);
        } else {
            // 有更多评论未加载
            displayMode = 2;
            // 显示当前已有评论
            removeAllViews();
            // Mode 2 shows only what commentList already holds; the following pages come from
            // loadMoreComments.
            for (int i = 0; i < commentList.size(); i++) {
                View view = buildItemView(commentList.get(i), i);
                addViewInLayout(view, i, getItemLayoutParams(), true);
            }

            // 显示一个"更多"按钮以加载更多评论
            View moreButton = View.inflate(getContext(), Layouts.second_level_comment_more_layout, null);
            TextView tvMore = moreButton.findViewById(ViewIds.tv_more);
            tvMore.setText("更多");
            moreButton.findViewById(ViewIds.ll_more_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMoreComments();
                }
            });
            addViewInLayout(moreButton, -1, getItemLayoutParams(), true);
        }
        requestLayout();
    }

    /**
     * Merges list into loadedComments by equals, then redraws every loaded reply, not just this
     * list. displayMode and commentList are left unchanged.
     */
    public void renderComments(List<PostCommentListEntity> list) {
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            if (!loadedComments.contains(list.get(i))) {
                loadedComments.add(list.get(i));
            }
        }

        // 更多 stays while the page was full (10 or more) and the loaded count is not the total.
        // Example: a page of 10 bringing the loaded count to 20 of 35 shows 更多, while a page of 4
        // shows 收起.
        if (list.size() >= 10 && loadedComments.size() != totalCount) {
            for (int i = 0; i < loadedComments.size(); i++) {
                View view = buildItemView(loadedComments.get(i), i);
                addViewInLayout(view, i, getItemLayoutParams(), true);
            }
            View moreButton = View.inflate(getContext(), Layouts.second_level_comment_more_layout, null);
            TextView tvMore = moreButton.findViewById(ViewIds.tv_more);
            tvMore.setText("更多");
            moreButton.findViewById(ViewIds.ll_more_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMoreComments();
                }
            });
            addViewInLayout(moreButton, -1, getItemLayoutParams(), true);
        } else {
            for (int i = 0; i < loadedComments.size(); i++) {
                View view = buildItemView(loadedComments.get(i), i);
                addViewInLayout(view, i, getItemLayoutParams(), true);
            }
            View moreButton = View.inflate(getContext(), Layouts.second_level_comment_more_layout, null);
            TextView tvMore = moreButton.findViewById(ViewIds.tv_more);
            tvMore.setText("收起");
            moreButton.findViewById(ViewIds.ll_more_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trims commentList, not loadedComments, to at most 10. Example: 2 listed
                    // keeps 2. It then writes the result back to the adapter and redraws the
                    // collapsed preview.
                    expanded = false;
                    pageNum = 1;
                    loadedComments.clear();
                    commentList = commentList.subList(0, Math.min(10, commentList.size()));
                    loadedComments.addAll(commentList);
                    setAdapterData(commentList);
                    initData(commentList);

                }
            });
            addViewInLayout(moreButton, -1, getItemLayoutParams(), true);
        }
        requestLayout();
    }

    /**
     * Does nothing until setFirstCommentEntity has been called. The request is rooted at the first
     * comment.
     */
    public void loadMoreComments() {
        if (firstCommentEntity == null) {
            return;
        }
        // 使用主评论请求二级评论
        CommentRequestEntity commentRequestEntity = new CommentRequestEntity();
        commentRequestEntity.setExcludeIds("");
        commentRequestEntity.setRootId(firstCommentEntity.getId());
        commentRequestEntity.setSortType("1");
        commentRequestEntity.setPostId(firstCommentEntity.getPostId());
        // pageNum advances before the call, so repeated taps ask for pages 2, 3, 4 and so on until
        // a collapse or resetState sets it back to 1.
        commentRequestEntity.setPageNum(++pageNum);
        // This second assignment overrides the empty string above, so the request sent excludes
        // the first comment's id.
        commentRequestEntity.setExcludeIds(firstCommentEntity.getId());
        commentRequestEntity.setPageSize(10);
        // position is passed with the request along with the page size of 10 set above.
        postListViewModel.loadSecondComments(commentRequestEntity, position);
    }

    public void setPostListBaseVm(PostCommentViewModel postListBaseVM) {
        this.postListViewModel = postListBaseVM;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setOnCommentItemClickListener(CommentItemListener onCommentItemClickListener) {
        this.itemListener = onCommentItemClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * mainPosition receives the parent index and position receives the row index within this
     * layout.
     */
    public interface CommentItemListener {
        void onItemClick(View view, PostCommentListEntity itemData, int mainPosition, int position);

        void onItemLongClick(View view, PostCommentListEntity itemData, int mainPosition, int position, String content);
    }

    public void setFirstCommentEntity(PostCommentListEntity firstCommentEntity) {
        this.firstCommentEntity = firstCommentEntity;
    }

    /**
     * Returns to the collapsed state with paging back at 1. It does not redraw or change
     * displayMode, so the next initData applies it.
     */
    public void resetState() {
        expanded = false;
        pageNum = 1;
        if (loadedComments != null && loadedComments.size() > 10) {
            // When more than 10 are loaded, this replaces the loaded list with a copy of up to
            // the first 10 of commentList, not of the old loaded list.
            loadedComments = new ArrayList<>(commentList.subList(0, Math.min(10, commentList.size())));
        }
    }
}
