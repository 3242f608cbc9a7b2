/*
 * Backs a product comparison screen in one of three modes: first-level class id, warehouse id or
 * share id. The mode picks which query loadData sends. All three queries feed one observer, which
 * caches the compared ids, pads the product list and posts the result to paramsLiveData. Adding or
 * removing a product edits the comma-separated productIds string and calls loadData again. The
 * status LiveData goes to loading first, then is cleared on success or turned into an error or
 * empty state. A setter has to run before loadData, since the setters are what fix the mode.
 */
package app.pk;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.BaseViewModel;
import app.product.res.StringIds;
import app.rx.BaseResourceObserver;
import app.toast.ToastHelper;
import app.ui.util.LoginGuard;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.bridge.event.EventHelper;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.ArrayList;
import java.util.List;

/**
 * 科库PK对比 viewModel
 */
public class PkViewModel2 extends BaseViewModel<DetailModel> {
    public static final int MODE_FIRST_CLASSIFY = 0; //来自一级分类
    public static final int MODE_WAREHOUSE = 1; //来自收藏
    public static final int MODE_SHARE_INFO = 2; //来自分享

    /**
     * Defaults to 0, so a view model whose setters were never called behaves as
     * MODE_FIRST_CLASSIFY with an empty firstClassId.
     */
    public int mode; //当前pk页面展示模式
    /**
     * Comma-separated product ids with no spaces, such as "5,17,42"; rewritten by
     * removeLocalProduct, addProduct and, in share or first-class mode, by the params observer.
     */
    private String productIds = "";
    private String shareId = "";
    private String warehouseId = "";
    private String firstClassId = "";

    @Override
    public void loadData() {
        super.loadData();
        if (isFirstClassMode()) {
            loadByFirstClass();
        } else if (isWarehouseMode()) {
            loadByProductIds();
        } else if (isShareMode()) {
            // In share mode the first load has no ids yet and queries by shareId; once the
            // observer stores the returned ids, later reloads after an add or remove go by
            // productIds instead.
            if (TextUtils.isEmpty(productIds)) {
                loadByShareId();
            } else {
                loadByProductIds();
            }
        }
    }

    public void setFirstClassId(String firstClassId) {
        this.firstClassId = firstClassId;
        mode = MODE_FIRST_CLASSIFY;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
        mode = MODE_WAREHOUSE;
    }

    /**
     * Unlike the other setters this leaves mode unchanged, which lets the observer cache ids
     * without moving the page out of share or first-class mode.
     */
    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
        mode = MODE_SHARE_INFO;
    }

    public String getProductIds() {
        return productIds;
    }

    /**
     * PK对比页 删除科库
     *
     * @param productId 产品Id
     */
    @SuppressLint("CheckResult")
    public void removeProduct(String productId) {
        if(!LoginGuard.checkLoginAndNetwork()) return;
        // 分享或一级分类模式下取消PK，收藏模式下从收藏中删除
        if (isShareMode() || isFirstClassMode()) {
            cancelPk2(productId);
        } else {
            deleteWarehouseProduct(productId);
        }
    }

    /**
     * 科库-取消PK
     */
    @SuppressLint("CheckResult")
    private void cancelPk2(String productId) {
        // setValue rather than postValue, so the loading state applies at once; LiveData requires
        // this call on the main thread.
        getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        getModel().cancelPk(productId)
                .subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (NetUtil.isSuccess(response)) {
                            // Other pages are told to refresh before the local list shrinks;
                            // removeLocalProduct then owns the status and starts the reload.
                            EventHelper.INSTANCE.refreshPkList(2, "参数对比 - 删除");
                            removeLocalProduct(productId);
                        } else {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                        }
                    }
                });
    }

    public void removeLocalProduct(String productId) {
        if (TextUtils.isEmpty(productId) || !NetworkUtils.isConnected()) {
            getStatusLiveData().postValue(StatusType.STATUS_GONE);
            return;
        }
        // Wrapping both sides in commas makes only whole entries match: with productIds "12,3,123"
        // and productId "3", ",12,3,123," becomes ",12,123,", so 12 and 123 stay intact.
        String productIdStr = ("," + productIds + ",").replace("," + productId + ",", ",");
        // The leading comma yields an empty first element, as in ["", "12", "123"], which the loop
        // below drops along with any other empty piece.
        String[] newIds = productIdStr.split(",");
        List<String> productIdList = new ArrayList<>();

        for (int i = 0; i < newIds.length; i++) {
            String id = newIds[i];
            if (!TextUtils.isEmpty(id)) {
                productIdList.add(id);
            }
        }
        // Removing the last product leaves nothing to query, so the loading state is cleared and
        // no reload runs; paramsLiveData keeps its previous value.
        if (CollectionUtils.isListEmpty(productIdList)) {
            getStatusLiveData().postValue(StatusType.STATUS_GONE);
            return;
        }
        getStatusLiveData().postValue(StatusType.STATUS_LOADING);
        // Rebuilds the string by joining with commas, so ["12","123"] gives "12,123"; the list is
        // non-empty here, so productIds is always reassigned from this null.
        productIds = null;
        for (int index = 0; index < productIdList.size(); index++) {
            if (index == 0) {
                productIds = productIdList.get(index);
            } else {
                productIds = productIds + "," + productIdList.get(index);
            }
        }
        // loadData queries again according to the current mode.
        loadData();
    }

    /**
     * 科库添加
     *
     * @param productId 产品Id
     */
    public void addProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            return;
        }
        // Adding is ignored while productIds is still empty, for example in share mode before the
        // first result has arrived.
        if (TextUtils.isEmpty(productIds)) return;
        // Uses the same comma wrapping as removeLocalProduct: with "5,17", adding "7" finds no
        // ",7," and yields "5,17,7", while adding "17" only shows the already-added toast.
        if (("," + productIds + ",").contains("," + productId + ",")) {
            ToastHelper.showTextRes(StringIds.pk_product_is_add);
        } else {
            productIds = productIds + "," + productId;
            getStatusLiveData().setValue(StatusType.STATUS_LOADING);
            loadData();
        }
    }

    /**
     * 用户收藏列表-科库-删除
     */
    @SuppressLint("CheckResult")
    private void deleteWarehouseProduct(String productId) {
        getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        // Sends warehouseId along with the product id, then on success follows the same local
        // removal and reload path as cancelPk2.
        getModel().deleteWarehouseProductId(warehouseId, productId)
                .subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (NetUtil.isSuccess(response)) {
                            EventHelper.INSTANCE.refreshPackList(3, "参数对比 - 删除");
                            removeLocalProduct(productId);
                        } else {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                        }
                    }
                });
    }

    private MutableLiveData<DetailParamsEntity> paramsLiveData;

    /**
     * Created lazily on first access, so the screen and the params observer share one instance.
     */
    public MutableLiveData<DetailParamsEntity> getParamsLiveData() {
        if (null == paramsLiveData) {
            paramsLiveData = new MutableLiveData<>();
        }
        return paramsLiveData;
    }

    private boolean isFirstClassMode() {
        return mode == MODE_FIRST_CLASSIFY;
    }

    private boolean isWarehouseMode() {
        return mode == MODE_WAREHOUSE;
    }

    private boolean isShareMode() {
        return mode == MODE_SHARE_INFO;
    }
    /**
     * 统一处理返回数据
     */
    private BaseResourceObserver<DetailParamsEntity> createParamsObserver() {
        return new BaseResourceObserver<DetailParamsEntity>() {
            @Override
            public void onNext(DetailParamsEntity detailParamsEntity) {
                // A null body ends in the same network-error state as a failed request.
                if (null == detailParamsEntity) {
                    PkViewModel2.this.postNetworkError();
                    return;
                }
                // 没有可对比的参数分组
                if (CollectionUtils.isListEmpty(detailParamsEntity.getTwoClassEntitys())) {
                    PkViewModel2.this.postEmpty();
                    return;
                }
                // 将对比的产品id 缓存，用于处理删除对应产品
                if (isShareMode() || isFirstClassMode()) {
                    // Warehouse mode skips this and keeps the ids it already holds.
                    setProductIds(detailParamsEntity.getQueryParamId());
                }
                // 不足9个时追加 - 添加科库 占位项
                List<DetailSeriesProductEntity> productEntityList = detailParamsEntity.getProductEntitys();
                // For example, 4 products become 5 entries with the "-1" placeholder last, while a
                // list of 9 or more gets none; this step never pushes the list past 9.
                if (productEntityList.size() < 9) {
                    DetailSeriesProductEntity entity = new DetailSeriesProductEntity();
                    entity.setId("-1");
                    productEntityList.add(entity);
                }
                // Status is cleared before the data is posted; both use postValue, so this works
                // on whatever thread the observer runs.
                PkViewModel2.this.getStatusLiveData().postValue(StatusType.STATUS_GONE);
                PkViewModel2.this.getParamsLiveData().postValue(detailParamsEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors end in the network-error state after the base class has handled them.
                PkViewModel2.this.postNetworkError();
            }
        };
    }

    /**
     * 对比页： 根据产品id获取 参数对比相关数据信息
     */
    private void loadByProductIds() {
        getModel().getJavaParamsByProductIds(productIds)
                .subscribeWith(createParamsObserver());
    }

    /**
     * 对比页： 分享信息-获取基本信息
     */
    private void loadByShareId() {
        getModel().getJavaParamsByShareId(shareId)
                .subscribeWith(createParamsObserver());
    }

    /**
     * 对比页： 根据一级分类id查询基本信息
     */
    private void loadByFirstClass() {
        getModel().getJavaParamsByFirstClass(firstClassId)
                .subscribeWith(createParamsObserver());
    }
}
