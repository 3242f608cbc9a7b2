package base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welvodor.calvovan.base.utils.NetworkUtils;

import app.base.mvvm.PageViewModel;
import baseui.BaseActivity2;

/**
 * {@link BaseActivity2} of a paged list on a pull-to-refresh layout.
 *
 * <p>The screen sets {@link #refreshLayout} (and its {@link #emptyView}) in initView and calls
 * {@link #initRefresh()}: pulling down asks {@link #onRefresh()}, pulling up {@link #onLoadMore()},
 * and the view model's page states end them (13 loading ended, 14 load-more failed, 12 no more
 * data), as on the paged fragments.
 */
public abstract class BaseListActivity<VM extends PageViewModel<?>, B extends ViewDataBinding> extends BaseActivity2<VM, B> {

    public SmartRefreshLayout refreshLayout;

    /** Shown by the screen when the list is empty. */
    public View emptyView;

    /** Wires {@link #refreshLayout}; call once it is set. */
    public void initRefresh() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setOnRefreshListener((@NonNull RefreshLayout layout) -> {
            getViewModel().getStateLiveData().setValue(10);
            onRefresh();
        });
        refreshLayout.setOnLoadMoreListener((@NonNull RefreshLayout layout) -> {
            getViewModel().getStateLiveData().setValue(11);
            if (NetworkUtils.isConnected()) {
                onLoadMore();
            } else {
                getViewModel().getStateLiveData().setValue(13);
            }
        });
        getViewModel().getStateLiveData().observe(this, state -> {
            if (refreshLayout == null || state == null) {
                return;
            }
            if (state == 13 || state == 14) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            } else if (state == 12) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /** Pulled down: the list starts again from page 1; the screen then loads its first page. */
    public void onRefresh() {
        getViewModel().setPage(1);
    }

    /** Pulled up: the screen loads its next page. */
    public void onLoadMore() {
    }

    /** Loads the list through the view model; offline, the refresh just ends. */
    public void loadData() {
        if (NetworkUtils.isConnected()) {
            getViewModel().loadData();
        } else {
            getViewModel().getStateLiveData().setValue(13);
        }
    }

    /** Loads the list again from page 1. */
    public void reloadData() {
        getViewModel().setPage(1);
        loadData();
    }
}
