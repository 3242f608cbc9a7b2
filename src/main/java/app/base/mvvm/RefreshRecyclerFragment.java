/*
 * Runs the same refresh and load-more flow as the page variant, on the host-fragment base, with
 * one addition. A status observer hides both the recycler view and the refresh layout while the
 * status is empty, error or no network, and shows them for any other status. refreshLayout and
 * recyclerView must be assigned before observePageState for the listeners and visibility changes
 * to take effect. The page-state observer then ends refresh and load-more as states 12, 13 and 14
 * arrive.
 */
package app.base.mvvm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

abstract public class RefreshRecyclerFragment<VM extends PageViewModel, T extends ViewDataBinding> extends StatusPageHostFragment<VM, T> {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public boolean loadingMore = false;

    @Override
    public void onRetry() {
        getViewModel().setPage(1);
        super.onRetry();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // Sets 13 so that any running refresh or load-more animation stops after the no-network
        // handling.
        getViewModel().getStateLiveData().setValue(13);
    }

    public void startLoadMore() {
        if (refreshLayout != null) {
            // Only set here, and passed to refreshLayout.setEnableLoadMore on every refresh.
            loadingMore = true;
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // 11 marks a load-more in progress. loadMore then checks the network before
                    // calling onLoadMore.
                    getViewModel().getStateLiveData().setValue(11);
                    loadMore();
                }
            });
        }
    }

    /**
     * Without a connection, this posts 13 instead of loading, which stops the load-more animation.
     * page is left unchanged here.
     */
    public void loadMore() {
        if (NetworkUtils.isConnected()) {
            onLoadMore();
        } else {
            //网络异常提示
            getViewModel().getStateLiveData().setValue(13);
        }
    }

    /**
     * Subclasses fetch the next page here. Page bookkeeping belongs to the subclass and view
     * model: onLoadMoreError and onLoadMoreNoMore each step page back by one.
     */
    public void onLoadMore() {

    }

    public void refreshData() {
        refreshLayout.setEnableLoadMore(loadingMore);
        // Page goes back to 1 before loadData, so the view model fetches the first page.
        getViewModel().setPage(1);
        if (NetworkUtils.isConnected()) {
            getViewModel().loadData();
        } else {
            //网络异常提示
            onNoNetwork();
        }
    }

    @Override
    public void observePageState() {
        super.observePageState();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    getViewModel().getStateLiveData().setValue(10);
                    refreshData();
                }
            });
        }
        // Both views are hidden for the same three statuses. A null view is skipped, so either may
        // be left unassigned.
        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                if (recyclerView != null) {
                    if (statusType == StatusType.STATUS_EMPTY
                        || statusType == StatusType.STATUS_ERROR
                        || statusType == StatusType.STATUS_NO_NET) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }

                if (refreshLayout != null) {
                    if (statusType == StatusType.STATUS_EMPTY
                            || statusType == StatusType.STATUS_ERROR
                            || statusType == StatusType.STATUS_NO_NET) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        getViewModel().getStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (refreshLayout == null) {
                    return;
                }
                // 14 stops load-more before the refresh. 12 stops the refresh and shows the
                // no-more-data footer. 10 and 11 change nothing here.
                if (integer == 13) {

                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else if (integer == 14) {

                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                } else if (integer == 12) {

                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
