/*
 * Runs a paged post search for the current keyword at 10 posts per page: loadData fetches page 1
 * and loadNextPage fetches each following page. PostDataUtil turns responses into PostItemEntity
 * lists. Page 1 goes to the inherited getPostItems() LiveData and later pages go to postList, so
 * all pages are seen only by observing both. Outcomes go through inherited calls such as
 * onEmptyData, onLoadError and onLoadMoreNoMore, or straight to the status and state LiveData. The
 * page field shared by both loaders holds the last page requested.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.common.entity.PostSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchPostResultRes;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.rx.BaseResourceObserver;

import java.util.List;

public class PostSearchViewModel2 extends BaseSearchViewModel<CommonModel> {

    /**
     * Null until getPostList first runs, so read it through that getter.
     */
    public MutableLiveData<List<PostItemEntity>> postList;

    public MutableLiveData<List<PostItemEntity>> getPostList() {
        if (null == postList) {
            postList = new MutableLiveData();
        }
        return postList;
    }

    @Override
    public void loadData() {
        // super.loadData runs first, then page is set to 1, so a new search starts at the first
        // page whatever value page had before.
        super.loadData();

        page = 1;

        // getValue returns null if no keyword was ever set, and that value goes into the request
        // unchanged.
        String keyword = getKeyword().getValue();
        PostSearchRequestEntity postSearchRequestEntity = new PostSearchRequestEntity();
        postSearchRequestEntity.setPageNum(page);
        postSearchRequestEntity.setPageSize(10);
        postSearchRequestEntity.setKeyword(keyword);

        getModel().getSearchPost(postSearchRequestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageRes<CircleSearchPostResultRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<CircleSearchPostResultRes>> response) {
                if (NetUtil.isSuccessData(response)) {
                    List<CircleSearchPostResultRes> postResultRes = response.getData().getList();
                    // An empty first page is reported through onEmptyData, and nothing is posted
                    // to the item list.
                    if (CollectionUtils.isListEmpty(postResultRes)) {
                        onEmptyData();
                        return;
                    } else {
                        PostDataUtil postDataUtil = PostDataUtil.INSTANCE;
                        List<PostItemEntity> postLists = postDataUtil.getCircleSearchPostEntityList(postResultRes);
                        getPostItems().postValue(postLists);
                        // page is the outer field, read when the response arrives, so it reflects
                        // the latest page requested at that moment.
                        if (isLastPage(postLists, page, response.getData().getTotalPageNum())) {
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

    public void loadNextPage() {
        // Incremented before the request: after loadData and two calls here, the request asks for
        // pageNum 3.
        page++;
        String keyword = getKeyword().getValue();
        PostSearchRequestEntity requestEntity = new PostSearchRequestEntity();
        requestEntity.setPageNum(page);
        requestEntity.setPageSize(10);
        requestEntity.setKeyword(keyword);
        getModel().getSearchPost(requestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageRes<CircleSearchPostResultRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<CircleSearchPostResultRes>> response) {
                if (NetUtil.isSuccessData(response)) {
                    List<CircleSearchPostResultRes> resultList = response.getData().getList();
                    // An empty later page just ends loading more, unlike the empty-data state used
                    // for the first page.
                    if (CollectionUtils.isListEmpty(resultList)) {
                        onLoadMoreNoMore();
                    } else {
                        PostDataUtil postDataUtil = PostDataUtil.INSTANCE;
                        List<PostItemEntity> postLists = postDataUtil.getCircleSearchPostEntityList(resultList);
                        getPostList().postValue(postLists);
                        if (isLastPage(postLists, page, response.getData().getTotalPageNum())) {
                            onLoadMoreNoMore();
                        } else {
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
