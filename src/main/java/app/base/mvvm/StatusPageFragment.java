/*
 * Status page on BaseActivity2 that mirrors the view model's status LiveData onto statusView. It
 * wires the status view's click to a retry. The retry reloads through loadData when connected and
 * calls onNoNetwork otherwise; onNoNetwork is empty here and is overridden by the refresh
 * subclasses.
 */
package app.base.mvvm;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.base.widget.status.StatusView;

import baseui.BaseActivity2;
import app.post.listener.ViewClickListener;

abstract public class StatusPageFragment<VM extends BaseViewModel, T extends ViewDataBinding> extends BaseActivity2<VM, T> {

    public StatusView statusView;

    @Override
    public void observePageState() {
        super.observePageState();
        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                // statusView is read on every change, so it may be assigned after
                // observePageState. The retry callback, though, is bound only if statusView is set
                // by the time bindRetry runs.
                if (statusView == null) {
                    return;
                }
                statusView.setStatus(statusType);
            }
        });
        bindRetry();
    }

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
}
