/*
 * Runs a paged circle-post search from a CircleSearchRequestEntity and publishes each page as
 * PostItemEntity results. search stores the request, resets page to 1 and loads the first page
 * into the inherited postItems channel. loadMore reuses the stored request with the next page
 * number and publishes into this class's posts channel. Both methods map server results with
 * PostDataUtil and then update the inherited status and state LiveData. loadData re-runs search
 * with the stored request, so it does nothing until search has stored one.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchPostResultRes;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class CircleSearchViewModel extends BaseSearchViewModel<CommonModel> {

    /**
     * Receives only the pages fetched by loadMore. The first page goes to the inherited postItems
     * channel, so a view must observe both to see every page.
     */
    public MutableLiveData<List<PostItemEntity>> posts;
    /**
     * Shared by search and loadMore, which both write its page number in place before each
     * request.
     */
    public CircleSearchRequestEntity request;
    public MutableLiveData<Boolean> loadingState;

    public MutableLiveData<List<PostItemEntity>> getPosts() {
        if (posts == null) {
            posts = new MutableLiveData<>();
        }
        return posts;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        if (loadingState == null) {
            loadingState = new MutableLiveData<>();
        }
        return loadingState;
    }

    /**
     * Returns at once if search has not yet stored a request.
     */
    public void loadMore() {
        if (request == null) {
            return;
        }
        // Increments before sending: after search sets page to 1, the first loadMore asks for "2"
        // and the next for "3". The counter stays advanced even if that request fails.
        request.setPageNum(String.valueOf(++page));
        getModel().getCircleSearchPost(request).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageRes<CircleSearchPostResultRes>>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<CircleSearchPostResultRes>> response) {
                // Unlike in search, an empty page here continues on to mapping and posting.
                if (!NetUtil.isSuccessData(response)) {
                    onLoadError();
                    return;
                }
                JaPageRes<CircleSearchPostResultRes> data = response.getData();
                List<CircleSearchPostResultRes> list = data.getList();
                List<PostItemEntity> entities = PostDataUtil.INSTANCE.getCircleSearchPostEntityList(list);
                ///更新数据
                getPosts().postValue(entities);
                // isPageIncomplete is applied to the mapped entities. When it is true, the status
                // view is hidden and state 12 is posted; otherwise onStatusGone runs.
                boolean complete = isPageIncomplete(entities);
                if (complete) {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getStateLiveData().postValue(12);
                } else {
                    onStatusGone();
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Passes the stored field back to search, which restarts at page 1. A null field makes
        // search return early.
        search(request);
    }

    /**
     * Resets paging to 1, so a new search drops the previous page count.
     */
    public void search(CircleSearchRequestEntity request) {
        if (request == null) {
            return;
        }
        this.request = request;
        page = 1;
        this.request.setPageNum(String.valueOf(page));
        getModel().getCircleSearchPost(this.request).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageRes<CircleSearchPostResultRes>>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<CircleSearchPostResultRes>> response) {
                if (!NetUtil.isSuccessData(response)) {
                    onLoadError();
                    return;
                }
                JaPageRes<CircleSearchPostResultRes> data = response.getData();
                List<CircleSearchPostResultRes> list = data.getList();
                // An empty first page goes to onEmptyData instead of posting an empty list.
                if (CollectionUtils.isListEmpty(list)) {
                    onEmptyData();
                    return;
                }
                List<PostItemEntity> entities = PostDataUtil.INSTANCE.getCircleSearchPostEntityList(list);
                ///更新数据
                getPostItems().postValue(entities);
                boolean complete = isPageIncomplete(entities);
                if (complete) {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getStateLiveData().postValue(12);
                } else {
                    onStatusGone();
                }
            }
        });
    }
}
