/*
 * Loads posts for one topic page by page in the order given by sortType, publishing the first page
 * through postList and later pages through morePostList. setTopicId and setSortType set the query
 * parameters; loadData queries page 1, and loadNextPage advances the inherited page counter and
 * queries that page. A failed or empty first page posts an empty list to postList before reporting
 * the error or empty state, whereas a failed or empty later page posts nothing to morePostList.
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

import java.util.ArrayList;
import java.util.List;

public class TopicHomeViewModel extends PageViewModel<PostModel> {
    public MutableLiveData<List<PostItemEntity>> postList;
    public MutableLiveData<List<PostItemEntity>> morePostList;

    public MutableLiveData<List<PostItemEntity>> getMorePostList() {
        if (this.morePostList == null) {
            this.morePostList = new MutableLiveData<>();
        }
        return this.morePostList;
    }

    public final void loadFirstPage() {
        BaseResourceObserver<ApiResponse<JaPageRes<PostItemEntityRes>>> apiResponseBaseResourceObserver = new BaseResourceObserver<ApiResponse<JaPageRes<PostItemEntityRes>>>() {
            @Override
            public void onError(Throwable error){
                super.onError(error);
                // Posting an empty list here too means postList observers receive a value on every
                // first-page outcome.
                getPostList().postValue(new ArrayList<>());
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<PostItemEntityRes>> apiResponse) {
                if (!NetUtil.isSuccess(apiResponse)) {
                    getPostList().postValue(new ArrayList<>());
                    onLoadError();
                    return;
                }
                List<PostItemEntityRes> list = apiResponse.getData().getList();
                if (CollectionUtils.isListEmpty(list)) {
                    getPostList().postValue(new ArrayList<>());
                    onEmptyData();
                    return;
                }
                // sortType is passed to the conversion as well as mapped to the query's sort code.
                List<PostItemEntity> postItemEntitys = PostDataUtil.INSTANCE.getPostItemEntitys(list, sortType);
                getPostList().postValue(postItemEntitys);
                // A first page that isPageIncomplete flags hides the status and posts state 12
                // instead of taking the onStatusGone path.
                if (isPageIncomplete(postItemEntitys)) {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getStateLiveData().postValue(12);
                } else {
                    onStatusGone();
                }
            }
        };
        // Sort code: "2" newest, "1" hottest
        getModel().queryPostByTopicId(1, "TopicHome_new".equals(sortType) ? "2" : "1", this.topicId).subscribeWith(apiResponseBaseResourceObserver);
    }

    @Override
    public void loadData() {
        super.loadData();
        loadFirstPage();
    }

    public MutableLiveData<List<PostItemEntity>> getPostList() {
        if (this.postList == null) {
            this.postList = new MutableLiveData<>();
        }
        return this.postList;
    }

    public void setSortType(String type) {
        this.sortType = type;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void loadNextPage() {
        // Advanced before the request, so with page at 1, page 2 is queried.
        this.page++;
        BaseResourceObserver<ApiResponse<JaPageRes<PostItemEntityRes>>> apiResponseBaseResourceObserver = new BaseResourceObserver<ApiResponse<JaPageRes<PostItemEntityRes>>>() {
            @Override
            public void onError(Throwable error){
                super.onError(error);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<PostItemEntityRes>> apiResponse) {
                if (!NetUtil.isSuccess(apiResponse)) {
                    onLoadMoreError();
                    return;
                }
                List<PostItemEntityRes> list = apiResponse.getData().getList();
                if (CollectionUtils.isListEmpty(list)) {
                    onLoadMoreNoMore();
                    return;
                }
                List<PostItemEntity> postItemEntitys = PostDataUtil.INSTANCE.getPostItemEntitys(list, sortType);
                getMorePostList().postValue(postItemEntitys);
                // A short page ends paging, but only after its posts have been delivered to
                // morePostList.
                if (isPageIncomplete(list)) {
                    onLoadMoreNoMore();
                } else {
                    // Posted only when the page was full, so further pages may follow.
                    getStateLiveData().postValue(14);
                }
            }
        };
        getModel().queryPostByTopicId(this.page, "TopicHome_new".equals(this.sortType) ? "2" : "1", this.topicId).subscribeWith(apiResponseBaseResourceObserver);
    }

    /**
     * Default sort; only the exact key TopicHome_new maps to code "2", and every other value, this
     * default included, maps to "1".
     */
    public String sortType = "TopicHome_hot";
    /**
     * Sent unchanged with every page query, so set it before loadData.
     */
    public String topicId;
}
