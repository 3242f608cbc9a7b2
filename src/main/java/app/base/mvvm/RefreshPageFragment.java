/*
 * Adds pull-to-refresh and load-more to a status page through a SmartRefreshLayout. Subclasses
 * must assign refreshLayout before observePageState runs. A refresh sets page state 10, resets to
 * page 1 and calls the view model's loadData. A load-more sets 11 and calls onLoadMore, which
 * subclasses fill in. The view model later posts 12, 13 or 14, and the state observer ends the
 * refresh and load-more animations to match. Without a connection, both paths post 13 instead of
 * loading.
 */
package app.base.mvvm;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

abstract public class RefreshPageFragment<VM extends PageViewModel, T extends ViewDataBinding> extends StatusPageFragment<VM, T> {

    public SmartRefreshLayout refreshLayout;
    /**
     * Only startLoadMore sets this. Every refreshData passes it to setEnableLoadMore, so load-more
     * stays off until startLoadMore has been called.
     */
    public boolean loadingMore = false;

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

        getViewModel().getStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (refreshLayout == null) {
                    return;
                }
                // 13 (posted on empty data, load error, status gone or no network) and 14 (posted
                // by onLoadMoreError) both stop both animations. 12, from onLoadMoreNoMore, also
                // shows the no-more-data footer.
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

    @Override
    public void onRetry() {
        // Resets to page 1 before the base class reloads, so a retry fetches the first page.
        getViewModel().setPage(1);
        super.onRetry();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStateLiveData().setValue(13);
    }

    public void startLoadMore() {
        if (refreshLayout != null) {
            loadingMore = true;
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    getViewModel().getStateLiveData().setValue(11);
                    loadMore();
                }
            });
        }
    }

    public void loadMore() {
        if (NetworkUtils.isConnected()) {
            onLoadMore();
        } else {
            //网络异常提示
            getViewModel().getStateLiveData().setValue(13);
        }
    }

    public void onLoadMore() {

    }

    /**
     * The list is to be reloaded from its first page; subclasses reload.
     */
    public void onRefresh() {
    }

    public void refreshData() {
        // Needs refreshLayout to be assigned by now.
        refreshLayout.setEnableLoadMore(loadingMore);
        getViewModel().setPage(1);
        if (NetworkUtils.isConnected()) {
            getViewModel().loadData();
        } else {
            //网络异常提示
            onNoNetwork();
        }
    }
}
