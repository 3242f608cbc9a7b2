/*
 * Shows one circle's posts in a RecyclerView. Pinned posts appear twice: as a header view inside
 * the list (the topView field) and as a floating copy in the layout (binding.topView).
 * CircleHomeAllViewModel sends the first page and later pages through LiveData. The first page
 * rebuilds both pinned views from up to three top posts before the adapter gets the list. EventBus
 * handlers update cream and top flags on loaded posts and keep both pinned views in step. Scroll,
 * delete and badge-count signals decide when the floating copy shows, based on the header's screen
 * position and on whether the list end is reached.
 */
package app.community.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.event.post.PostCreamEvent;
import com.welvodor.calvovan.base.bridge.event.post.PostTopEvent;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.post.base.ui.widget.CircleHomeAllTopView;

import app.databinding3.CircleHomeBaseBinding;
import app.post.classify.PostListAdapter;
import circle.viewmodel.CircleDetailViewModel;
import circle.viewmodel.CircleHomeAllViewModel;
import circle.viewmodel.CircleHomeBaseViewModel;
import community.res.LayoutIds;
import post.callback.ZanListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class CircleHomeAllFragment extends BaseHiltFragmentH<CircleHomeAllViewModel, CircleHomeBaseBinding> {
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with PostListAdapter and with
     * other fragments of the same activity; its delete signal can hide the floating pinned view.
     */
    public CircleHomeBaseViewModel manageViewModel;
    /**
     * Screen y in pixels, compared against the header's getLocationOnScreen top: at 700 (700 >=
     * 690) the floating copy is hidden, at 400 it may be shown.
     */
    public int headTopOffset = 690;
    public PostListAdapter postAdapter;
    public String circleId;
    /**
     * Header view inside the list; it is null before any pinned post is added and after the
     * first-page observer or refreshTopState drops the header, so readers check for null first.
     */
    public CircleHomeAllTopView topView;
    public boolean isHeaderVisible = true;
    /**
     * Passed to the view model in initData, where it is read back from the arguments.
     */
    public boolean isAutoRefresh;
    public CircleDetailViewModel detailViewModel;


    public CircleHomeAllFragment() {
    }

    /**
     * The flag is kept in the arguments, and initData reads it back, so a fragment that the
     * framework recreates through the no-arg constructor still has it.
     */
    public CircleHomeAllFragment(boolean isAutoRefresh) {
        this.isAutoRefresh = isAutoRefresh;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isAutoRefresh", isAutoRefresh);
        setArguments(arguments);
    }

    @Override
    public void initView() {
        // Binds the base class's recyclerView, statusView and refreshLayout fields to this layout;
        // pull-to-refresh is turned on and the refresh layout's load-more is turned off.
        super.initView();
        recyclerView = binding.recyclerView;
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // Both view models are scoped to the activity, so fragments of that activity share them;
        // manageViewModel must exist before the adapter, which takes it in its constructor.
        detailViewModel = new ViewModelProvider(getActivity()).get(CircleDetailViewModel.class);
        manageViewModel = new ViewModelProvider(getActivity()).get(CircleHomeBaseViewModel.class);
        postAdapter = new PostListAdapter(manageViewModel);
        binding.recyclerView.setAdapter(postAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // LiveData.setValue is synchronous and must be called on the main thread.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadMore();
    }

    @Override
    public Class<CircleHomeAllViewModel> getViewModelClass() {
        return CircleHomeAllViewModel.class;
    }


    @Override
    public PostListAdapter getAdapter() {
        return postAdapter;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_fra_circle_home_all;
    }

    @Override
    public void refreshData() {
        // Hides the floating pinned view before the base refresh so stale pinned posts do not show
        // while the first page reloads; setTopPosts can fill it again.
        binding.topView.setVisibility(View.GONE);
        super.refreshData();
    }

    /**
     * 更新当前Adapter中精华状态并同步帖子精华状态
     *
     * @param event 精华改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void refreshCreamState(PostCreamEvent event) {
        // Returns when there is no adapter, no event or no loaded post; otherwise it updates the
        // first loaded post whose id matches and then stops scanning.
        if (postAdapter == null || event == null || postAdapter.getData().isEmpty()) {
            return;
        }
        for (int i = 0; i < postAdapter.getData().size(); i++) {
            PostItemEntity postItemEntity = postAdapter.getData().get(i);
            if (postItemEntity.getId().equals(event.getId())) {
                postItemEntity.setCream(event.isCream());
                // Adapter positions count header views first, so data index 2 with one header is
                // position 3.
                postAdapter.notifyItemChanged(i + postAdapter.getHeaderLayoutCount());
                if (postAdapter.hasHeaderLayout()) {
                    // With a header but no topView, the method returns after the list row is
                    // updated and leaves both pinned views untouched.
                    if (topView == null) {
                        return;
                    }
                    topView.updatePost(postItemEntity);
                    binding.topView.updatePost(postItemEntity);
                }
                break;
            }
        }
    }

    /**
     * 刷新置顶帖子
     *
     * @param event 置顶变更事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTopState(PostTopEvent event) {

        // Finds the loaded post by id and sets its top flag. It then changes the existing header,
        // or creates one when there is none and the post became top.
        if (postAdapter == null || event == null) {
            return;
        }

        if (postAdapter.getData().isEmpty()) {
            return;
        }

        PostItemEntity post = getPostById(event.getId());
        if (post == null) return;
        post.setTop(event.isTop());
        if (postAdapter.hasHeaderLayout()) {
            if (topView == null) {
                return;
            }
            // A pinned post that loses its top flag leaves both pinned views. If the header then
            // holds no posts, the header is removed, topView becomes null, and the floating copy
            // is cleared and hidden. A pinned post that stays top needs no change.
            if (topView.containsPost(post)) {
                if (!event.isTop()) {
                    topView.removePost(post);
                    binding.topView.removePost(post);
                    if (topView.getData().isEmpty()) {
                        topView = null;
                        postAdapter.removeAllHeaderView();
                        binding.topView.setOuterTopViewData(null);
                        binding.topView.setVisibility(View.GONE);
                    }
                }
            } else {
                // A newly pinned post is added to both views; untopping a post that is not pinned
                // changes only its flag.
                if (event.isTop()) {
                    topView.addPost(post);
                    binding.topView.addPost(post);
                    //处理滑到了底部，topview不显示的情况
                    if (binding.recyclerView.getLayoutManager() == null || !(binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                        binding.topView.setVisibility(View.VISIBLE);
                        return;
                    }

                    LinearLayoutManager ln = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    int findLastCompletelyVisibleItemPosition = ln.findLastCompletelyVisibleItemPosition();
                    // Keeps the floating copy's visibility unchanged when the last fully visible
                    // adapter position equals the child count minus one, for example 5 attached
                    // children with position 4 fully visible.
                    if (findLastCompletelyVisibleItemPosition == binding.recyclerView.getChildCount() - 1) {
                        return;
                    }
                    binding.topView.setVisibility(View.VISIBLE);

                }
            }

        } else {
            if (event.isTop()) {
                // With no header yet, a new header view holding only this post is added to the
                // adapter, and the post is appended to the floating copy.
                topView = new CircleHomeAllTopView(getContext());
                topView.addPost(post);
                postAdapter.addHeaderView(topView);
                binding.topView.addPost(post);
                //处理滑到了底部，topview不显示的情况
                if (binding.recyclerView.getLayoutManager() == null || !(binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    binding.topView.setVisibility(View.VISIBLE);
                    return;
                }

                LinearLayoutManager ln = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int findLastCompletelyVisibleItemPosition = ln.findLastCompletelyVisibleItemPosition();
                if (findLastCompletelyVisibleItemPosition == binding.recyclerView.getChildCount() - 1) {
                    return;
                }
                binding.topView.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * 设置帖子管理模式
     *
     * @param pManageMode true=启用管理模式，false=关闭管理模式
     */
    public void setManageMode(boolean pManageMode) {
        // Does nothing when no posts are loaded; otherwise it sets the manage flag on every loaded
        // post and rebinds the whole list.
        if (postAdapter == null || ListUtils.isListEmpty(postAdapter.getData())) {
            return;
        }
        for (PostItemEntity postItemEntity : postAdapter.getData()) {
            postItemEntity.setManage(pManageMode);
        }
        postAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        onRetry();
    }

    /**
     * Clears and hides the floating copy and sets isHeaderVisible before refreshing; the in-list
     * header is rebuilt or dropped when the first page arrives.
     */
    public void resetHeader() {
        binding.topView.setOuterTopViewData(null);
        binding.topView.setVisibility(View.GONE);
        isHeaderVisible = true;
        refreshData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model is configured only when the activity intent carries circleId. In that
        // case the fragment needs arguments, because requireArguments throws when there are none;
        // the boolean constructor sets them.
        Intent intent = getActivity().getIntent();
        boolean only = (intent != null && intent.hasExtra("circleId"));
        if (only) {
            circleId = intent.getStringExtra("circleId");
            isAutoRefresh = requireArguments().getBoolean("isAutoRefresh");
            getViewModel().configure("CircleHomeAllFragment", circleId, isAutoRefresh);
        }
    }

    public final void setTopPosts(List<PostItemEntity> posts) {
        // A null or empty list returns before anything is cleared, so the existing pinned views
        // stay.
        if (posts == null || posts.size() == 0) return;
        postAdapter.removeAllHeaderView();
        binding.topView.setOuterTopViewData(null);
        // Keeps at most three non-null top posts in list order: for [top, plain, top, top, top] it
        // keeps the first, third and fourth.
        List<PostItemEntity> arr = new ArrayList<>();
        for (int i = 0; i < posts.size(); i++) {
            if (arr.size() == 3) {
                break;
            }
            PostItemEntity post = posts.get(i);
            if (post != null && post.isTop()) {
                arr.add(post);
            }
        }
        // With no top post, both pinned views stay cleared and no new header is made.
        if (ListUtils.isListEmpty(arr)) return;
        binding.topView.setOuterTopViewData(arr);
        topView = new CircleHomeAllTopView(getContext());
        topView.setData(arr);
        postAdapter.addHeaderView(topView);
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // The posted value is ignored; after any delete, the floating copy is hidden when the
        // end-of-list check matches.
        manageViewModel.getDeletePostLv().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean posted) {
                if (binding.recyclerView.getLayoutManager() == null || !(binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }

                LinearLayoutManager ln = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int findLastCompletelyVisibleItemPosition = ln.findLastCompletelyVisibleItemPosition();
                if (findLastCompletelyVisibleItemPosition == binding.recyclerView.getChildCount() - 1) {
                    binding.topView.setVisibility(View.GONE);
                }
            }
        });
        detailViewModel.getBadgeCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null) {
                    return;
                }
                // Only a count of 0 can show the floating copy, and only while a header exists and
                // the end-of-list check does not match; other counts change nothing.
                if (integer == 0) {
                    if (binding.recyclerView.getLayoutManager() != null && binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager ln = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        int findLastCompletelyVisibleItemPosition = ln.findLastCompletelyVisibleItemPosition();
                        if (findLastCompletelyVisibleItemPosition == binding.recyclerView.getChildCount() - 1) {
                            return;
                        }
                    }
                    if (postAdapter.hasHeaderLayout()) {
                        binding.topView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // On each scroll the header's screen top decides: at or below headTopOffset the
                // floating copy hides, and above it the copy shows unless the end-of-list check
                // matches or no header exists.
                if (topView == null) return;
                int[] loc = new int[2];
                topView.getLocationOnScreen(loc);
                LogUtils.i("loc:" + loc[1] + ",headTop:" + headTopOffset);
                if (loc[1] >= headTopOffset) {
                    binding.topView.setVisibility(View.GONE);
                } else {

                    if (binding.recyclerView.getLayoutManager() != null && binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager ln = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        int findLastCompletelyVisibleItemPosition = ln.findLastCompletelyVisibleItemPosition();
                        if (findLastCompletelyVisibleItemPosition == binding.recyclerView.getChildCount() - 1) {
                            return;
                        }
                    }
                    if (postAdapter.hasHeaderLayout()) {
                        binding.topView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        getViewModel().getFirstPage().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> postItemEntities) {
                // An empty or null first page hides the list and the refresh layout, drops both
                // pinned views and empties the adapter.
                if (postItemEntities == null || postItemEntities.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    if (postAdapter.hasHeaderLayout()) {
                        postAdapter.removeAllHeaderView();
                    }
                    topView = null;
                    binding.topView.setOuterTopViewData(null);
                    binding.topView.setVisibility(View.GONE);
                    postAdapter.setNewInstance(new ArrayList<>());
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    // Pinned posts are picked before the adapter gets the list, and they also stay
                    // in the main list.
                    List<PostItemEntity> postItemEntitiesSource = tagPostsWithSource(postItemEntities);
                    setTopPosts(postItemEntitiesSource);
                    postAdapter.setNewInstance(postItemEntitiesSource);
                }
            }
        });
        getViewModel().getMorePages().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> postItemEntities) {
                // Later pages are only appended; top posts among them are not added to the pinned
                // views.
                if (postItemEntities == null || postItemEntities.size() == 0) return;
                List<PostItemEntity> postItemEntitiesSource = tagPostsWithSource(postItemEntities);
                postAdapter.addData(postItemEntitiesSource);
            }
        });

        postAdapter.setZanEventListener(new ZanListener() {
            @Override
            public void onZanChanged(ZanEvent zanEvent) {
                // 标记点赞事件由本页发出
                skipZanRefresh = true;
                // The flag is set before posting so it is already true when the event reaches
                // subscribers.
                EventBus.getDefault().post(zanEvent);
            }
        });
    }

    /**
     * Stamps each non-null post's source with this fragment's name in place and returns the same
     * list; null or empty input returns null, which both callers avoid by checking for empty lists
     * first.
     */
    public final List<PostItemEntity> tagPostsWithSource(List<PostItemEntity> items) {
        if (ListUtils.isListEmpty(items)) return null;
        for (PostItemEntity entity : items) {
            if (entity != null) {
                entity.setFrom("CircleHomeAllFragment");
            }
        }
        return items;
    }
}
