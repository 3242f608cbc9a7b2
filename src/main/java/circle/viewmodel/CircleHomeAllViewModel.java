/*
 * Loads a circle's post feed page by page and publishes the converted posts through two LiveData
 * streams, one for the first page and one for each later page. configure sets listType, circleId
 * and primeOnly, and these must be in place before loadData or loadMore, since both read them to
 * pick the request and to convert the results. loadFirstPage asks for page 1, while loadMore
 * advances the inherited page counter and requests that page. Both build an observer first and
 * subscribe it to one of two model calls; they share the same success, empty and error handling
 * and differ only in which status callbacks they fire.
 */
package circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.bridge.post.net.response.PostItemEntityRes;
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class CircleHomeAllViewModel extends PageViewModel<PostModel> {

    /**
     * Receives the converted first page, or null when the first page came back empty; it is
     * created lazily by getFirstPage.
     */
    public MutableLiveData<List<PostItemEntity>> firstPage;
    /**
     * Receives each later page on its own rather than the accumulated list; it is created lazily
     * by getMorePages.
     */
    public MutableLiveData<List<PostItemEntity>> morePages;

    public String circleId;
    /**
     * Passed with listType to PostDataUtil when responses are converted into PostItemEntity lists.
     */
    public boolean primeOnly;
    /**
     * Any value other than this exact string makes both loaders call getPrimePostByCircleId
     * instead of getAllPostByCircleId.
     */
    public String listType = "CircleHomeAllFragment";

    @Override
    public void loadData() {
        super.loadData();
        loadFirstPage();
    }

    public MutableLiveData<List<PostItemEntity>> getMorePages() {
        if (morePages == null) {
            morePages = new MutableLiveData<>();
        }
        return morePages;
    }

    public final void loadFirstPage() {
        final BaseResourceObserver firstPageObserver = new BaseResourceObserver<ApiResponse<JaPageRes<PostItemEntityRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<PostItemEntityRes>> response) {
                if (NetUtil.isSuccess(response)) {
                    List<PostItemEntityRes> data = response.getData().getList();
                    if (CollectionUtils.isListEmpty(data)) {
                        // Null is posted before onEmptyData, so an observer sees the first page
                        // replaced with nothing and not left holding an earlier list.
                        getFirstPage().postValue(null);
                        onEmptyData();
                    } else {
                        List<PostItemEntity> postItemEntitys = PostDataUtil.INSTANCE
                                .getPostItemEntitys(data, listType, primeOnly);
                        getFirstPage().postValue(postItemEntitys);
                        // On the final page the status view is hidden and state 12 is posted
                        // instead of plain onStatusGone. This is the same pair used by the other
                        // last-page branches in this package.
                        if (isLastPage(postItemEntitys, response.getData().getPageNum(), response.getData().getTotalPageNum())) {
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
        };
        if ("CircleHomeAllFragment".equals(listType)) {
            // Page 1 is sent directly here; the inherited page counter is neither read nor reset.
            getModel().getAllPostByCircleId(1, circleId).subscribeWith(firstPageObserver);
        } else {
            getModel().getPrimePostByCircleId(1, circleId).subscribeWith(firstPageObserver);
        }
    }

    public MutableLiveData<List<PostItemEntity>> getFirstPage() {
        if (firstPage == null) {
            firstPage = new MutableLiveData<>();
        }
        return firstPage;
    }

    public void configure(String listType, String circleId, boolean primeOnly) {
        this.listType = listType;
        this.circleId = circleId;
        this.primeOnly = primeOnly;
    }

    /**
     * The counter is advanced before the request is built, so the request sends the new value. For
     * example, a counter at 1 becomes 2 and page 2 is requested.
     */
    public void loadMore() {
        //当前页+1
        page++;
        final BaseResourceObserver moreObserver = new BaseResourceObserver<ApiResponse<JaPageRes<PostItemEntityRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<PostItemEntityRes>> response) {
                if (NetUtil.isSuccess(response)) {
                    List<PostItemEntityRes> data = response.getData().getList();
                    // An empty later page ends paging without posting anything to morePages.
                    if (CollectionUtils.isListEmpty(data)) {
                        onLoadMoreNoMore();
                    } else {
                        List<PostItemEntity> postItemEntitys = PostDataUtil.INSTANCE
                                .getPostItemEntitys(data, listType,primeOnly);
                        getMorePages().postValue(postItemEntitys);
                        if (isLastPage(data, response.getData().getPageNum(), response.getData().getTotalPageNum())) {
                            onLoadMoreNoMore();
                        } else {
                            // State 14 signals that more pages may follow; the last page goes
                            // through onLoadMoreNoMore instead.
                            getStateLiveData().postValue(14);
                        }
                    }
                } else {
                    onLoadMoreError();
                }
            }
        };
        // Uses the same feed choice as loadFirstPage, with the current page in place of 1.
        if ("CircleHomeAllFragment".equals(listType)) {
            getModel().getAllPostByCircleId(page, circleId).subscribeWith(moreObserver);
        } else {
            getModel().getPrimePostByCircleId(page, circleId).subscribeWith(moreObserver);
        }
    }
}
