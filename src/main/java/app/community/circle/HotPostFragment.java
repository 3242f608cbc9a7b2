/*
 * Shows a ranked hot-post list for one topic id, with a HotPostTopView header that carries the
 * list date. The topic id travels in the arguments and is read back in initViews to set the view
 * model's rank type. It is used again when the date text is set. The first result replaces the
 * adapter's posts and later results are appended, while the header is added once in initViews.
 * Like changes from the adapter are re-posted on EventBus.
 */
package app.community.circle;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.post.entity.HotPostListEntity;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.community.ui.widget.HotPostTopView;

import app.databinding3.ListStatusBinding;
import app.post.classify.PostListAdapter;
import post.callback.ZanListener;
import circle.viewmodel.HotPostBaseViewModel;
import circle.viewmodel.HotPostViewModel;
import community.res.LayoutIds;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class HotPostFragment extends HiltHotPostBaseFragment<HotPostViewModel, ListStatusBinding> {

    public PostListAdapter adapter;
    public HotPostTopView hotPostTopView;
    public HotPostBaseViewModel hotPostViewModel;
    public String topicId;

    public HotPostFragment() {
    }

    /**
     * topicId is kept in the arguments, and initViews reads it back, so a fragment that the
     * framework recreates through the no-arg constructor still has it for setRankType and
     * setTimeText.
     */
    public HotPostFragment(String topicId) {
        super();
        this.topicId = topicId;
        Bundle arguments = new Bundle();
        arguments.putString("topicId", topicId);
        setArguments(arguments);
    }

    @Override
    public Class<HotPostViewModel> getViewModelClass() {
        return HotPostViewModel.class;
    }

    @Override
    public PostListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_fra_hot_post;
    }

    @Override
    public void initViews() {
        super.initViews();
        this.recyclerView = binding.recyclerView;
        this.statusView = binding.statusView;
        this.refreshLayout = binding.refreshLayout;
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableLoadMore(false);
        // requireArguments throws IllegalStateException if no arguments were set. A fragment built
        // with the no-arg constructor therefore needs arguments supplied some other way.
        topicId = requireArguments().getString("topicId");
        getViewModel().setRankType(topicId);
        hotPostViewModel = new ViewModelProvider(getActivity()).get(HotPostBaseViewModel.class);
        adapter = new PostListAdapter(hotPostViewModel);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        hotPostTopView = new HotPostTopView(getContext());
        // The header is attached once here. Nothing later in this class removes or re-adds it;
        // loads only change post data.
        adapter.addHeaderView(hotPostTopView);
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadNextPage();
    }

    @Override
    public void retry() {
        super.retry();
        onRetry();
    }

    @Override
    public void observePageState() {
        super.observePageState();
        HotPostFragment fragment = this;
        getViewModel().getHotPostList().observe(this, fragment::bindHotPosts);
        // Further pages come through getMorePostList and are appended by appendPosts.
        getViewModel().getMorePostList().observe(this, hotPostListEntity -> {
            fragment.appendPosts(hotPostListEntity);
        });
        adapter.setZanEventListener(new ZanListener() {
            @Override
            public void onZanChanged(ZanEvent event) {
                skipZanRefresh = true;
                EventBus.getDefault().post(event);
            }
        });
    }

    private void  bindHotPosts(HotPostListEntity hotPostListEntity) {
        // The header's date text is set with the topic id before the post list is replaced. The
        // entity is dereferenced directly, so a null emission is not handled here.
        hotPostTopView.setTimeText(hotPostListEntity.getDate(),topicId);
        adapter.setNewInstance(hotPostListEntity.getPosts());
    }

    private void  appendPosts(HotPostListEntity hotPostListEntity) {
        // Appends the page's posts without touching the header.
        adapter.addData((hotPostListEntity.getPosts()));
    }
}
