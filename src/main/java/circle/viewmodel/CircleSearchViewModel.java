/*
 * Pages through circle search results in two modes chosen by keyword: with no keyword it lists
 * circles unfiltered, otherwise it adds the keyword to the request. Each mode has a first-page
 * loader, which resets page to 1, and a next-page loader, which sends the current page. Each mode
 * also writes to its own pair of LiveData, so the two modes never share a stream. loadData and
 * loadMore pick the mode by testing keyword with TextUtils.isEmpty, so setKeyword has to run
 * before them. Every request asks for ten items, with page number and size sent as strings.
 */
package circle.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class CircleSearchViewModel extends PageViewModel<PostModel> {


    /**
     * Null and the empty string both select the unfiltered mode.
     */
    public String keyword;
    /**
     * Written only by loadFirstPage; an empty first page posts nothing here and calls onEmptyData
     * instead.
     */
    public MutableLiveData<List<QueryCircleByTypeRes>> firstPageResults;
    public MutableLiveData<List<QueryCircleByTypeRes>> nextPageResults;

    /**
     * Filled only by the keyword loaders, so observers of the unfiltered pair never see keyword
     * results.
     */
    public MutableLiveData<List<QueryCircleByTypeRes>> keywordFirstPageResults;
    public MutableLiveData<List<QueryCircleByTypeRes>> keywordNextPageResults;

    @Override
    public void loadData() {
        super.loadData();
        if (TextUtils.isEmpty(keyword)) {
            loadFirstPage();
        } else {
            loadKeywordFirstPage();
        }
    }

    /**
     * Resets the counter so that the next loadMore requests page 2, following the page 1 sent
     * here.
     */
    public void loadFirstPage() {
        page = 1;
        CircleSearchRequestEntity circleSearchRequestEntity = new CircleSearchRequestEntity();
        circleSearchRequestEntity.setPageNum("1");
        // All four loaders send the same fixed page size of ten.
        circleSearchRequestEntity.setPageSize("10");

        getModel().searchCircle(circleSearchRequestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageRes<QueryCircleByTypeRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<QueryCircleByTypeRes>> response) {
                if (NetUtil.isSuccessData(response)) {
                    List<QueryCircleByTypeRes> data = response.getData().getList();
                    if (CollectionUtils.isListEmpty(data)) {
                        onEmptyData();
                    } else {
                        getFirstPageResults().postValue(data);
                        // On the last page the status view is hidden and state 12 is posted;
                        // otherwise only onStatusGone runs.
                        if (isLastPage(data, response.getData().getPageNum(), response.getData().getTotalPageNum())) {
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
        });

    }

    /**
     * Sends whatever page holds, without advancing it. loadMore does the increment before calling
     * this, so a direct call requests the current page again.
     */
    public void loadNextPage() {
        CircleSearchRequestEntity circleSearchRequestEntity = new CircleSearchRequestEntity();
        circleSearchRequestEntity.setPageNum(String.valueOf(page));
        circleSearchRequestEntity.setPageSize("10");
        getModel().searchCircle(circleSearchRequestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageRes<QueryCircleByTypeRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the increment made by loadMore so a retry asks for the same page. For
                // example, page 3 fails, page returns to 2, and the next loadMore requests 3
                // again.
                page--;
                onStatusGone();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<QueryCircleByTypeRes>> response) {
                if (NetUtil.isSuccessData(response)) {
                    List<QueryCircleByTypeRes> data = response.getData().getList();
                    // An empty later page ends the list like the last page. A failed request keeps
                    // the shown results and the same page is requested on the next loadMore.
                    if (CollectionUtils.isListEmpty(data)) {
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                        getStateLiveData().postValue(12);
                    } else {
                        getNextPageResults().postValue(data);
                        if (isLastPage(data, response.getData().getPageNum(), response.getData().getTotalPageNum())) {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            getStateLiveData().postValue(12);
                        } else {
                            onStatusGone();
                        }
                    }
                } else {
                    // Same rollback as for a thrown error, here for a reply that arrives but is
                    // not a success.
                    page--;
                    onStatusGone();
                }
            }
        });
    }

    public MutableLiveData<List<QueryCircleByTypeRes>> getNextPageResults() {
        if (nextPageResults == null) {
            nextPageResults = new MutableLiveData<>();
        }
        return nextPageResults;
    }

    public MutableLiveData<List<QueryCircleByTypeRes>> getFirstPageResults() {
        if (firstPageResults == null) {
            firstPageResults = new MutableLiveData<>();
        }
        return firstPageResults;
    }

    public MutableLiveData<List<QueryCircleByTypeRes>> getKeywordNextPageResults() {
        if (keywordNextPageResults == null) {
            keywordNextPageResults = new MutableLiveData<>();
        }
        return keywordNextPageResults;
    }

    public MutableLiveData<List<QueryCircleByTypeRes>> getKeywordFirstPageResults() {
        if (keywordFirstPageResults == null) {
            keywordFirstPageResults = new MutableLiveData<>();
        }
        return keywordFirstPageResults;
    }


    /**
     * Keyword counterpart of loadNextPage: the same rollback and last-page rules apply, and
     * results go to keywordNextPageResults.
     */
    public void loadKeywordNextPage() {
        CircleSearchRequestEntity circleSearchRequestEntity = new CircleSearchRequestEntity();
        circleSearchRequestEntity.setPageNum(String.valueOf(page));
        circleSearchRequestEntity.setPageSize("10");
        circleSearchRequestEntity.setKeyWords(keyword);
        getModel().searchCircle(circleSearchRequestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageRes<QueryCircleByTypeRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                page--;
                onStatusGone();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<QueryCircleByTypeRes>> response) {
                if (NetUtil.isSuccessData(response)) {
                    List<QueryCircleByTypeRes> data = response.getData().getList();
                    if (CollectionUtils.isListEmpty(data)) {
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                        getStateLiveData().postValue(12);
                    } else {
                        // Each later page is posted on its own; appending it to the earlier
                        // results is left to the observer.
                        getKeywordNextPageResults().postValue(data);
                        if (isLastPage(data, response.getData().getPageNum(), response.getData().getTotalPageNum())) {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            getStateLiveData().postValue(12);
                        } else {
                            onStatusGone();
                        }
                    }
                } else {
                    page--;
                    onStatusGone();
                }
            }
        });

    }


    /**
     * Keyword counterpart of loadFirstPage. The keyword is read while the request is built, so
     * changing it afterwards does not affect this request.
     */
    public void loadKeywordFirstPage() {
        page = 1;
        CircleSearchRequestEntity circleSearchRequestEntity = new CircleSearchRequestEntity();
        circleSearchRequestEntity.setPageNum("1");
        circleSearchRequestEntity.setPageSize("10");
        circleSearchRequestEntity.setKeyWords(keyword);

        getModel().searchCircle(circleSearchRequestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageRes<QueryCircleByTypeRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<QueryCircleByTypeRes>> response) {
                if (NetUtil.isSuccessData(response)) {
                    List<QueryCircleByTypeRes> data = response.getData().getList();
                    if (CollectionUtils.isListEmpty(data)) {
                        // An empty first page calls onEmptyData and posts nothing to
                        // keywordFirstPageResults.
                        onEmptyData();
                    } else {
                        getKeywordFirstPageResults().postValue(data);
                        if (isLastPage(data, response.getData().getPageNum(), response.getData().getTotalPageNum())) {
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
        });

    }


    /**
     * Advances page first and then delegates; the next-page loaders undo the step on failure. For
     * example, after a first-page load page is 1, so loadMore sends page 2.
     */
    public void loadMore() {
        page++;
        if (TextUtils.isEmpty(keyword)) {
            loadNextPage();
        } else {
            loadKeywordNextPage();
        }
    }

    /**
     * Does nothing beyond the PageViewModel behaviour.
     */
    @Override
    public void iniData() {
        super.iniData();
    }

    /**
     * Only stores the value; no request is sent until loadData or one of the loaders runs.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
