/*
 * Shows posts for the list type CircleCreamFragment, fed by CircleSquareViewModel. initView
 * switches off both refresh gestures, tags the view model with the list type, and builds
 * PostListAdapter around a CircleSquareBaseViewModel shared through the host activity.
 * observePageState replaces the adapter data with the first page and appends later pages. It also
 * makes the nested scroll view follow the status view's visibility and forwards like changes from
 * the adapter to the event bus.
 */
package app.community.circle;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.widget.status.StatusType;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.databinding3.NestedListStatusBinding;
import app.post.classify.PostListAdapter;
import post.callback.ZanListener;
import circle.viewmodel.CircleSquareBaseViewModel;
import circle.viewmodel.CircleSquareViewModel;
import community.res.LayoutIds;

@AndroidEntryPoint
public class CircleCreamFragment extends BaseHiltFragmentD<CircleSquareViewModel,NestedListStatusBinding>{

    public PostListAdapter postAdapter;
    public CircleSquareBaseViewModel viewModel5;

    @Override
    public Class<CircleSquareViewModel> getViewModelClass() {
        return CircleSquareViewModel.class;
    }

    @Override
    public PostListAdapter getAdapter() {
        return postAdapter;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_fra_circle_square;
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = binding.recyclerView;
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        // Both pull gestures of the refresh layout start disabled; pages arrive only through the
        // view model's LiveData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // The list type string tells the shared CircleSquareViewModel which list this fragment
        // shows.
        getViewModel().setListType("CircleCreamFragment");

        // Scoped to the activity, so every fragment of that activity asking for
        // CircleSquareBaseViewModel gets the same instance.
        viewModel5 = new ViewModelProvider(getActivity()).get(CircleSquareBaseViewModel.class);
        postAdapter = new PostListAdapter(viewModel5);
        binding.recyclerView.setAdapter(postAdapter);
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
    public void onRefresh() {
        super.onRefresh();
        // Refresh only adds onRetry after the inherited handling.
        onRetry();
    }

    @Override
    public void observePageState() {
        super.observePageState();

        getViewModel().getFirstPage().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> entities) {
                // setNewInstance swaps in the first page as the adapter's whole list.
                getAdapter().setNewInstance(entities);
            }
        });

        getViewModel().getMorePages().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> entities) {
                getAdapter().addData(entities);
            }
        });

        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                // Null statuses are ignored. The nested scroll view mirrors the status view's
                // current visibility: it is hidden when the status view is gone and shown
                // otherwise.
                if (statusType == null) return;
                if (binding.statusView.getVisibility() == View.GONE) {
                    binding.nestedScrollView.setVisibility(View.GONE);
                } else {
                    binding.nestedScrollView.setVisibility(View.VISIBLE);
                }
            }
        });

        postAdapter.setZanEventListener(new ZanListener() {
            @Override
            public void onZanChanged(ZanEvent event) {
                // The inherited skipZanRefresh flag is raised just before the like event is posted
                // on the default bus, marking that event as coming from this list.
                skipZanRefresh = true;
                EventBus.getDefault().post(event);
            }
        });
    }



}
