/*
 * Base class for refreshable post lists that keep their adapter in step with events on the default
 * EventBus. Subclasses supply the PostListAdapter. The fragment registers on the bus in
 * onViewCreated and unregisters in onDestroyView, so handlers run only while the view exists. Each
 * handler finds the first post matching an id and patches it in place (comment count, cream flag,
 * follow state, like state) or removes it, then refreshes that row offset by the header count.
 * observePageState also sums scroll distance to toggle a back-to-top event and maps status and
 * state values onto the adapter's load-more module.
 */
package app.community.circle;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.bridge.event.BackTopShowOrHideEvent;
import com.welvodor.calvovan.base.bridge.event.CommentNumChangeEvent;
import com.welvodor.calvovan.base.bridge.event.DeleteCommentEvent;
import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent;
import com.welvodor.calvovan.base.bridge.event.post.PostCreamEvent;
import com.welvodor.calvovan.base.bridge.event.post.PostDeleteEvent;
import com.welvodor.calvovan.base.bridge.event.post.StarStatusEvent;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.utils.ScreenUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.post.base.ui.widget.CircleHomeAllTopView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.mvvm.PageViewModel;
import app.base.mvvm.RefreshRecyclerFragment;
import app.post.classify.PostListAdapter;

public abstract class CirclePostListFragment<VM extends PageViewModel, T extends ViewDataBinding> extends RefreshRecyclerFragment<VM, T> {

    /**
     * Vertical scroll summed in pixels since the last scrollToTop, which resets it to 0.
     */
    public int scrollDistance;                //滚动距离
    /**
     * Once raised, the next refreshItemZanStatus call clears it and ignores that one event.
     */
    public boolean skipZanRefresh = false;

    /**
     * 返回列表适配器
     */
    public abstract PostListAdapter getAdapter();

    /**
     * 根据postId获取item
     */
    public PostItemEntity getPostById(String postId) {
        // Linear scan that returns the first post whose id equals postId, or null when the list is
        // empty or nothing matches. Each item's id must be non-null, because equals is called on
        // it.
        if (!getAdapter().getData().isEmpty()) {
            for (int i = 0; i < getAdapter().getData().size(); i++) {
                PostItemEntity item = getAdapter().getData().get(i);
                if (item.getId().equals(postId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 获取头部View
     */
    public CircleHomeAllTopView getHeaderTopView() {
        if (getAdapter() != null && getAdapter().getHeaderLayout() != null) {
            // The header layout's first child is cast to CircleHomeAllTopView, so any other child
            // type there throws.
            return (CircleHomeAllTopView) getAdapter().getHeaderLayout().getChildAt(0);
        }
        return null;
    }

    /**
     * 评论数量变化后，同步Adapter里的评论数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentNumChangeEvent(CommentNumChangeEvent event) {
        if (getAdapter() != null && event != null) {
            if (!getAdapter().getData().isEmpty()) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    PostItemEntity entity = getAdapter().getData().get(i);
                    if (entity.getId().equals(event.getPostId())) {
                        entity.setCommentNum(event.getCommentNum());
                        // Adapter positions include header views, so data index i is row i plus
                        // the header count; with one header, data index 2 is row 3.
                        getAdapter().notifyItemChanged(i + getAdapter().getHeaderLayoutCount());
                        return;
                    }
                }
            }
        }
    }

    /**
     * 删除评论后，同步Adapter里的评论数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCommentEvent(DeleteCommentEvent event) {
        if (getAdapter() != null && event != null) {
            if (!getAdapter().getData().isEmpty()) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    PostItemEntity entity = getAdapter().getData().get(i);
                    if (entity.getId().equals(event.getPostId())) {
                        // Same update as commentNumChangeEvent: the event carries the resulting
                        // count, which replaces the stored one rather than being subtracted from
                        // it.
                        entity.setCommentNum(event.getCommentNum());
                        getAdapter().notifyItemChanged(i + getAdapter().getHeaderLayoutCount());
                        return;
                    }
                }
            }
        }
    }

    /**
     * 删贴后，删除Adapter里的数据项并刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletePostEvent(PostDeleteEvent event) {
        if (getAdapter() != null && event != null) {
            if (!getAdapter().getData().isEmpty()) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    PostItemEntity entity = getAdapter().getData().get(i);
                    if (entity.getId().equals(event.getId())) {
                        getAdapter().remove(entity);
                        // The whole list is redrawn after the removal. When the last post is gone,
                        // the view model's onEmptyData is called.
                        getAdapter().notifyDataSetChanged();
                        if (getAdapter().getData().isEmpty()) {
                            getViewModel().onEmptyData();
                        }
                        // Returning right after the removal also stops the loop from walking the
                        // shortened list.
                        return;
                    }
                }
            }
        }
    }

    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPostList(RefreshListEvent.COMMUNITY event) {
        // Any community RefreshListEvent reloads the whole list through onRetry.
        onRetry();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView ties event delivery to the view's
        // lifetime, since every handler touches adapter rows.
        EventBus.getDefault().register(this);
    }

    /**
     * 设置/取消 加精贴状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCreamState(PostCreamEvent event) {
        if (getAdapter() != null && event != null) {
            if (!getAdapter().getData().isEmpty()) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    PostItemEntity entity = getAdapter().getData().get(i);
                    if (entity.getId().equals(event.getId())) {
                        entity.setCream(event.isCream());
                        getAdapter().notifyItemChanged(i + getAdapter().getHeaderLayoutCount());
                        // The header top view gets the same post update, but only when the adapter
                        // has a header and its top view is found.
                        if (getAdapter().hasHeaderLayout()) {
                            CircleHomeAllTopView topView = getHeaderTopView();
                            if (topView != null) {
                                topView.updatePost(entity);
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * 关注/取关 用户后，刷新Adapter里的关注状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFollowState(StarStatusEvent event) {
        if (getAdapter() != null && event != null) {
            if (!getAdapter().getData().isEmpty()) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    PostItemEntity entity = getAdapter().getData().get(i);
                    // Matching is on the author's user id, and only the first post by that user is
                    // updated; later posts by the same author keep their old flag. A star status
                    // of 1 sets follow to false, and any other value sets it to true.
                    if (entity.getUId().equals(event.getUserId())) {
                        if (event.getStarStatus() == 1) {
                            entity.setFollow(false);
                        } else {
                            entity.setFollow(true);
                        }
                        getAdapter().notifyItemChanged(i + getAdapter().getHeaderLayoutCount());
                        return;
                    }
                }
            }
        }
    }

    /**
     * 点赞/取消点赞 单个状态后，刷新Adapter里的点赞状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemZanStatus(ZanEvent event) {
        // Each raised flag drops exactly one ZanEvent: the flag is cleared and the event ignored,
        // and the next event is applied normally.
        if (skipZanRefresh) {
            skipZanRefresh = false;
            return;
        }
        if (getAdapter() != null && event != null) {
            if (!getAdapter().getData().isEmpty()) {
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    PostItemEntity entity = getAdapter().getData().get(i);
                    if (entity.getId().equals(event.getPostId())) {
                        // The liked flag and the count both come from the event; the count
                        // replaces the stored number.
                        entity.setZan(event.isZan());
                        entity.setZanNum(event.getCount());
                        getAdapter().notifyItemChanged(i + getAdapter().getHeaderLayoutCount());
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        if (recyclerView != null) {
            // Resetting before the jump makes the back-to-top check start from zero again.
            scrollDistance = 0;
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Each refresh installs a new load-more listener on the adapter that calls loadMore.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * 监听滚动距离，下滑距离超过3屏幕高度时显示回顶部按钮
     */
    @Override
    public void observePageState() {
        super.observePageState();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks the offset. An event is posted on every callback and is true once the
                // offset passes three screen heights, for example more than 7200 px on a 2400 px
                // tall screen.
                scrollDistance += dy;
                EventBus.getDefault().post(new BackTopShowOrHideEvent((scrollDistance > ScreenUtils.getScreenHeight() * 3)));
            }
        });

        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                if (getAdapter() == null) return;
                // Error and no-network statuses mark the pending load-more as failed; other
                // statuses leave the module alone.
                if (statusType == StatusType.STATUS_ERROR || statusType == StatusType.STATUS_NO_NET) {
                    getAdapter().getLoadMoreModule().loadMoreFail();
                }
            }
        });

        getViewModel().getStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                if (getAdapter() == null) return;
                // State 14 completes the current load-more so further pages can follow, and state
                // 12 ends load-more. Other values are ignored, and a null state would throw on
                // intValue.
                if (state.intValue() == 14) {
                    getAdapter().getLoadMoreModule().loadMoreComplete();
                } else if (state.intValue() == 12) {
                    getAdapter().getLoadMoreModule().loadMoreEnd();
                }
            }

        });
    }
}
