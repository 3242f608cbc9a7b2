/*
 * Shows a circle's post list in pages from its view model, tags each post with a source string,
 * and lifts up to three pinned posts into a header view added to the adapter. The same pinned
 * posts are mirrored in binding.topView, a floating copy in the layout that the scroll listener
 * shows once the header's screen position moves above headTop and hides otherwise. EventBus events
 * for cream and pin changes edit the loaded posts in place and keep both copies in step.
 * observePageState uses the adapter and the activity-scoped view models that initViews creates, so
 * it depends on initViews having run first.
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
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.post.base.ui.widget.CircleHomeAllTopView;

import app.databinding3.CircleHomeBaseBinding;
import app.post.classify.PostListAdapter;
import post.callback.ZanListener;
import circle.viewmodel.CircleDetailViewModel;
import circle.viewmodel.CircleHomeAllViewModel;
import circle.viewmodel.CircleHomeBaseViewModel;
import community.res.LayoutIds;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class CircleHomeAllFragment2 extends BaseHiltFragmentJ<CircleHomeAllViewModel, CircleHomeBaseBinding> {


    /**
     * Header view inside the adapter that holds the pinned posts. It is null until a header is
     * built and again after the last pinned post is removed. Changes to it are mirrored to
     * binding.topView, the floating copy.
     */
    public CircleHomeAllTopView topView;
    /**
     * On-screen y in pixels that the scroll listener compares with the header's top. At or below
     * it the floating copy hides; above it the copy may show.
     */
    public int headTop = 690;
    public boolean topShown = true;


    public PostListAdapter adapter;
    /**
     * Obtained from the activity's ViewModelStore, so it is the same instance that other fragments
     * of that activity get. Only its badge count is observed here.
     */
    public CircleDetailViewModel circleHomeStateViewModel;
    /**
     * Also activity-scoped. It is passed to the adapter, and its delete LiveData is observed in
     * observePageState.
     */
    public CircleHomeBaseViewModel postDeleteViewModel;
    public boolean manageable;
    public String circleId;

    public CircleHomeAllFragment2() {
    }

    /**
     * manageable is kept in the arguments, and initData reads it back, so a fragment that the
     * framework recreates through the no-arg constructor still has it.
     */
    public CircleHomeAllFragment2(boolean manageable) {
        super();
        this.manageable = manageable;
        Bundle arguments = new Bundle();
        arguments.putBoolean("manageable", manageable);
        setArguments(arguments);
    }

    @Override
    public Class<CircleHomeAllViewModel> getViewModelClass() {
        return CircleHomeAllViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_fra_circle_home_all;
    }

    @Override
    public void initViews() {
        super.initViews();
        this.recyclerView = binding.recyclerView;
        this.statusView = binding.statusView;
        this.refreshLayout = binding.refreshLayout;
        // The layout allows pull-to-refresh but not load-more.
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableLoadMore(false);
        circleHomeStateViewModel = new ViewModelProvider(getActivity()).get(CircleDetailViewModel.class);
        postDeleteViewModel = new ViewModelProvider(getActivity()).get(CircleHomeBaseViewModel.class);
        adapter = new PostListAdapter(postDeleteViewModel);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadMore();
    }

    @Override
    public void refreshData() {
        // The floating copy is hidden before reloading. It only reappears through the scroll,
        // badge or pin paths, after the first-page observer has rebuilt the header.
        binding.topView.setVisibility(View.GONE);
        super.refreshData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCreamState(PostCreamEvent event) {
        // Finds the first loaded post with the event's id, updates its cream flag and stops. Posts
        // that are not in the list are ignored.
        if (adapter == null || event == null || adapter.getData().isEmpty()) return;
        for (int i = 0; i < adapter.getData().size(); i++) {
            PostItemEntity postItemEntity = adapter.getData().get(i);
            if (postItemEntity.getId().equals(event.getId())) {
                postItemEntity.setCream(event.isCream());
                // Adapter positions count the header, so the data index is shifted: with one
                // header, data index 2 is redrawn at position 3.
                adapter.notifyItemChanged(i+adapter.getHeaderLayoutCount());
                // The header and its floating copy get the updated post only when a header exists
                // and topView still refers to it.
                if (adapter.hasHeaderLayout() && topView != null) {
                    topView.updatePost(postItemEntity);
                    binding.topView.updatePost(postItemEntity);
                }
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTopState(PostTopEvent event) {
        if (adapter == null || event == null || adapter.getData().isEmpty()) return;
        // getPostById resolves the event's id against the loaded posts. An event for a post that
        // is not loaded changes nothing.
        PostItemEntity item = getPostById(event.getId());
        if (item == null) {
            return;
        }
        // The flag is set on the list item first, so the header code below works with the updated
        // post.
        item.setTop(event.isTop());
        //先检查是否存在
        if (adapter.hasHeaderLayout()) {
            // A header exists but topView is already null, so neither copy is touched. Only the
            // list item's flag has changed.
            if (topView == null) return;
            // The post is already in the header. Only an unpin event acts, removing it from both
            // copies; a pin event for a post already shown is ignored.
            if (topView.containsPost(item)) {
                if(!event.isTop()){
                    topView.removePost(item);
                    binding.topView.removePost(item);
                    // Once the last pinned post leaves, the header is dropped from the adapter and
                    // the floating copy is cleared and hidden. The next pin then takes the
                    // no-header branch below.
                    if (topView.getData().isEmpty()) {
                        topView = null;
                        adapter.removeAllHeaderView();
                        binding.topView.setOuterTopViewData(null);
                        binding.topView.setVisibility(View.GONE);
                    }
                }
            } else {
                // The post is not yet in the header. A pin event adds it to both copies; an unpin
                // event for it is ignored.
                if(event.isTop()){
                    //那么应该加上
                    topView.addPost(item);
                    binding.topView.addPost(item);
                    if (binding.recyclerView.getLayoutManager() != null) {
                        if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            // If the last completely visible adapter position equals the child
                            // count minus one, the method returns before the floating copy is made
                            // visible. For example, 5 children with position 4 fully visible keeps
                            // the copy hidden.
                            LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                            //获取最后一个完全显示的ItemPosition
                            int lastVisibleItem = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                            //最后一个item的位置
                            if(lastVisibleItem == binding.recyclerView.getChildCount() -1){
                                return;
                            }
                        }
                    }
                    // Shown without checking the header's screen position. The next scroll event
                    // re-evaluates it against headTop.
                    binding.topView.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // No header yet: a pin event builds one holding just this post and attaches it to the
            // adapter, then applies the same visibility check for the floating copy. An unpin
            // event does nothing here.
            if(event.isTop()){
                topView = new CircleHomeAllTopView(getContext());
                topView.addPost(item);
                adapter.addHeaderView(topView);
                binding.topView.addPost(item);
                if (binding.recyclerView.getLayoutManager() != null) {
                    if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        //获取最后一个完全显示的ItemPosition
                        int lastVisibleItem = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                        //最后一个item的位置
                        if(lastVisibleItem == binding.recyclerView.getChildCount() -1){
                            return;
                        }
                    }
                }
                binding.topView.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without a circleId extra in the activity's intent, the method returns before the view
        // model is configured. In that case manageable keeps whatever the constructor set.
        Intent i = getActivity().getIntent();
        if (!(i != null && i.hasExtra("circleId"))) {
            return;
        }
        circleId = i.getStringExtra("circleId");
        // requireArguments throws IllegalStateException when no arguments were set. This path
        // therefore needs the manageable constructor or arguments supplied some other way.
        manageable = requireArguments().getBoolean("manageable");
        // The view model gets the same list tag that markFromCream writes into each post.
        getViewModel().configure("CircleHomeCreamFragment", circleId, manageable);
    }

    public void setManageMode(boolean manage) {
        // Does nothing before initViews or while no posts are loaded. Otherwise it flags every
        // loaded post and redraws the whole list.
        if (adapter == null || CollectionUtils.isListEmpty(adapter.getData()) ) return;
        for (PostItemEntity postItemEntity : adapter.getData()) {
            postItemEntity.setManage(manage);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void retry() {
        super.retry();
        onRetry();
    }

    @Override
    public PostListAdapter getAdapter() {
        return adapter;
    }

    public void resetTopView() {
        // Clears and hides the floating copy before refreshing. It stays hidden until the new
        // first page rebuilds the header and a scroll, badge or pin path shows it.
        binding.topView.setOuterTopViewData(null);
        binding.topView.setVisibility(View.GONE);
        topShown = true;
        refreshData();
    }

    public final void showTopPosts(List<PostItemEntity> postItemEntities){
        // A null or empty list leaves the existing header and floating copy untouched.
        if (postItemEntities == null || postItemEntities.size() == 0) return;
        adapter.removeAllHeaderView();
        binding.topView.setOuterTopViewData(null);
        //最多只能置顶3个
        List<PostItemEntity> list = new ArrayList<>();
        // Scans in list order and keeps the first three non-null pinned posts. With posts [A,
        // pinned B, pinned C, pinned D, pinned E], the header gets B, C and D.
        for (int i = 0; i < postItemEntities.size(); i++) {
            if(list.size() == 3) break;
            PostItemEntity postItemEntity = postItemEntities.get(i);
            if (postItemEntity != null && postItemEntity.isTop()) {
                list.add(postItemEntity);
            }
        }
        // If none are pinned, the old header and floating data stay removed and no new header is
        // created.
        if (CollectionUtils.isListEmpty(list)) return;
        binding.topView.setOuterTopViewData(list);
        // A fresh header is built on every call. The floating copy receives the same list, but its
        // visibility is left as it was.
        topView = new CircleHomeAllTopView(getContext());
        topView.setData(list);
        adapter.addHeaderView(topView);
    }

    @Override
    public void observePageState() {
        super.observePageState();

        // The emitted value is not read. Each emission may only hide the floating copy, and only
        // when the last-visible check matches.
        postDeleteViewModel.getDeletePostLv().observe(this, aBoolean -> {
            if (binding.recyclerView.getLayoutManager() != null) {
                if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                    //最后一个item的位置
                    if(lastVisibleItem == binding.recyclerView.getChildCount() -1){
                        binding.topView.setVisibility(View.GONE);
                    }
                }
            }
        });

        //置顶单独判断
        circleHomeStateViewModel.getBadgeCount().observe(this, integer -> {
            // Only a badge count of exactly 1 acts. It shows the floating copy when a header
            // exists and the last-visible check does not return first.
            if (integer == null) return;
             if(integer == 1){
                 if (binding.recyclerView.getLayoutManager() != null) {
                     if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                         LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                         //获取最后一个完全显示的ItemPosition
                         int lastVisibleItem = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                         //最后一个item的位置
                         if(lastVisibleItem == binding.recyclerView.getChildCount() -1){
                             return;
                         }
                     }
                 }
                 if(adapter.hasHeaderLayout()){
                     binding.topView.setVisibility(View.VISIBLE);
                 }
             }
        });

        binding.recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Runs on every scroll step and does nothing while no header exists.
                if (topView == null) return;
                int[] loc = new int[2];
                topView.getLocationOnScreen(loc);
                LogUtils.i("loc:"+loc[1]+",headTop:"+headTop);

                // Example: with headTop 690 and the header's top at y 700, the copy hides. At y
                // 200 the copy shows, unless the last-visible check returns or no header is
                // attached.
                if (loc[1] >= headTop) {//可见
                    //隐藏；
                    binding.topView.setVisibility(View.GONE);
                } else {
                    //获取最后一个完全显示的ItemPosition
                    if (binding.recyclerView.getLayoutManager() != null) {
                        if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                            int lastVisibleItem = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                            //最后一个item的位置
                            if(lastVisibleItem == binding.recyclerView.getChildCount() -1){
                                return;
                            }
                        }
                    }
                    //显示
                    if(adapter.hasHeaderLayout()){
                        binding.topView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        getViewModel().getFirstPage().observe(this, new Observer< List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> postItemEntities) {
                // An empty first page hides the list and its refresh layout and drops the header,
                // the floating copy and the old posts.
                if(postItemEntities == null || postItemEntities.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    if(adapter.hasHeaderLayout()){
                        adapter.removeAllHeaderView();
                    }
                    topView = null;
                    binding.topView.setOuterTopViewData(null);
                    binding.topView.setVisibility(View.GONE);
                    adapter.setNewInstance(new ArrayList<>());
                }else{
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    // Posts are tagged before the header is built. Pinned posts stay in the list
                    // as well as appearing in the header.
                    List<PostItemEntity> res = markFromCream(postItemEntities);
                    // The header is rebuilt before the new list is set.
                    showTopPosts(res);
                    adapter.setNewInstance(res);
                }
            }
        });
        getViewModel().getMorePages().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> pageListEntity) {
                // Empty or null pages are skipped. Appended posts are tagged but never change the
                // header, so pinned posts on later pages are not lifted into it.
                if(pageListEntity == null || pageListEntity.size() == 0) return;
                List<PostItemEntity> res = markFromCream(pageListEntity);
                adapter.addData(res);
            }
        });

        adapter.setZanEventListener(new ZanListener() {
            @Override
            public void onZanChanged(ZanEvent event) {
                // Sets the base-class skipZanRefresh flag before re-posting the like event on the
                // default EventBus, so the flag is already set when subscribers receive it.
                skipZanRefresh = true;
                EventBus.getDefault().post(event);
            }
        });
    }


    public final List<PostItemEntity> markFromCream(List<PostItemEntity> postItemEntities){
        // Tags each non-null post in place and returns the same list. A null or empty input yields
        // null.
        if (CollectionUtils.isListEmpty(postItemEntities)) return null;
        for (PostItemEntity postItemEntity : postItemEntities) {
            if(postItemEntity != null){
                postItemEntity.setFrom("CircleHomeCreamFragment");
            }
        }
        return postItemEntities;
    }

}
