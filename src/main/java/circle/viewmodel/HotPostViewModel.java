/*
 * Loads the hot-post ranking page by page and publishes it through two LiveData streams: the first
 * page goes to hotPostList and later pages to morePostList, each paired with the period the server
 * reports. rankType, which defaults to HotPost_day, is mapped to a period code on every request
 * and also passed to the entity conversion. loadData queries page 1, while loadNextPage advances
 * the inherited page counter first, and both report their outcome through the inherited status and
 * state helpers.
 */
package circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHotPostPageRes;
import com.welvodor.calvovan.base.bridge.post.entity.HotPostListEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.bridge.post.net.response.PostItemEntityRes;
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.ArrayList;
import java.util.List;

public class HotPostViewModel extends PageViewModel<PostModel> {
    /**
     * Both fields are created lazily by their getters and stay null until then, so read them
     * through getHotPostList and getMorePostList.
     */
    public MutableLiveData<HotPostListEntity> hotPostList;
    public MutableLiveData<HotPostListEntity> morePostList;

    public MutableLiveData<HotPostListEntity> getMorePostList() {
        if (this.morePostList == null) {
            this.morePostList = new MutableLiveData<>();
        }
        return this.morePostList;
    }

    public final void loadFirstPage() {
        BaseResourceObserver<ApiResponse<JaHotPostPageRes>> apiResponseBaseResourceObserver = new BaseResourceObserver<ApiResponse<JaHotPostPageRes>>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaHotPostPageRes> apiResponse) {
                if (!NetUtil.isSuccess(apiResponse)) {
                    onLoadError();
                    return;
                }
                List<PostItemEntityRes> list = apiResponse.getData().getList();
                if (CollectionUtils.isListEmpty(list)) {
                    // An empty first page still posts an entity that carries the period with an
                    // empty list, so observers get the period before the empty state.
                    getHotPostList().postValue(new HotPostListEntity(apiResponse.getData().getPeriod(), new ArrayList<>()));
                    onEmptyData();
                    return;
                }
                List<PostItemEntity> postItemEntitys = PostDataUtil.INSTANCE.getPostItemEntitys(list, rankType);
                getHotPostList().postValue(new HotPostListEntity(apiResponse.getData().getPeriod(), postItemEntitys));
                // When the first page is already the last, the status is hidden and state 12 is
                // posted instead of taking the onStatusGone path.
                if (isLastPage(postItemEntitys, apiResponse.getData().getPageNum(), apiResponse.getData().getTotalPageNum())) {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getStateLiveData().postValue(12);
                } else {
                    onStatusGone();
                }

            }
        };
        // Rank period code: "3" month, "2" week, "1" day
        getModel().queryRankByPage(1, "HotPost_month".equals(rankType) ? "3" : "HotPost_week".equals(rankType) ? "2" : "1").subscribeWith(apiResponseBaseResourceObserver);
    }

    @Override
    public void loadData() {
        super.loadData();
        loadFirstPage();
    }

    public MutableLiveData<HotPostListEntity> getHotPostList() {
        if (this.hotPostList == null) {
            this.hotPostList = new MutableLiveData<>();
        }
        return this.hotPostList;
    }

    public void loadNextPage() {
        // Incremented before the request, so the query uses the new value; with page at 1, page 2
        // is requested.
        this.page++;
        BaseResourceObserver<ApiResponse<JaHotPostPageRes>> apiResponseBaseResourceObserver = new BaseResourceObserver<ApiResponse<JaHotPostPageRes>>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaHotPostPageRes> apiResponse) {
                if (!NetUtil.isSuccess(apiResponse)) {
                    onLoadMoreError();
                    return;
                }
                List<PostItemEntityRes> list = apiResponse.getData().getList();
                if (CollectionUtils.isListEmpty(list)) {
                    // An empty page ends paging without posting anything to morePostList.
                    onLoadMoreNoMore();
                    return;
                }
                List<PostItemEntity> postItemEntitys = PostDataUtil.INSTANCE.getPostItemEntitys(list, rankType);
                getMorePostList().postValue(new HotPostListEntity(apiResponse.getData().getPeriod(), postItemEntitys));
                if (isLastPage(list, apiResponse.getData().getPageNum(), apiResponse.getData().getTotalPageNum())) {
                    onLoadMoreNoMore();
                } else {
                    // Posted only when the page was not the last one.
                    getStateLiveData().postValue(14);
                }
            }
        };
        getModel().queryRankByPage(this.page, "HotPost_month".equals(rankType) ? "3" : "HotPost_week".equals(rankType) ? "2" : "1").subscribeWith(apiResponseBaseResourceObserver);
    }

    public void setRankType(String type) {
        this.rankType = type;
    }

    /**
     * Default ranking; any value other than the exact month or week keys, this one included, maps
     * to period code "1".
     */
    public String rankType = "HotPost_day";
}
