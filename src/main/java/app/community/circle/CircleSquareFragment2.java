/*
 * Shows circle posts tagged with the list type "CircleRewardFragment": a first page replaces the
 * adapter's contents and later pages are appended, both from the page's CircleSquareViewModel.
 * initView builds the adapter with an activity-scoped CircleSquareBaseViewModel, and
 * observePageState uses that adapter, so initView must run first. Lazy loading runs onRetry for
 * the first fetch, no-network pushes a status that the fragment's own observer handles, and like
 * changes are posted on the default EventBus.
 */
package app.community.circle;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.databinding3.NestedListStatusBinding;
import app.post.classify.PostListAdapter;
import post.callback.ZanListener;
import community.res.LayoutIds;
import circle.viewmodel.CircleSquareBaseViewModel;
import circle.viewmodel.CircleSquareViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Injection comes from the Hilt base class; recyclerView, statusView, refreshLayout and
 * skipZanRefresh are inherited fields.
 */
@AndroidEntryPoint
public class CircleSquareFragment2 extends HiltCircleSquareFragment<CircleSquareViewModel, NestedListStatusBinding> {

    public PostListAdapter adapter;
    /**
     * Shared across the activity, because it is taken from the activity's ViewModelProvider rather
     * than the fragment's.
     */
    public CircleSquareBaseViewModel viewModel6;

    /**
     * Binds the inherited list fields to the binding's views and turns off both refresh and
     * load-more on refreshLayout.
     */
    @Override
    public void initView() {
        super.initView();
        recyclerView = binding.recyclerView;
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The list type is set before any load, which starts later from onLazyLoad.
        getViewModel().setListType("CircleRewardFragment");
        viewModel6 = new ViewModelProvider(getActivity()).get(CircleSquareBaseViewModel.class);
        adapter = new PostListAdapter(viewModel6);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // The status observer in observePageState reacts to this value.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }
   
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadMore();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The initial fetch reuses the retry path.
        onRetry();
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // Relies on adapter from initView; if it is still null, setZanEventListener below throws a
        // NullPointerException.
        getViewModel().getFirstPage().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> data) {
                adapter.setNewInstance(data);
            }
        });
        getViewModel().getMorePages().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> data) {
                adapter.addData(data);
            }
        });

        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {

                // Null is skipped; otherwise the status value is not used, and the branch reads
                // statusView's current visibility.
                if (statusType == null) {
                    return;
                }

                // For example, a GONE statusView hides nestedScrollView, while VISIBLE or
                // INVISIBLE leaves it shown.
                if (binding.statusView.getVisibility() == View.GONE) {
                    binding.nestedScrollView.setVisibility(View.GONE);
                } else {
                    binding.nestedScrollView.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter.setZanEventListener(new ZanListener() {
            @Override
            public void onZanChanged(ZanEvent zanEvent) {
                // The flag is raised before posting, so subscribers already see it as true.
                skipZanRefresh = true;
                EventBus.getDefault().post(zanEvent);
            }
        });
    }

    @Override
    public Class<CircleSquareViewModel> getViewModelClass() {
        return CircleSquareViewModel.class;
    }

    @Override
    public PostListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_fra_circle_square;
    }

}
