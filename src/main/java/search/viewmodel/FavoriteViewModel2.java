/*
 * Loads the user's favorite content page by page, filtered by the filter string and the inherited
 * keyword. Each page is converted to FavoriteMultiEntity with SearchHistoryHelper. loadData starts
 * from page 1 and publishes into the inherited favoriteItems channel. loadMore advances page and
 * publishes into this class's own favorites channel, so a view needs both channels to see every
 * page. After a first page, the status view is either hidden with state 12 or cleared through
 * onStatusGone. After a later page, either onLoadMoreNoMore runs or state 14 is posted.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;
import app.search.SearchHistoryHelper;

import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentRes;
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class FavoriteViewModel2 extends BaseSearchViewModel<CommonModel> {

    /**
     * Filled only by loadMore.
     */
    public MutableLiveData<List<FavoriteMultiEntity>> favorites;
    /**
     * Sent unchanged with every request and empty by default. setFilter affects only later
     * requests and does not trigger a reload.
     */
    public String filter = "";

    public void loadMore() {
        // Advances before the request and stays advanced if the request fails.
        page++;
        // Null if no keyword was ever set.
        String keyword = getKeyword().getValue();
        getModel().getAllFavoriteContentList(page, filter, keyword).subscribeWith(new BaseResourceObserver<ApiResponse<JaFavoriteContentPageRes>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaFavoriteContentPageRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    onLoadError();
                    return;
                }
                JaFavoriteContentPageRes data = response.getData();
                List<JaFavoriteContentRes> list = data.getList();
                // Assumes the response carries a non-null list. An empty page goes to onEmptyData
                // and nothing is posted.
                if (list.isEmpty()) {
                    onEmptyData();
                    return;
                }
                ///更新数据
                getFavorites().postValue(SearchHistoryHelper.toFavoriteEntities(list));
                // When isPageIncomplete is true, paging ends with onLoadMoreNoMore; otherwise
                // state 14 is posted.
                if (FavoriteViewModel2.this.isPageIncomplete(list)) {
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
        // Resets paging, so every reload begins at page 1.
        page = 1;
        String keyword = getKeyword().getValue();
        getModel().getAllFavoriteContentList(page, filter, keyword).subscribeWith(new BaseResourceObserver<ApiResponse<JaFavoriteContentPageRes>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaFavoriteContentPageRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    onLoadError();
                    return;
                }
                JaFavoriteContentPageRes data = response.getData();
                List<JaFavoriteContentRes> list = data.getList();
                if (list.isEmpty()) {
                    onEmptyData();
                    return;
                }
                ///更新数据
                getFavoriteItems().postValue(SearchHistoryHelper.toFavoriteEntities(list));
                // Uses the same conversion as loadMore with a different status result: when
                // isPageIncomplete is true, the status view is hidden and state 12 is posted.
                if (isPageIncomplete(list)) {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getStateLiveData().postValue(12);
                } else {
                    onStatusGone();
                }
            }
        });

    }

    public MutableLiveData<List<FavoriteMultiEntity>> getFavorites() {
        if (favorites == null) {
            favorites = new MutableLiveData<>();
        }
        return favorites;
    }

    /**
     * Only stores the value; call loadData afterwards to apply it.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }
}
