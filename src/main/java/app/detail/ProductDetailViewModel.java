/*
 * Fetches one product detail through DetailModel and turns the reply into page state posted on
 * LiveData. loadData starts a request keyed by shareId or productId. The observer from
 * createDetailObserver sorts the reply into a shown detail, an empty state with the entity kept on
 * fallbackDetail, or an error state. loadProductDetail and loadSeriesDetail request a fuller
 * version of an already loaded entity, and the ids must be set before loadData runs.
 */
package app.detail;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.BaseViewModel;
import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.widget.status.StatusType;

public class ProductDetailViewModel extends BaseViewModel<DetailModel> {

    public MutableLiveData<DetailEntity> detailData;
    public MutableLiveData<DetailEntity> fallbackDetail;
    public MutableLiveData<DetailEntity> secondaryDetail;
    public MutableLiveData<StatusType> status;
    public MutableLiveData<Integer> stateCode;
    /**
     * Both ids default to an empty string, so without a setShareId call loadDetail takes the
     * product-id path.
     */
    public String productId = "";
    public String shareId = "";

    @Override
    public void loadData() {
        super.loadData();
        loadDetail();
    }

    // Loads by share id when one is set, otherwise by product id.
    @SuppressLint("CheckResult")
    public void loadDetail() {
        if (TextUtils.isEmpty(shareId)) {
            getModel().getJavaDetailById(productId).subscribeWith(createDetailObserver());
        } else {
            getModel().getJavaDetailByShareId(shareId).subscribeWith(createDetailObserver());
        }
    }

    public MutableLiveData<DetailEntity> getDetailData() {
        if (detailData == null) {
            detailData = new MutableLiveData<>();
        }
        return detailData;
    }

    public MutableLiveData<StatusType> getStatus() {
        if (status == null) {
            status = new MutableLiveData<>();
        }
        return status;
    }

    public MutableLiveData<Integer> getStateCode() {
        if (stateCode == null) {
            stateCode = new MutableLiveData<>();
        }
        return stateCode;
    }

    public MutableLiveData<DetailEntity> getFallbackDetail() {
        if (fallbackDetail == null) {
            fallbackDetail = new MutableLiveData<>();
        }
        return fallbackDetail;
    }

    public MutableLiveData<DetailEntity> getSecondaryDetail() {
        if (secondaryDetail == null) {
            secondaryDetail = new MutableLiveData<>();
        }
        return secondaryDetail;
    }

    /**
     * getStatusLiveData belongs to BaseViewModel and is a different holder from getStatus in this
     * class. Only the base one is hidden here.
     */
    public void showDetail(DetailEntity detailEntity) {
        getStatusLiveData().postValue(StatusType.STATUS_GONE);
        getDetailData().postValue(detailEntity);
    }

    /**
     * Empty and error both post state code 1, so stateCode alone cannot tell them apart. Only the
     * base postEmpty or postNetworkError call carries the difference.
     */
    public final void showEmptyState() {
        postEmpty();
        getStatus().postValue(StatusType.STATUS_GONE);
        getStateCode().postValue(1);
    }

    public final void showErrorState() {
        postNetworkError();
        getStatus().postValue(StatusType.STATUS_GONE);
        getStateCode().postValue(1);
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public void iniData() {
        super.iniData();
    }

    public BaseResourceObserver<DetailEntity> createDetailObserver() {
        return new BaseResourceObserver<DetailEntity>() {
            @Override
            public void onError(Throwable throwable) {
                // super.onError runs first so that the base observer's own error handling happens
                // before the page switches to the error state.
                super.onError(throwable);
                showErrorState();
            }

            @Override
            public void onNext(DetailEntity detailEntity) {
                // Checks run in order: null, then the model's undercarriage test, then the title
                // test. Only an entity that passes all three reaches showDetail.
                if (detailEntity == null) {
                    showErrorState();
                    return;
                }
                if (getModel().isDetailEntityUndercarriage(detailEntity)) {
                    // The entity is still published on fallbackDetail, so its observers receive it
                    // even though the page shows the empty state.
                    getFallbackDetail().postValue(detailEntity);
                    showEmptyState();
                    return;
                }
                if (!getModel().isDetailEntityTitleValid(detailEntity)) {
                    showErrorState();
                    return;
                }
                showDetail(detailEntity);
                // secondaryDetail receives the entity only on this success path, never on the
                // empty or error paths.
                getSecondaryDetail().postValue(detailEntity);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    public void loadProductDetail(DetailEntity detailEntity) {
        getModel().getJavaProductDetailEntity(detailEntity).subscribeWith(new BaseResourceObserver<DetailEntity>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On failure the entity passed in is shown instead, so a failed request leaves the
                // earlier detail on screen rather than an error.
                showDetail(detailEntity);
            }

            @Override
            public void onNext(DetailEntity entity) {
                showDetail(entity);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void loadSeriesDetail(DetailEntity detailEntity) {
        getModel().getJavaSeriesDetailEntity(detailEntity).subscribeWith(new BaseResourceObserver<DetailEntity>() {
            @Override
            public void onNext(DetailEntity entity) {
                // A reply without series product entries counts as an error even though the
                // request itself succeeded.
                if (!getModel().hasSeriesProductEntitys(entity)) {
                    showErrorState();
                    return;
                }
                showDetail(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorState();
            }
        });
    }

}
