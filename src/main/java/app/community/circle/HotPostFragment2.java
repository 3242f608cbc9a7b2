/*
 * Lists the posts of one topic for a sort type: the sort key arrives as the "from" argument, the
 * topic id comes from the host activity's intent, and both are passed to TopicHomeViewModel before
 * the first load. Each page of posts is tagged with the same "from" value before it reaches the
 * adapter; a first page replaces the list and later pages append to it. The adapter is built with
 * an activity-scoped TopicPostBaseViewModel in initView, so observePageState needs initView to run
 * first. Like changes are posted on the default EventBus.
 */
package app.community.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.databinding3.ListStatusBinding;
import app.post.classify.PostListAdapter;
import post.callback.ZanListener;
import community.res.LayoutIds;
import circle.viewmodel.TopicHomeViewModel;
import circle.viewmodel.TopicPostBaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class HotPostFragment2 extends HiltHotPostFragment<TopicHomeViewModel, ListStatusBinding> {

    /**
     * Stays null when the activity's intent has no "topicId" extra.
     */
    public String topicId;
    /**
     * Holds the sort type passed to the view model and the source tag written into each post.
     */
    public String from;
    public PostListAdapter adapter;
    public TopicPostBaseViewModel viewModel7;


    /**
     * The framework recreates the fragment through this constructor; initView then reads from back
     * from the arguments that the other constructor set.
     */
    public HotPostFragment2() {
        // Required empty public constructor
    }

    /**
     * The value is stored in the fragment arguments so that it survives recreation; initView reads
     * it back from there, overwriting the field.
     */
    public HotPostFragment2(String from) {
        this.from = from;
        Bundle arguments = new Bundle();
        arguments.putString("from", from);
        setArguments(arguments);
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = binding.recyclerView;
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        // Unlike the square lists, pull-to-refresh is enabled here; load-more stays off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // requireArguments throws IllegalStateException when no arguments were set, as happens
        // with the empty constructor unless a caller sets them.
        from = requireArguments().getString("from");
        getViewModel().setSortType(from);
        // Activity-scoped, so it is shared with other fragments of the same activity.
        viewModel7 = new ViewModelProvider(getActivity()).get(TopicPostBaseViewModel.class);
        adapter = new PostListAdapter(viewModel7);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // The status LiveData receives STATUS_NO_NET; no observer for it is registered in this
        // class.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadNextPage();
    }
    
    /**
     * 为帖子类别赋值
     * @param list
     */
    public final List<PostItemEntity> assignSource(List<PostItemEntity> list){

        // Returns null, not the list, whenever CollectionUtils.isListEmpty reports it empty, so
        // callers check for content first.
        if (CollectionUtils.isListEmpty(list)){
            return null;
        }

        // Entries are changed in place and the same list is returned; for example, three entries
        // with one null give two tagged entries in the original three-element list.
        for (PostItemEntity postItemEntity : list){

            if (postItemEntity == null){
                continue;
            }
            postItemEntity.setFrom(from);
        }
        return list;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first load reuses the retry path.
        onRetry();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the host activity's intent, so getActivity must be non-null; without a "topicId"
        // extra the view model's topic id is left unchanged.
        Intent bundle = getActivity().getIntent();
        if (bundle != null && bundle.hasExtra("topicId")) {
            topicId = bundle.getStringExtra("topicId");
            getViewModel().setTopicId(topicId);
        }
    }

    @Override
    public void observePageState() {
        super.observePageState();

        // Uses adapter from initView; a null adapter would also make setZanEventListener below
        // throw.
        getViewModel().getPostList().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> data) {
                // A non-empty page shows the list and replaces its contents; a null or empty page
                // hides both the recycler view and the refresh layout.
                if (data != null && data.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    List<PostItemEntity> data2 = assignSource(data);
                    adapter.setNewInstance(data2);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }
            }
        });

        getViewModel().getMorePostList().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> list) {
                // Null or empty further pages are ignored, so assignSource's null return never
                // reaches addData.
                if (list != null && list.size() > 0) {
                    List<PostItemEntity> data2 = assignSource(list);
                    adapter.addData(data2);
                }
            }
        });

        adapter.setZanEventListener(new ZanListener() {
            @Override
            public void onZanChanged(ZanEvent zanEvent) {
                // The flag is set before the post, so subscribers already see it as true.
                skipZanRefresh = true;
                EventBus.getDefault().post(zanEvent);
            }
        });
    }

    @Override
    public Class<TopicHomeViewModel> getViewModelClass() {
        return TopicHomeViewModel.class;
    }

    @Override
    public PostListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_fra_hot_post;
    }

}
