/*
 * Pages the document search results for the current keyword. loadData resets the shared page
 * counter to 1 and posts the first page to the base class's means results. loadMoreMeans advances
 * the counter and posts each further page to its own meansEntities, so observers need to watch
 * both. Raw results are converted by DataUtil before posting. Paging ends when a page comes back
 * empty or when isLastPage judges it the last one against the response's page count.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchMeansRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchResultRes;
import com.welvodor.calvovan.base.bridge.utils.DataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class SearchMeansViewModel extends BaseSearchViewModel<CommonModel> {
    /**
     * Stays null until getMeansEntities creates it, so read it only through that getter.
     */
    public MutableLiveData<List<SearchResultMeansEntity>> meansEntities;

    public MutableLiveData<List<SearchResultMeansEntity>> getMeansEntities() {
        if (meansEntities == null) {
            meansEntities = new MutableLiveData<>();
        }
        return meansEntities;
    }

    public void loadMoreMeans() {
        // The counter is raised before the request and sent along with the keyword; no page size
        // is set here.
        page++;
        String keyword = getKeyword().getValue();
        getModel().getSearchMeans(keyword, page).subscribeWith(new BaseResourceObserver<ApiResponse<JaSearchResultRes<SearchMeansRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaSearchResultRes<SearchMeansRes>> searchMeansResApiResponse) {
                if(!NetUtil.isSuccessData(searchMeansResApiResponse)){
                    onLoadMoreError();
                    return;
                }
                List<SearchMeansRes> searchMeansResList = searchMeansResApiResponse.getData().getList();
                if (CollectionUtils.isListEmpty(searchMeansResList)) {
                    onLoadMoreNoMore();
                } else {
                    List<SearchResultMeansEntity> searchResultMeansEntityList = DataUtil.INSTANCE.getSearchResultMeansEntitys(searchMeansResList);
                    getMeansEntities().postValue(searchResultMeansEntityList);
                    // The last-page check uses the converted list and the response's getPages
                    // value.
                    if (isLastPage(searchResultMeansEntityList,page,searchMeansResApiResponse.getData().getPages())) {
                        onLoadMoreNoMore();
                    } else {
                        getStateLiveData().postValue(14);
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        page = 1;
        String keyword = getKeyword().getValue();
        getModel().getSearchMeans(keyword, page).subscribeWith(new BaseResourceObserver<ApiResponse<JaSearchResultRes<SearchMeansRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaSearchResultRes<SearchMeansRes>> searchMeansResApiResponse) {
                if(!NetUtil.isSuccessData(searchMeansResApiResponse)){
                    onLoadError();
                    return;
                }
                List<SearchMeansRes> searchMeansResList = searchMeansResApiResponse.getData().getList();
                if (CollectionUtils.isListEmpty(searchMeansResList)) {
                    onEmptyData();
                } else {
                    List<SearchResultMeansEntity> searchResultMeansEntityList = DataUtil.INSTANCE.getSearchResultMeansEntitys(searchMeansResList);
                    // The first page goes to getMeansResults from the base class, the same
                    // LiveData that SearchAllViewModel fills with documents, and not to
                    // meansEntities.
                    getMeansResults().postValue(searchResultMeansEntityList);
                    // When the first page is already the last one, the status view is hidden and
                    // state 12 is posted instead of calling onStatusGone.
                    if (isLastPage(searchResultMeansEntityList,page,searchMeansResApiResponse.getData().getPages())) {
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                        getStateLiveData().postValue(12);
                    } else {
                        onStatusGone();
                    }
                }
            }
        });
    }
}
