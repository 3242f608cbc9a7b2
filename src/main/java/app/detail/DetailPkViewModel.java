/*
 * Backs the product comparison (PK) screen. It loads the parameter data for one product id and
 * lets the user add a series product to the comparison list or remove it. Each request goes
 * through the DetailModel from getModel(). Results come back through three LiveData channels: the
 * inherited status channel, paramsLive for loaded parameters, and contrastState for the comparison
 * result. setProductId must run before loadData or reload, since both read the stored id.
 */
package app.detail;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.bridge.event.EventHelper;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.ui.util.LoginGuard;
import app.detail.ids.DetailString;
import app.base.mvvm.BaseViewModel;
import app.rx.BaseResourceObserver;

/**
 * Pk页面初始化ViewModel
 */
public class DetailPkViewModel extends BaseViewModel<DetailModel> {

    /**
     * Created lazily by getParamsLive(), so read it through that getter; the field stays null
     * until then.
     */
    public MutableLiveData<DetailParamsEntity> paramsLive;
    public String productId;
    /**
     * Like paramsLive, this is null until getContrastState() first runs.
     */
    public MutableLiveData<Integer> contrastState; //1:开始对比 2：结束对比

    @Override
    public void loadData() {
        // The base load runs first, then the parameter request for the id set earlier through
        // setProductId; if none was set, null is passed on.
        super.loadData();
        loadParams(productId);
    }

    /**
     * 添加到Pk
     */
    @SuppressLint("CheckResult")
    public void addPk(DetailSeriesProductEntity entity) {
        // When the login or network check fails, nothing is posted, so the status stays as it was.
        if (!LoginGuard.checkLoginAndNetwork()) return;
        // This uses setValue so the loading state shows at once, and LiveData requires that call
        // on the main thread; the callbacks below use postValue, which LiveData accepts from any
        // thread.
        getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        getModel().addPkOne(entity.getPkClassId(), entity.getId())
                .subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> stringApiResponse) {
                        if (NetUtil.isSuccess(stringApiResponse)) {
                            // The entity is marked in place, so any list holding it sees the new
                            // flag without a reload.
                            entity.setContrast(true);
                            getContrastState().postValue(1);
                            // Tells other screens through the event helper to refresh their PK
                            // list with action 1, matching the contrastState value just posted.
                            EventHelper.INSTANCE.refreshPkList(1, "\u673a\u578b\u5bf9\u6bd4 - \u5f00\u59cb\u5bf9\u6bd4");
                            getStatusLiveData().postValue(StatusType.STATUS_SUCCES_ADD);
                        } else {
                            // This follows the success path for the entity, contrastState and
                            // refresh event, but it ends with STATUS_GONE and an error toast
                            // carrying the server message instead of STATUS_SUCCES_ADD.
                            if (stringApiResponse.getCode() == 10000) {// 10000 也视为已加入对比
                                entity.setContrast(true);
                                getContrastState().postValue(1);
                                EventHelper.INSTANCE.refreshPkList(1, "\u673a\u578b\u5bf9\u6bd4 - \u5f00\u59cb\u5bf9\u6bd4");
                                getStatusLiveData().postValue(StatusType.STATUS_GONE);
                                showErrorToast(stringApiResponse, stringApiResponse.getMessage());
                                // Returns so the failure handler below does not also run.
                                return;
                            }
                            onAddPkFailed(stringApiResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error has no response, so null is passed and the toast falls to
                        // the fixed failure text.
                        onAddPkFailed(null);
                    }
                });
    }

    /**
     * 添加到PK失败
     */
    public final void onAddPkFailed(ApiResponse<String> stringApiResponse) {
        // Clears the loading state set when the request began.
        getStatusLiveData().postValue(StatusType.STATUS_GONE);
        showErrorToast(stringApiResponse, AppContextUtils.getApplication().getText(DetailString.detail_add_pk_fail));
    }

    @SuppressLint("CheckResult")
    public void cancelPk3(DetailSeriesProductEntity entity) {
        if (!LoginGuard.checkLoginAndNetwork()) return;
        getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        // Removal sends only the product id, while adding also sends the PK class id.
        getModel().cancelPk(entity.getId())
                .subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> stringApiResponse) {
                        if (NetUtil.isSuccess(stringApiResponse)) {
                            entity.setContrast(false);
                            getStatusLiveData().postValue(StatusType.STATUS_SUCCES_CANCEL);
                            getContrastState().postValue(2);
                            // Action 2 here pairs with contrastState 2, just as addPk pairs action
                            // 1 with state 1.
                            EventHelper.INSTANCE.refreshPkList(2, "\u53c2\u6570\u5bf9\u6bd4 - \u5220\u9664");
                        } else {
                            onCancelPkFailed(stringApiResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base observer handles the throwable first, then the cancel-failure
                        // handler clears loading and shows the toast.
                        onCancelPkFailed(null);
                    }
                });
    }

    /**
     * 取消PK失败
     */
    public final void onCancelPkFailed(ApiResponse<String> stringApiResponse) {
        getStatusLiveData().postValue(StatusType.STATUS_GONE);
        showErrorToast(stringApiResponse, AppContextUtils.getApplication().getText(DetailString.detail_cancel_pk_fail));
    }

    public MutableLiveData<Integer> getContrastState() {
        // Creates the LiveData on the first call and returns that same instance afterwards.
        if (null == contrastState) {
            contrastState = new MutableLiveData<>();
        }
        return contrastState;
    }

    public MutableLiveData<DetailParamsEntity> getParamsLive() {
        if (null == paramsLive) {
            paramsLive = new MutableLiveData<>();
        }
        return paramsLive;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void reload() {
        // When offline, reload does nothing at all: no status or error is posted.
        if (!NetworkUtils.isConnected()) return;
        loadParamsSilently(productId);
    }

    /**
     * 加载参数数据
     */
    public final void loadParams(String skuId) {

        getModel().getParamsListById(skuId)
                .subscribeWith(new BaseResourceObserver<DetailParamsEntity>() {
                    @Override
                    public void onNext(DetailParamsEntity detailParamsEntity) {
                        // A null result and a result with an empty second-level list both count as
                        // no data.
                        if (null == detailParamsEntity) {
                            postEmpty();
                            return;
                        }
                        if (CollectionUtils.isListEmpty(detailParamsEntity.getTwoClassEntitys())) {
                            postEmpty();
                            return;
                        }
                        // The status is cleared before the data is posted, so the page leaves its
                        // loading state.
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                        getParamsLive().postValue(detailParamsEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors go to the base observer first, then the page is switched to the
                        // network-error state.
                        postNetworkError();
                    }
                });
    }

    /**
     * 静默加载参数数据
     */
    public final void loadParamsSilently(String skuId) {
        // Unlike loadParams, this never posts STATUS_GONE and has no onError of its own, so a
        // failed refresh gets only the base observer's handling and leaves paramsLive unchanged.
        getModel().getParamsListById(skuId)
                .subscribeWith(new BaseResourceObserver<DetailParamsEntity>() {
                    @Override
                    public void onNext(DetailParamsEntity detailParamsEntity) {
                        if (null == detailParamsEntity) {
                            // Empty results still post the empty state, even on this silent path.
                            postEmpty();
                            return;
                        }
                        if (CollectionUtils.isListEmpty(detailParamsEntity.getTwoClassEntitys())) {
                            postEmpty();
                            return;
                        }
                        getParamsLive().postValue(detailParamsEntity);
                    }
                });
    }
}
