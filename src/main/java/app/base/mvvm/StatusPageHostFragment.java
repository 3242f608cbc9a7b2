/*
 * Status page on ViewModelBindingFragment that mirrors the view model's status LiveData onto
 * statusView and binds its click to onRetry. onRetry calls loadData when connected and onNoNetwork
 * otherwise; onNoNetwork is empty here and overridden by RefreshRecyclerFragment.
 */
package app.base.mvvm;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.base.widget.status.StatusView;

import app.base.binding.ViewModelBindingFragment;
import app.post.listener.ViewClickListener;

abstract public class StatusPageHostFragment<VM extends BaseViewModel, T extends ViewDataBinding> extends ViewModelBindingFragment<VM, T> {

    public StatusView statusView;

    /**
     * Binds only if statusView is already set. observePageState calls this after subscribing, so
     * assign statusView before that call.
     */
    public void bindRetry() {
        if (statusView != null) {
            statusView.setCallback(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    onRetry();
                }
            });
        }
    }

    /**
     * RefreshRecyclerFragment resets the page to 1 before delegating here.
     */
    public void onRetry() {
        if (NetworkUtils.isConnected()) {
            getViewModel().loadData();
        } else {
            //网络异常提示
            onNoNetwork();
        }
    }

    public void onNoNetwork() {

    }

    @Override
    public void observePageState() {
        super.observePageState();
        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                if (statusView == null) {
                    return;
                }
                statusView.setStatus(statusType);
            }
        });
        bindRetry();
    }

}
