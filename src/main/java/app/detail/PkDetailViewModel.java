/*
 * Runs a product or series detail screen, starting from the DetailEntity already held in
 * getProductDetail. loadDetail and refreshDetail both return quietly if that value is unset. A
 * loaded entity goes down one of three paths: removed (getDetail2 plus the empty tab), valid
 * (applied, with a product or series fetch on refresh), or invalid (error tab or hidden status).
 * The contrast ("pk") actions add or cancel items through the model behind a login and network
 * guard. They report through getStatusLiveData and announce changes with EventBus events. The
 * refresh path reports through a separate getStatus LiveData. The track methods send statistics
 * chosen by the current detail's item type.
 */
package app.detail;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.bridge.event.EventHelper;
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.utils.PkJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.bus.BaseEvent;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.detail.model.IndexedRect;
import app.base.mvvm.BaseViewModel;
import res.R;
import app.rx.BaseResourceObserver;
import app.ui.util.LoginGuard;

public class PkDetailViewModel extends DetailViewModelBase<DetailModel> {
    /**
     * All three fields are created lazily by their getters. tabPosition receives 1 whenever the
     * empty or error tab is shown. status is driven only by the refresh path. detail2 receives an
     * entity that isDetailEntityUndercarriage accepts.
     */
    public MutableLiveData<Integer> tabPosition;
    public MutableLiveData<StatusType> status;
    public MutableLiveData<DetailEntity> detail2;

    public MutableLiveData<StatusType> getStatus() {
        if (status == null) {
            status = new MutableLiveData<>();
        }
        return status;
    }

    public MutableLiveData<Integer> getTabPosition() {
        if (tabPosition == null) {
            tabPosition = new MutableLiveData<>();
        }
        return tabPosition;
    }

    public MutableLiveData<DetailEntity> getDetail2() {
        if (detail2 == null) {
            detail2 = new MutableLiveData<>();
        }
        return detail2;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Depends on getProductDetail already holding an entity whose id can be requested.
        loadDetail();
    }

    /**
     * Reloads the detail without an add animation.
     */
    @SuppressLint("CheckResult")
    public void refreshDetailDefault() {
        refreshDetail(null);
    }

    /**
     * addStartRect is carried through to the product or series fetch, and the animation event is
     * posted only after the new data has been applied. Passing null, as refreshDetailDefault does,
     * refreshes without any event.
     */
    @SuppressLint("CheckResult")
    public void refreshDetail(IndexedRect addStartRect) {
        DetailEntity detail = getProductDetail().getValue();
        if (detail == null) {
            return;
        }
        // setValue applies the loading state at once, before the request starts, which requires
        // calling on the main thread. The callbacks below use postValue because they may run on
        // another thread.
        getStatus().setValue(StatusType.STATUS_LOADING);
        getModel().getJavaDetailById(detail.getId())
                .subscribeWith(new BaseResourceObserver<DetailEntity>() {

                    @Override
                    public void onNext(DetailEntity entity) {
                        if (getModel().isDetailEntityUndercarriage(entity)) {
                            //Product has been removed
                            getDetail2().postValue(entity);
                            showFirstTab();
                        } else if (getModel().isDetailEntityTitleValid(entity)) {
                            // An item type of 2 takes the product fetch. Any other value takes the
                            // series fetch.
                            if (entity.getItemType() == 2) {
                                fetchProductDetail(entity, addStartRect);
                            } else {
                                fetchSeriesDetail(entity, addStartRect);
                            }
                        } else {
                            // An entity that is neither removed nor valid leaves the current
                            // detail unchanged and only clears the loading state.
                            getStatus().postValue(StatusType.STATUS_GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getStatus().postValue(StatusType.STATUS_GONE);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void fetchProductDetail(final DetailEntity detail, final IndexedRect addStartRect) {
        getModel().getJavaProductDetailEntity(detail)
                .subscribeWith(new BaseResourceObserver<DetailEntity>() {
                    @Override
                    public void onNext(DetailEntity entity) {
                        if (null == entity) {
                            getStatus().postValue(StatusType.STATUS_GONE);
                            return;
                        }
                        applyDetailEntity(entity);
                        getStatus().postValue(StatusType.STATUS_GONE);
                        if (addStartRect != null) {
                            // This event key differs from the "start_add_contrast_animation" key
                            // posted by addContrast, so listeners can tell a refresh-driven
                            // animation from a direct add.
                            EventBus.getDefault().post(new BaseEvent("start_add_contrast_animation_other", addStartRect));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        applyDetailEntity(detail);
                        getStatus().postValue(StatusType.STATUS_GONE);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void fetchSeriesDetail(final DetailEntity detail, final IndexedRect addStartRect) {
        getModel().getJavaSeriesDetailEntity(detail)
                .subscribeWith(new BaseResourceObserver<DetailEntity>() {
                    @Override
                    public void onNext(DetailEntity entity) {
                        // Data is applied only when the entity has series products. In that case
                        // the list also goes to getRelatedSeries. Otherwise only the status is
                        // cleared, and the previous detail stays.
                        if (getModel().hasSeriesProductEntitys(entity)) {
                            applyDetailEntity(entity);
                            getRelatedSeries().postValue(entity.getSeriesProductEntitys());
                            getStatus().postValue(StatusType.STATUS_GONE);
                            if (addStartRect != null) {
                                EventBus.getDefault().post(new BaseEvent("start_add_contrast_animation_other", addStartRect));
                            }
                        } else {
                            getStatus().postValue(StatusType.STATUS_GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getStatus().postValue(StatusType.STATUS_GONE);
                    }
                });
    }

    /* Shows the empty state and selects tab 1. */
    public final void showFirstTab() {
        // Used when the loaded entity is removed.
        onEmptyData();
        getTabPosition().postValue(1);
    }

    /* Shows the load error and selects tab 1. */
    public final void showErrorTab() {
        // Used for a null entity, an invalid entity, or a failed request.
        onLoadError();
        getTabPosition().postValue(1);
    }


    @SuppressLint("CheckResult")
    public void loadDetail() {
        final DetailEntity detail0 = getProductDetail().getValue();
        if (detail0 == null) {
            return;
        }
        getModel().getJavaDetailById(detail0.getId())
                .subscribeWith(createDetailCallback());
    }

    /**
     * A null entity, an invalid title or an error shows the error tab. A removed entity goes to
     * getDetail2 and shows the empty tab. A valid entity is applied and also posted to getDetail.
     */
    public BaseResourceObserver<DetailEntity> createDetailCallback() {
        return new BaseResourceObserver<DetailEntity>() {
            @Override
            public void onNext(DetailEntity entity) {
                if (null == entity) {
                    showErrorTab();
                    return;
                }
                if (getModel().isDetailEntityUndercarriage(entity)) {
                    getDetail2().postValue(entity);
                    showFirstTab();
                } else if (getModel().isDetailEntityTitleValid(entity)) {
                    applyDetailEntity(entity);
                    getDetail().postValue(entity);
                } else {
                    showErrorTab();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorTab();
            }
        };
    }

    public void applyDetailEntity(DetailEntity entity) {
        // The entity must be non-null, because its look-and-look list is read. State 12 is posted
        // when that list is null, empty, or shorter than 10. For example, 9 entries post 12 and 10
        // entries post nothing.
        onStatusGone();
        getProductDetail().postValue(entity);
        List<DetailLookAndLookEntity> list = entity.getLookAndLookEntitys();
        if (CollectionUtils.isListEmpty(list) || list.size() < 10) {
            getStateLiveData().postValue(12);
        }
    }

    @SuppressLint("CheckResult")
    public void reloadProductEntity(final DetailEntity detail) {
        getModel().getJavaProductDetailEntity(detail)
                .subscribeWith(new BaseResourceObserver<DetailEntity>() {
                    @Override
                    public void onNext(DetailEntity entity) {
                        applyDetailEntity(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        applyDetailEntity(detail);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void fetchSeriesProducts(final DetailEntity detail) {
        getModel().getJavaSeriesDetailEntity(detail)
                .subscribeWith(new BaseResourceObserver<DetailEntity>() {

                    @Override
                    public void onNext(DetailEntity entity) {
                        if (getModel().hasSeriesProductEntitys(entity)) {
                            applyDetailEntity(entity);
                            getSeriesProducts().postValue(entity.getSeriesProductEntitys());
                        } else {
                            showErrorTab();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorTab();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void addPkFromTitle(IndexedRect animRect) {
        // The add uses the title entity's pkClassId and id, and the same name and id are sent to
        // statistics.
        DetailTitleEntity detail = getProductDetail().getValue().getDetailTitleEntity();
        addContrast(detail.getPkClassId(), detail.getId(), animRect);
        trackContrastEvent(detail.getName(), detail.getId());
    }

    @SuppressLint("CheckResult")
    public void cancelPkFromTitle() {
        DetailTitleEntity detail = getProductDetail().getValue().getDetailTitleEntity();
        cancelPkById(detail.getId());
    }

    @SuppressLint("CheckResult")
    public void addPkForEntity(DetailSeriesProductEntity detail, IndexedRect targetRect) {
        if (detail == null) {
            return;
        }
        // Type 2 items are identified by their own id, and other types by their productId.
        // cancelPkForEntity uses the same rule, so an add and its cancel target the same id.
        if (detail.getDetailType() == 2) {
            addContrast(detail.getPkClassId(), detail.getId(), targetRect);
            trackContrastEvent(detail.getName(), detail.getId());
        } else {
            addContrast(detail.getPkClassId(), detail.getProductId(), targetRect);
            trackContrastEvent(detail.getName(), detail.getProductId());
        }
    }

    /**
     * Adds products to contrast
     */
    @SuppressLint("CheckResult")
    public final void addContrast(String pkId, String actId, IndexedRect targetRect) {
        // If the guard fails, no request is sent and the status is left unchanged.
        if (!LoginGuard.checkLoginAndNetwork()) return;
        getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        getModel().addPkOne(pkId, actId)
                .subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> entity) {
                        // On success the status becomes STATUS_SUCCES_ADD, and both the animation
                        // event and the list-refresh event are posted. Code 10000 posts the same
                        // two events but hides the status and shows the server message as a toast.
                        // Any other response goes to showAddPkFailure.
                        if (NetUtil.isSuccess(entity)) {
                            getStatusLiveData().postValue(StatusType.STATUS_SUCCES_ADD);
                            EventBus.getDefault().post(new BaseEvent<IndexedRect>("start_add_contrast_animation", targetRect));
                            EventBus.getDefault().post(RefreshListEvent.PK.INSTANCE);
                        } else if (entity.getCode() == 10000) {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            EventBus.getDefault().post(new BaseEvent<IndexedRect>("start_add_contrast_animation", targetRect));
                            EventBus.getDefault().post(RefreshListEvent.PK.INSTANCE);
                            BaseViewModel.showErrorToast(entity, entity.getMessage());
                        } else {
                            showAddPkFailure(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // There is no response on a thrown error, so null is passed and the toast
                        // relies on the detail_add_pk_fail text.
                        showAddPkFailure(null);
                    }
                });
    }

    /**
     * Shared by the failed-response and error paths. It clears the status and shows a toast built
     * from the response, with detail_add_pk_fail as the fallback text.
     */
    public final void showAddPkFailure(ApiResponse entity) {
        getStatusLiveData().postValue(StatusType.STATUS_GONE);
        BaseViewModel.showErrorToast(entity, AppContextUtils.getApplication().getText(R.string.detail_add_pk_fail));
    }

    @SuppressLint("CheckResult")
    public void cancelPkForEntity(DetailSeriesProductEntity detail) {
        if (detail == null) {
            return;
        }
        if (detail.getDetailType() == 2) {
            cancelPkById(detail.getId());
        } else {
            cancelPkById(detail.getProductId());
        }
    }

    @SuppressLint("CheckResult")
    public final void cancelPkById(String actId) {
        // Uses the same login and network guard and the same setValue-before-request order as
        // addContrast.
        if (!LoginGuard.checkLoginAndNetwork()) return;
        getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        getModel().cancelPk(actId)
                .subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> entity) {
                        // Only success posts STATUS_SUCCES_CANCEL and asks EventHelper to refresh
                        // the pk list. Other responses and errors hide the status and show
                        // detail_cancel_pk_fail.
                        if (NetUtil.isSuccess(entity)) {
                            getStatusLiveData().postValue(StatusType.STATUS_SUCCES_CANCEL);
                            EventHelper.INSTANCE.refreshPkList(2, "参数对比 - 删除");
                        } else {
                            showCancelPkFailure(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showCancelPkFailure(null);
                    }
                });
    }

    public final void showCancelPkFailure(ApiResponse entity) {
        getStatusLiveData().postValue(StatusType.STATUS_GONE);
        BaseViewModel.showErrorToast(entity, AppContextUtils.getApplication().getText(R.string.detail_cancel_pk_fail));
    }

    @SuppressLint("CheckResult")
    public void onContrastClick() {
        DetailEntity entity = getProductDetail().getValue();
        DetailTitleEntity detailTitleEntity = entity.getDetailTitleEntity();
        // When getItemType6 returns 2, the title entity's contrast flag decides. Otherwise only
        // the first series product is checked. An item already in contrast opens the pk page
        // directly. Any other item is added first and the click is tracked. An empty series list
        // opens the pk page with the detail's own pkClassId.
        if (getItemType6() == 2) {
            if (detailTitleEntity.isContrast()) {
                //Completed contrast
                PkJumpUtil.INSTANCE.jumpPkActivity(entity.getPkClassId(), detailTitleEntity);
            } else {
                addPkAndJump(entity.getPkClassId(), entity.getId());
                trackContrastEvent(detailTitleEntity.getName(), entity.getId());
            }
        } else {
            List<DetailSeriesProductEntity> listProduct = entity.getSeriesProductEntitys();
            if (CollectionUtils.isListEmpty(listProduct)) {
                PkJumpUtil.INSTANCE.jumpPkActivity(entity.getPkClassId(), detailTitleEntity);
            } else {
                DetailSeriesProductEntity product = listProduct.get(0);
                if (product.isContrast()) {
                    //Completed contrast
                    PkJumpUtil.INSTANCE.jumpPkActivity(entity.getPkClassId(), detailTitleEntity);
                } else {
                    addPkAndJump(product.getPkClassId(), product.getId());
                    trackContrastEvent(product.getName(), product.getId());

                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public void addPkAndJump(final String pkClassId, String actId) {
        // A user who is not logged in is sent to the login page, and no request is made.
        if (!LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
            return;
        }
        // The title entity is captured before the request, so the jump uses the detail shown at
        // click time. No status LiveData is changed on this path.
        final DetailTitleEntity detailTitleEntity = (getProductDetail().getValue()).getDetailTitleEntity();
        getModel().addPkOne(pkClassId, actId)
                .subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> apiResponse) {
                        //Regardless of the result, jump to Pk page
                        PkJumpUtil.INSTANCE.jumpPkActivity(pkClassId, detailTitleEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //On failure also jump to the Pk page
                        PkJumpUtil.INSTANCE.jumpPkActivity(pkClassId, detailTitleEntity);
                    }
                });
    }

    public void trackContrastEvent(final String name, final String id) { //Product contrast
        // A null detail sends nothing. Item type 1 records a series event, and any other type
        // records a product event.
        DetailEntity detail = getProductDetail().getValue();
        if (detail != null) {
            int type = detail.getItemType();
            if (type == 1) {
                CalvoVanStatistics.eventSeriesDetailContrast(name, id);
            } else {
                CalvoVanStatistics.eventProductDetailContrast(name, id);
            }
        }
    }

    public void trackAddCartEvent(String name, String id) {   //Product add cart
        boolean none = getProductDetail().getValue() == null ||
                getProductDetail().getValue().getDetailTitleEntity() == null;
        if (none) {
            return;
        }
        DetailEntity detail = getProductDetail().getValue();
        if (detail != null) {
            DetailTitleEntity title = detail.getDetailTitleEntity();
            // A null name or id is filled from the title entity, so callers can pass null to track
            // the main item.
            if (name == null) {
                name = title.getName();
            }
            if (id == null) {
                id = title.getId();
            }
            int type = detail.getItemType();
            if (type == 1) {
                CalvoVanStatistics.eventSeriesDetailAddCart(name, id);
            } else {
                CalvoVanStatistics.eventProductDetailAddCart(name, id);
            }
        }
    }

    public void trackWarehouseEvent() { //Product wareHouse
        boolean none = getProductDetail().getValue() == null ||
                getProductDetail().getValue().getDetailTitleEntity() == null;
        if (none) {
            return;
        }
        DetailEntity detail = getProductDetail().getValue();
        if (detail != null) {
            DetailTitleEntity title = detail.getDetailTitleEntity();
            // Always reports the title entity's name and id, using the same type-1 series versus
            // product split.
            String name = title.getName();
            String id = title.getId();
            int type = detail.getItemType();
            if (type == 1) {
                CalvoVanStatistics.eventSeriesDetailWarehouse(name, id);
            } else {
                CalvoVanStatistics.eventProductDetailWarehouse(name, id);
            }
        }
    }
}
