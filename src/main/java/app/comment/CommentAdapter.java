/*
 * Binds each top-level comment row of a comment list: author avatar and name, like icon and count,
 * rich-text body, time, and a nested SecondCommentLayout that shows the row's replies. Tapping the
 * like icon sends a ZanRequestEntity to the comment view model. observeLikeEvents subscribes to
 * that view model's like, unlike and more-replies results, then patches the shared data list and
 * either rebinds everything or edits the reply views directly. The entity's zan flag is set by
 * those observers before a full rebind and read and cleared in convert. That lets a like-driven
 * refresh keep the nested reply layout instead of resetting it.
 */
package app.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.base.bridge.data.mapper.PostElementEntityConvert;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.post.RichTextContent;
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentStatisticsEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.calvovan.base.bridge.post.entity.SecondCommentMoreEntity;
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.base.utils.ActivityUtil;
import app.util.TimeFormatUtil;
import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.external.tiktok.comment.SecondCommentLayout;
import com.welvodor.calvovan.external.tiktok.comment.SecondCommentLayout.CommentItemClickListener;
import com.shuyu.textutillib.RichTextView;
import com.shuyu.textutillib.model.AtUserModel;

import app.link.WebLinkClickListener;
import app.post2.CommentDetailViewModel;
import app.post.viewmodel.PostCommentViewModel;
import app.post.viewmodel.PostZanViewModel;
import app.res.style.DrawableIds;
import app.tiktok.ids.TiktokLayoutIds;
import app.tiktok.ids.TiktokViewIds;

import java.util.List;

import com.shuyu.textutillib.listener.SpanAtUserCallBack;

/**
 * Each item is a top-level comment whose getChildren() holds its replies, so one item renders a
 * whole comment thread.
 */
public class CommentAdapter extends BaseQuickAdapter<PostCommentListEntity, BaseViewHolder> {

    /**
     * Sends like and unlike requests from row taps, is the source of every LiveData observed in
     * observeLikeEvents, and is handed down to each visible reply layout.
     */
    public PostCommentViewModel postListBaseVm;
    /**
     * Only forwarded to the nested reply layouts; this adapter never calls it.
     */
    public CommentDetailViewModel listItemVm;
    /**
     * Not used by this adapter's own views; it is forwarded to every reply layout so reply taps
     * reach the host.
     */
    public SecondCommentLayout.CommentItemClickListener commentItemClickListener;

    public CommentAdapter(CommentItemClickListener listener, PostCommentViewModel postListBaseVm, CommentDetailViewModel listItemVm) {
        // Every row inflates the same item layout, so all view ids looked up in convert must exist
        // in it.
        super(TiktokLayoutIds.tiktok_comments_item_layout);
        this.commentItemClickListener = listener;
        this.postListBaseVm = postListBaseVm;
        this.listItemVm = listItemVm;
    }

    /**
     * Changes only the model, by adding loaded replies to the end of the item's existing children
     * list; the views are updated separately by the caller. Nothing happens when the new list is
     * empty, the index is not below the data size, or the item or its children list is null.
     */
    public final void appendChildren(List<PostCommentListEntity> commentEntities, int position) {
        if (!ListUtils.isListEmpty(commentEntities) && getData() != null && position < getData().size()) {
            PostCommentListEntity entity = getData().get(position);
            if (entity != null) {
                PostCommentEntity postCommentEntity = entity.getChildren();
                if (postCommentEntity != null && postCommentEntity.getList() != null) {
                    postCommentEntity.getList().addAll(commentEntities);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PostCommentListEntity item) {
        // Bail out early so a null entity leaves the recycled row showing whatever it was bound to
        // last.
        if (item == null || baseViewHolder == null) {
            return;
        }
        //各种views
        AvatarView uiAvatar = baseViewHolder.getView(TiktokViewIds.user_avatar);
        ImageView ivZan = baseViewHolder.getView(TiktokViewIds.iv_like);
        TextView tvZanCount = baseViewHolder.getView(TiktokViewIds.tv_like_count);
        TextView tvUserName = baseViewHolder.getView(TiktokViewIds.tv_user_name);
        RichTextView richTextView = baseViewHolder.getView(TiktokViewIds.tv_content);
        TextView tvTime = baseViewHolder.getView(TiktokViewIds.tv_time);

        CommentAuthorEntity author = item.getAuthor();
        CommentStatisticsEntity commentStatistics = item.getCommentStatistics();//点赞浏览统计等
        // With no author, the avatar, name and their click listeners keep their values from the
        // recycled row.
        if (author != null) {
            uiAvatar.bindCommentAuthor(author);
            tvUserName.setText(author.getNickName());
            // Both the avatar and the name open the author's home page by user id, so they share
            // one target.
            uiAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommunityJumpUtil.jumpHomePageActivity(author.getUserId());
                }
            });
            tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommunityJumpUtil.jumpHomePageActivity(author.getUserId());
                }
            });
        }

        //点赞
        ivZan.setImageResource(item.isHasLike() ? DrawableIds.comment_zan : DrawableIds.comment_unzan);
        // The lambda reads isHasLike() when tapped, not when bound, so it acts on the state the
        // observers last wrote into the same entity object.
        ivZan.setOnClickListener(v -> {
            // Logged-out users are sent to login and no request is built, so the icon and count
            // stay unchanged.
            if (!LoginHelper.INSTANCE.isLogin()) {
                UserJumpUtil.INSTANCE.jumpLoginHomePage();
                return;
            }
            //已点赞，取消点赞
            if (item.isHasLike()) {
                // The two branches differ only in type (0 here, 1 in the like branch) and in which
                // view model method they call. commentLevelType 1 sends the result to the
                // top-level branch of the observers, and position is this item's index in the data
                // list.
                ZanRequestEntity zanRequest = new ZanRequestEntity();
                zanRequest.setUserId(LoginHelper.INSTANCE.getUserId());
                zanRequest.setPostId(item.getId());
                zanRequest.setBusinessType("2");
                zanRequest.setType(0);
                zanRequest.setPosition(getItemPosition(item));
                zanRequest.setCommentLevelType(1);
                postListBaseVm.cancelZan2(zanRequest);
                //未点赞，点赞
            } else {
                ZanRequestEntity zanRequest = new ZanRequestEntity();
                zanRequest.setUserId(LoginHelper.INSTANCE.getUserId());
                zanRequest.setPostId(item.getId());
                zanRequest.setBusinessType("2");
                zanRequest.setType(1);
                zanRequest.setPosition(getItemPosition(item));
                zanRequest.setCommentLevelType(1);
                postListBaseVm.zan2(zanRequest);
            }
        });

        // The count text is set even when zero, but shown only when positive: likeCount 3 shows
        // "3", likeCount 0 hides the view.
        if (commentStatistics != null) {
            int likeCount = commentStatistics.getLikeCount();
            //点赞
            tvZanCount.setText(String.valueOf(likeCount));
            tvZanCount.setVisibility(likeCount > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvZanCount.setText("");
            tvZanCount.setVisibility(View.GONE);
        }

        //评论
        String commentString = null;
        // Only the first content element's text is used; commentString stays null when the content
        // list is empty or its first element or data is null.
        if (!ListUtils.isListEmpty(item.getContent()) && item.getContent().get(0) != null && item.getContent().get(0).getData() != null) {
            commentString = item.getContent().get(0).getData().getContent();
        }
        // The converter merges that text with getFullText() and getDatas() into display text plus
        // the list of mentioned users that RichTextView turns into tappable spans.
        RichTextContent richTextContent = PostElementEntityConvert.INSTANCE.sortPostDetailCommentAtAndTopicList(commentString, item.getFullText(), item.getDatas());
        // The link and mention listeners are replaced on every bind, so a recycled view never
        // keeps callbacks from a previous item.
        richTextView.setSpanUrlCallBackListener(new WebLinkClickListener());
        richTextView.setContent(richTextContent.getContent(), richTextContent.getAtUserList(), null);
        // A tapped mention opens the mentioned user's home page, the same target used for the
        // author.
        richTextView.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
            @Override
            public void onClick(@NonNull View view, @NonNull AtUserModel atUserModel) {
                CommunityJumpUtil.jumpHomePageActivity(atUserModel.getUserId());
            }
        });

        tvTime.setText(TimeFormatUtil.INSTANCE.formatTime(item.getCreateTime()));

        //二级评论
        SecondCommentLayout llSecondComment = baseViewHolder.getView(TiktokViewIds.secondCommentLayout);
        // The adapter reference is set before the visibility check, so even hidden reply layouts
        // point back to this adapter.
        llSecondComment.setAdapter(this);
        PostCommentEntity entity = item.getChildren();
        // Rows with no replies hide the nested layout and skip all of its setup below.
        if (entity == null || entity.getList() == null || entity.getList().size() <= 0) {
            llSecondComment.setVisibility(View.GONE);
        } else {
            llSecondComment.setVisibility(View.VISIBLE);
            llSecondComment.setPostListBaseVm(postListBaseVm);
            llSecondComment.setListItemVm(listItemVm);
            llSecondComment.setTotalCount(entity.getTotal());
            // The row index goes to the reply layout so reply-level actions can report which
            // top-level comment they belong to.
            llSecondComment.setPosition(getItemPosition(item));
            llSecondComment.setOnCommentItemClickListener(commentItemClickListener);
            llSecondComment.setFirstCommentEntity(item);
            // 非点赞引起的刷新才重置二级评论
            if (!item.isZan()) {
                llSecondComment.reset();
            }
            // Clearing the flag right away makes it one-shot, so only the first bind after a like
            // skips the reset. The flag is consumed only on this branch, when replies exist.
            item.setZan(false);
            List<PostCommentListEntity> secondCommentList = entity.getList();
            if (secondCommentList != null && secondCommentList.size() > 0) {
                // Both calls receive the full children list, which also holds replies added by
                // appendChildren.
                llSecondComment.initData(secondCommentList);
                llSecondComment.initMoreData(secondCommentList);
            }
        }

    }

    /**
     * Call once, after the adapter has a context. Each call registers three more observers, so a
     * second call would apply every like result twice. The context must unwrap to a
     * ComponentActivity, or the cast throws. The observers stop when that activity's lifecycle
     * ends.
     */
    public void observeLikeEvents() {
        // Assigning PostCommentViewModel to a PostZanViewModel variable only compiles because the
        // former is a subtype, and its zan LiveData are what get observed. When the field is null,
        // nothing is observed.
        PostZanViewModel vm = postListBaseVm;
        if (vm != null) {
            vm.getZanResult().observe((ComponentActivity) ActivityUtil.getActivity(getContext()), new Observer<ZanRequestEntity>() {
                @Override
                public void onChanged(ZanRequestEntity currentZanRequestEntity) {
                    if (currentZanRequestEntity == null) {
                        return;
                    }
                    // Level 1 is what convert puts in its requests, so here position is a direct
                    // index into getData(); any other level is treated as a reply.
                    if (currentZanRequestEntity.getCommentLevelType() == 1) {
                        int position = currentZanRequestEntity.getPosition();
                        if (position >= 0 && position < getData().size()) {
                            PostCommentListEntity listEntity = getData().get(position);
                            if (listEntity != null) {
                                // Creates statistics on demand so the first like on an item with
                                // none gives a count of 1; e.g. 4 becomes 5.
                                listEntity.setHasLike(true);
                                CommentStatisticsEntity s = listEntity.getCommentStatistics();
                                if (s == null) {
                                    s = new CommentStatisticsEntity();
                                    listEntity.setCommentStatistics(s);
                                }
                                s.setLikeCount(s.getLikeCount() + 1);//点赞+1;
                            }
                            // Marks the entity just before the full rebind so convert does not
                            // reset this row's expanded replies.
                            listEntity.setZan(true);
                            notifyDataSetChanged();
                        }
                    } else {
                        // For replies, position is the reply's index within the parent's children
                        // list, and firstCommentPosition is the parent row's index in getData().
                        int positionSecond = currentZanRequestEntity.getPosition();
                        int positionFirst = currentZanRequestEntity.getFirstCommentPosition(); // 一级评论位置
                        if (positionFirst >= 0 && positionFirst < getData().size()) {
                            PostCommentListEntity listEntity = getData().get(positionFirst);
                            if (listEntity != null && listEntity.getChildren() != null && listEntity.getChildren().getList() != null
                                    && positionSecond >= 0 && positionSecond < listEntity.getChildren().getList().size()) {
                                PostCommentListEntity listEntitySecond = listEntity.getChildren().getList().get(positionSecond);
                                listEntitySecond.setHasLike(true);
                                CommentStatisticsEntity s = listEntitySecond.getCommentStatistics();
                                if (s == null) {
                                    s = new CommentStatisticsEntity();
                                    listEntitySecond.setCommentStatistics(s);
                                }
                                s.setLikeCount(s.getLikeCount() + 1); //点赞+1;
                                // Reply likes change only the one reply view instead of rebinding
                                // the list. If the parent row has no bound view, the instanceof
                                // check fails, and only the model is updated for the next bind to
                                // show.
                                View view = getViewByPosition(positionFirst, TiktokViewIds.secondCommentLayout);
                                if (view instanceof SecondCommentLayout) {
                                    // Relies on the reply layout's child at index positionSecond
                                    // being the view for reply positionSecond.
                                    View child = ((SecondCommentLayout) view).getChildAt(positionSecond);
                                    if (child != null) {
                                        ImageView ivZan = child.findViewById(TiktokViewIds.second_iv_like);
                                        if (ivZan != null) {
                                            ivZan.setImageResource(DrawableIds.comment_zan);
                                        }
                                        TextView tvZanCount = child.findViewById(TiktokViewIds.second_tv_like_count);
                                        if (tvZanCount != null) {
                                            tvZanCount.setText("" + s.getLikeCount());
                                            // Same visibility rule as the top-level count: shown
                                            // only when the new count is above zero.
                                            tvZanCount.setVisibility(s.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // Mirrors the like observer with the opposite icon and a decrement, and always sets
            // hasLike to false.
            vm.getCancelZanResult().observe((ComponentActivity) ActivityUtil.getActivity(getContext()), new Observer<ZanRequestEntity>() {
                @Override
                public void onChanged(ZanRequestEntity currentZanRequestEntity) {
                    if (currentZanRequestEntity == null) {
                        return;
                    }
                    if (currentZanRequestEntity.getCommentLevelType() == 1) {
                        int position = currentZanRequestEntity.getPosition();
                        if (position >= 0 && position < getData().size()) {
                            PostCommentListEntity listEntity = getData().get(position);
                            listEntity.setHasLike(false);
                            CommentStatisticsEntity s = listEntity.getCommentStatistics();
                            if (s == null) {
                                s = new CommentStatisticsEntity();
                                listEntity.setCommentStatistics(s);
                            }
                            // The decrement is clamped at zero, so 3 becomes 2, 1 becomes 0, and
                            // an entity with no statistics (count 0) stays at 0 instead of going
                            // to -1.
                            int tempZ = s.getLikeCount() - 1;
                            if (tempZ <= 0) {
                                s.setLikeCount(0);//标记为0个赞
                            } else {
                                s.setLikeCount(tempZ); //点赞-1;
                            }
                            // Set for the same reason as after a like: the unlike-driven rebind
                            // must keep the reply layout's state.
                            listEntity.setZan(true);
                            notifyDataSetChanged();
                        }
                    } else {
                        int positionSecond = currentZanRequestEntity.getPosition();
                        int positionFirst = currentZanRequestEntity.getFirstCommentPosition(); // 一级评论位置
                        if (positionFirst >= 0 && positionFirst < getData().size()) {
                            PostCommentListEntity listEntity = getData().get(positionFirst);
                            if (listEntity != null && listEntity.getChildren() != null && listEntity.getChildren().getList() != null
                                    && positionSecond >= 0 && positionSecond < listEntity.getChildren().getList().size()) {
                                PostCommentListEntity listEntitySecond = listEntity.getChildren().getList().get(positionSecond);
                                listEntitySecond.setHasLike(false);
                                CommentStatisticsEntity s = listEntitySecond.getCommentStatistics();
                                if (s == null) {
                                    s = new CommentStatisticsEntity();
                                    listEntitySecond.setCommentStatistics(s);
                                }
                                // Same clamp for replies, so a reply count never goes below zero.
                                int tempZ = s.getLikeCount() - 1;
                                if (tempZ <= 0) {
                                    s.setLikeCount(0);//标记为0个赞
                                } else {
                                    s.setLikeCount(tempZ); //点赞-1;
                                }
                                View view = getViewByPosition(positionFirst, TiktokViewIds.secondCommentLayout);
                                if (view instanceof SecondCommentLayout) {
                                    View child = ((SecondCommentLayout) view).getChildAt(positionSecond);
                                    if (child != null) {
                                        ImageView ivZan = child.findViewById(TiktokViewIds.second_iv_like);
                                        if (ivZan != null) {
                                            ivZan.setImageResource(DrawableIds.comment_unzan);
                                        }
                                        TextView tvZanCount = child.findViewById(TiktokViewIds.second_tv_like_count);
                                        if (tvZanCount != null) {
                                            tvZanCount.setText("" + s.getLikeCount());
                                            tvZanCount.setVisibility(s.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            });

            // Handles pages of extra replies. Empty or null pages are ignored, so neither the
            // model nor the view changes.
            postListBaseVm.getSecondComment().observe((ComponentActivity) ActivityUtil.getActivity(getContext()), new Observer<SecondCommentMoreEntity>() {
                @Override
                public void onChanged(SecondCommentMoreEntity secondCommentMoreEntity) {
                    if (secondCommentMoreEntity == null) {
                        return;
                    }
                    List<PostCommentListEntity> itemList = secondCommentMoreEntity.getList();
                    if (ListUtils.isListEmpty(itemList)) {
                        return;
                    }
                    int position = secondCommentMoreEntity.getPosition();
                    // The model is updated first so any later full rebind, which calls initData
                    // with the whole children list, still shows these replies.
                    appendChildren(itemList, position);// 更多评论保存在列表
                    // The view is patched only for an index inside the adapter, and then only if
                    // that row currently has a bound reply layout.
                    if (position < getItemCount()) {
                        // 更新子评论ui
                        View view = getViewByPosition(position, TiktokViewIds.secondCommentLayout);
                        if (view instanceof SecondCommentLayout) {
                            ((SecondCommentLayout) view).appendReplies(itemList);
                        }
                    }
                }
            });
        }
    }

    /**
     * Rebinds one row's reply layout in place from the given entity without notifying the adapter,
     * so other rows are untouched. Indexes not below the item count and null entities are ignored.
     */
    public void refreshSecondComments(int position, PostCommentListEntity item) {
        if (position >= getItemCount() || item == null) {
            return;
        }
        // If the row has no bound view, nothing changes here; the next convert of that row picks
        // up the entity's children.
        View view = getViewByPosition(position, TiktokViewIds.secondCommentLayout);
        if (view instanceof SecondCommentLayout) {
            SecondCommentLayout llSecondComment = (SecondCommentLayout) view;
            PostCommentEntity entity = item.getChildren();
            if (entity == null || ListUtils.isListEmpty(entity.getList())) {
                llSecondComment.setVisibility(View.GONE);
            } else {
                llSecondComment.setVisibility(View.VISIBLE);
                // Unlike convert, this neither calls reset() nor passes the view models again, so
                // the layout keeps its state and the view models it was given on its last bind.
                llSecondComment.setTotalCount(entity.getTotal());
                llSecondComment.setPosition(position);
                llSecondComment.setFirstCommentEntity(item);
                llSecondComment.setOnCommentItemClickListener(commentItemClickListener);

                llSecondComment.initData(entity.getList());
                llSecondComment.initMoreData(entity.getList());
            }
        }
    }

}
