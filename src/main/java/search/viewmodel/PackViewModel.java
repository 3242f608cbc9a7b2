/*
 * Loads warehouse packs page by page for the current filter and keyword, and converts each page
 * with SearchHistoryHelper.toWarehouseEntities. loadData requests page 1 and posts into the
 * inherited warehouseItems channel. loadMore advances page and posts into this class's packs
 * channel, so the first page and later pages arrive on different LiveData. The status result
 * follows isPageIncomplete: on the first page the status view is hidden with state 12 or cleared
 * with onStatusGone; on later pages either onLoadMoreNoMore runs or state 14 is posted.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;
import app.search.SearchHistoryHelper;

import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackRes;
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class PackViewModel extends BaseSearchViewModel<CommonModel> {
    /**
     * Filled only by loadMore.
     */
    public MutableLiveData<List<WarehouseMultiEntity>> packs;
    /**
     * Sent with every request and empty by default. A change takes effect on the next load, not
     * immediately.
     */
    public String filter = "";

    public void loadMore() {
        // Advances before the request is sent and is not rolled back on failure.
        page++;
        // Null if no keyword was set.
        String keyword = getKeyword().getValue();

        getModel().getAllPackList(page, filter, keyword).subscribeWith(new BaseResourceObserver<ApiResponse<JaPackPageRes>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaPackPageRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    onLoadError();
                    return;
                }
                JaPackPageRes data = response.getData();
                List<JaPackRes> list = data.getList();
                // Assumes the response carries a non-null list. An empty page calls onEmptyData
                // and posts nothing.
                if (list.isEmpty()) {
                    onEmptyData();
                    return;
                }
                ///更新数据
                getPacks().postValue(SearchHistoryHelper.toWarehouseEntities(list));
                // When isPageIncomplete is true, paging stops with onLoadMoreNoMore; otherwise
                // state 14 is posted.
                if (PackViewModel.this.isPageIncomplete(list)) {
                    onLoadMoreNoMore();
                } else {
                    getStateLiveData().postValue(14);
                }
            }
        });

    }

    @Override
    public void loadData() {
        super.loadData();
        // Resets paging, so each reload begins at page 1.
        page = 1;
        String keyword = getKeyword().getValue();

        getModel().getAllPackList(page, filter, keyword).subscribeWith(new BaseResourceObserver<ApiResponse<JaPackPageRes>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaPackPageRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    onLoadError();
                    return;
                }
                JaPackPageRes data = response.getData();
                List<JaPackRes> list = data.getList();
                if (list.isEmpty()) {
                    onEmptyData();
                    return;
                }
                ///更新数据
                getWarehouseItems().postValue(SearchHistoryHelper.toWarehouseEntities(list));

                // When isPageIncomplete is true, the status view is hidden and state 12 is posted;
                // otherwise onStatusGone runs.
                if (isPageIncomplete(list)) {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getStateLiveData().postValue(12);
                } else {
                    onStatusGone();
                }

            }
        });

    }

    public MutableLiveData<List<WarehouseMultiEntity>> getPacks() {
        if (packs == null) {
            packs = new MutableLiveData<>();
        }
        return packs;
    }

    /**
     * Only stores the value and does not reload.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }
}
