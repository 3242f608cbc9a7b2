/*
 * Base view model that publishes page status through a status LiveData and turns load failures
 * into a status value or a toast. Subclasses override loadData, and the status fragments in this
 * package observe the status and call loadData on retry.
 */
package app.base.mvvm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.res4.StringRes2;
import app.toast.ToastHelper;
import app.topic.model.AppViewModel;

public class BaseViewModel<M extends BaseModel> extends AppViewModel<M> {

    /**
     * Stays null until getStatusLiveData first runs, so read it through that getter.
     */
    public MutableLiveData<StatusType> statusLiveData;

    public MutableLiveData<StatusType> getStatusLiveData() {
        if (statusLiveData == null) {
            statusLiveData = new MutableLiveData<>();
        }
        return statusLiveData;
    }

    public void loadData() {

    }

    /**
     * Chooses between error and no-network from the connectivity at the moment of posting.
     * postValue lets this run off the main thread.
     */
    public void postNetworkError() {
        if (NetworkUtils.isConnected()) {
            getStatusLiveData().postValue(StatusType.STATUS_ERROR);
        } else {
            getStatusLiveData().postValue(StatusType.STATUS_NO_NET);
        }
    }

    public void postEmpty() {
        getStatusLiveData().postValue(StatusType.STATUS_EMPTY);
    }

    /**
     * With no response, the toast depends on connectivity. Otherwise the response message is shown
     * first, then defaultText, and no toast appears if both are empty.
     */
    public static void showErrorToast(ApiResponse exception, CharSequence defaultText) {
        if (exception == null) {
            if (NetworkUtils.isConnected()) {
                ToastHelper.INSTANCE.showTextRes(StringRes2.base_toast_service_error);
            } else {
                ToastHelper.INSTANCE.showTextRes(StringRes2.base_toast_no_net);
            }
        } else {
            String message = exception.getMessage();
            if (!TextUtils.isEmpty(message)) {
                ToastHelper.INSTANCE.showPlainText(message);
            } else if (!TextUtils.isEmpty(defaultText)) {
                ToastHelper.INSTANCE.showPlainText(defaultText);
            }
        }
    }
}
