package app.hilt.activity2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.base.mvvm.BaseViewModel;
import app.base.mvvm.StatusPageFragment;

/**
 * {@link StatusPageFragment} (the view-model screen with a status view) with the hooks of the
 * screens that load on demand and of the titled web screens.
 *
 * <p>After the views: {@link #setupTitleBar()}, {@link #updateTitle()}, then {@link #setupWeb()}.
 * Loading is the screen's own call: {@link #loadData()} (from initData, a retry or a pull on
 * {@link #refreshLayout}) asks {@link #requestData()} for the data. A screen that sets
 * {@link #refreshLayout} in initView gets pull-to-refresh, ended when the view model's status
 * leaves loading.
 */
public abstract class BaseVmActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends StatusPageFragment<VM, B> {

    public SmartRefreshLayout refreshLayout;

    @Override
    public void initViews() {
        super.initViews();
        setupTitleBar();
        updateTitle();
        setupWeb();
    }

    @Override
    public void observePageState() {
        super.observePageState();
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setOnRefreshListener((@NonNull RefreshLayout layout) -> loadData());
        getViewModel().getStatusLiveData().observe(this, status -> {
            if (refreshLayout != null && status != StatusType.STATUS_LOADING
                    && status != StatusType.STATUS_LOADING_FULL_SCREEN) {
                refreshLayout.finishRefresh();
            }
        });
    }

    /** The title bar's buttons. */
    public void setupTitleBar() {
    }

    /** Shows the screen's current title. */
    public void updateTitle() {
    }

    /** Builds and loads the screen's web view. */
    public void setupWeb() {
    }

    /** Loads the screen's data: the base asks {@link #requestData()}. */
    public void loadData() {
        requestData();
    }

    /** Requests the data from the view model. */
    public void requestData() {
    }
}
