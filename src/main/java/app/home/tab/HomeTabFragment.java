/*
 * Shows one home tab's items in a refreshable list. initViews passes the tab id to the view model
 * and builds the adapter. observePageState then connects view-model LiveData to the adapter and
 * its load-more footer, and finally calls onRetry. Item lists replace the adapter's data, and
 * scrolling to the end asks the view model for more recommendations.
 */
package app.home.tab;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.DrawableIds;
import app.home.adapter.HomeTabMultiAdapter;
import app.home.databinding.RefreshListBaseBinding;
import app.base.res.HomeLayouts;
import app.base.res.HomeStrings;
import app.home.viewmodel.HomeTabViewModel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.base.mvvm.RefreshRecyclerFragment;

import com.welvodor.calvovan.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class HomeTabFragment extends RefreshRecyclerFragment<HomeTabViewModel, RefreshListBaseBinding> {

    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves this and tabId
     * null. Passing one pool to several tabs lets their lists share recycled item views.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    public String tabId;
    public HomeTabMultiAdapter tabAdapter;

    public HomeTabFragment() {
    }

    public HomeTabFragment(RecyclerView.RecycledViewPool recycledViewPool, String tabId) {
        this.recycledViewPool = recycledViewPool;
        this.tabId = tabId;
    }

    @Override
    public int getLayoutId() {
        return HomeLayouts.home_fra_tab;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Uses the constructor's tab id, which is null when the no-argument constructor built this
        // fragment.
        getViewModel().setTabId(tabId);
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        // Paging is driven by the adapter's load-more module instead, so the refresh layout's own
        // load-more gesture stays off.
        refreshLayout.setEnableLoadMore(false);
        statusView.setEmptyText(getString(HomeStrings.home_product_empty));
        statusView.setEmptyImage(DrawableIds.base_status_empty_products);

        tabAdapter = new HomeTabMultiAdapter();
        binding.recyclerView.setAdapter(tabAdapter);
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // The no-network page replaces the list only while no items are held; items already on
        // screen stay visible.
        if (CollectionUtils.isListEmpty(getViewModel().getTabItemsLiveData().getValue()))
            binding.statusView.setStatus(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadMoreRecommends();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests data again each time the fragment returns to the foreground.
        onRetry();
    }

    @Override
    public void observePageState() {
        super.observePageState();
        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                if (tabAdapter == null) return;
                // Error and no-network states mark any pending page load in the footer as failed.
                if (statusType == StatusType.STATUS_ERROR || statusType == StatusType.STATUS_NO_NET)
                    tabAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

        getViewModel().getLoadMoreStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer loadState) {
                if (tabAdapter == null) return;
                // Any state other than 14, 12 or 13 leaves the footer unchanged.
                if (loadState == 14) tabAdapter.getLoadMoreModule().loadMoreEnd();
                else if (loadState == 12) tabAdapter.getLoadMoreModule().loadMoreComplete();
                else if (loadState == 13) tabAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

        // tabAdapter is dereferenced here without a null check, so initViews must have run before
        // this method.
        tabAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Qualified so it reaches the fragment's onLoadMore, which asks the view model for
                // more. An unqualified call would run this listener's own method and recurse
                // forever.
                HomeTabFragment.this.onLoadMore();
            }
        });

        getViewModel().getTabItemsLiveData().observe(this, new Observer<List<HomeTabItemBean>>() {
            @Override
            public void onChanged(List<HomeTabItemBean> homeTabItemBeans) {
                // Each emission replaces the adapter's whole list.
                tabAdapter.setList(homeTabItemBeans);
            }
        });

        // Called after every observer is registered, so LiveData updates it triggers reach the
        // adapter.
        onRetry();
    }
}
