/*
 * Runs a paged product search for the current keyword, passing only the keyword and page number to
 * getSearchProduct, with no page size. loadData restarts at page 1 and loadNextPage moves one page
 * forward. DataUtil converts each result list to SearchResultProductEntity items. Page 1 is posted
 * to the inherited getProductResults() LiveData and later pages to productList. The total used for
 * the last-page check comes from the response's getPages().
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchResultRes;
import com.welvodor.calvovan.base.bridge.utils.DataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.rx.BaseResourceObserver;

import java.util.List;

public class ProductSearchViewModel extends BaseSearchViewModel<CommonModel> {
    /**
     * Null until getProductList first runs, so go through the getter.
     */
    public MutableLiveData<List<SearchResultProductEntity>> productList;

    public MutableLiveData<List<SearchResultProductEntity>> getProductList() {
        if (null == productList) {
            productList = new MutableLiveData();
        }
        return productList;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Set after super.loadData, so a fresh search always asks for page 1.
        page = 1;
        String keyword = getKeyword().getValue();
        getModel().getSearchProduct(keyword, page).subscribeWith(
                new BaseResourceObserver<ApiResponse<JaSearchResultRes<SearchProductRes>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaSearchResultRes<SearchProductRes>> response) {
                        if (NetUtil.isSuccessData(response)) {
                            List<SearchProductRes> productsResultRes = response.getData().getList();
                            // An empty page 1 shows the empty state and posts nothing.
                            if (CollectionUtils.isListEmpty(productsResultRes)) {
                                onEmptyData();
                            } else {
                                DataUtil dataUtil = DataUtil.INSTANCE;
                                List<SearchResultProductEntity> productResults = dataUtil.getSearchResultProductEntitys(productsResultRes);
                                getProductResults().postValue(productResults);
                                // On the last page the status view is hidden and state 12 is
                                // posted directly. The other branch calls onStatusGone instead.
                                if (isLastPage(productResults, page, response.getData().getPages())) {
                                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                                    getStateLiveData().postValue(12);
                                } else {
                                    onStatusGone();
                                }
                            }
                        } else {
                            onLoadError();
                        }
                    }
                }
        );
    }

    public void loadNextPage() {
        // Moves to the next page before asking for it. Starting from loadData's page 1, the first
        // call here requests page 2.
        page++;
        String keyword = getKeyword().getValue();
        getModel().getSearchProduct(keyword, page).subscribeWith(new BaseResourceObserver<ApiResponse<JaSearchResultRes<SearchProductRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaSearchResultRes<SearchProductRes>> response) {
                if (NetUtil.isSuccessData(response)) {
                    List<SearchProductRes> resultList = response.getData().getList();
                    // An empty page here ends loading more rather than showing the empty state.
                    if (CollectionUtils.isListEmpty(resultList)) {
                        onLoadMoreNoMore();
                    } else {
                        DataUtil dataUtil = DataUtil.INSTANCE;
                        List<SearchResultProductEntity> lists = dataUtil.getSearchResultProductEntitys(resultList);
                        getProductList().postValue(lists);

                        if (isLastPage(lists, page, response.getData().getPages())) {
                            onLoadMoreNoMore();
                        } else {
                            // More pages remain, so state 14 is posted instead of the no-more
                            // outcome.
                            getStateLiveData().postValue(14);
                        }
                    }
                } else {
                    onLoadMoreError();
                }
            }
        });
    }
}
