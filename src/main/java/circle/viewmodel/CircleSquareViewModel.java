/*
 * Loads one of several circle-square post feeds, chosen by listType, and publishes the converted
 * first page and each later page through separate LiveData. listType selects the follow, hot,
 * cream or reward feed, with the square feed as the fallback, so setListType must run before
 * loadData or loadMore. When the follow feed's first page is empty and the user is logged in, a
 * focus status taken from the response's extra data is published as well. Paging uses the
 * inherited page counter, which loadMore advances before each request.
 */
package circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.bridge.post.net.response.PostItemEntityRes;
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class CircleSquareViewModel extends PageViewModel<PostModel> {

    public MutableLiveData<List<PostItemEntity>> firstPage;
    public MutableLiveData<List<PostItemEntity>> morePages;
    /**
     * Posted only from an empty follow-feed first page while logged in with extra data present; no
     * other path sets it.
     */
    public MutableLiveData<Integer> focusStatus;

    /**
     * Matches none of the four named feeds, so by default both loaders fall through to
     * getSquarePosts.
     */
    public String listType = "CircleSquareFragment";

    @Override
    public void loadData() {
        super.loadData();
        loadFirstPage();
    }

    public MutableLiveData<Integer> getFocusStatus() {
        if (focusStatus == null) {
            focusStatus = new MutableLiveData<>();
        }
        return focusStatus;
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
                        onEmptyData();
                        // Only the follow feed reports focus status, and only when its first page
                        // is empty. If extData is missing or the user is logged out, nothing is
                        // posted.
                        if ("CircleFollowFragment".equals(listType)) {
                            if (response.getExtData() != null && LoginHelper.INSTANCE.isLogin()) {
                                getFocusStatus().postValue(response.getExtData().getIsFocusUser());
                            }

                        }
                    } else {
                        // Conversion here takes only the data and listType, with no prime flag.
                        List<PostItemEntity> postItemEntitys = PostDataUtil.INSTANCE
                                .getPostItemEntitys(data, listType);
                        getFirstPage().postValue(postItemEntitys);
                        // On the last page the status view is hidden and state 12 is posted;
                        // otherwise only onStatusGone runs.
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
        // Any listType not matched here, including the default value, requests the square feed.
        if ("CircleFollowFragment".equals(listType)) {
            getModel().getFollowPosts(1).subscribeWith(firstPageObserver);
        } else if ("CircleHotFragment".equals(listType)) {
            getModel().getHotPosts(1).subscribeWith(firstPageObserver);
        } else if ("CircleCreamFragment".equals(listType)) {
            getModel().getCreamPosts(1).subscribeWith(firstPageObserver);
        } else if ("CircleRewardFragment".equals(listType)) {
            getModel().getRewardPosts(1).subscribeWith(firstPageObserver);
        } else {
            getModel().getSquarePosts(1).subscribeWith(firstPageObserver);
        }

    }

    public MutableLiveData<List<PostItemEntity>> getFirstPage() {
        if (firstPage == null) {
            firstPage = new MutableLiveData<>();
        }
        return firstPage;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    /**
     * The counter is advanced before the dispatch below, so the new value is sent. For example, a
     * counter at 1 requests page 2.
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
                    if (CollectionUtils.isListEmpty(data)) {
                        // An empty later page ends paging without posting to morePages, and unlike
                        // the first page it never touches focusStatus.
                        onLoadMoreNoMore();
                    } else {
                        List<PostItemEntity> postItemEntitys = PostDataUtil.INSTANCE
                                .getPostItemEntitys(data, listType);
                        getMorePages().postValue(postItemEntitys);
                        if (isLastPage(postItemEntitys, response.getData().getPageNum(), response.getData().getTotalPageNum())) {
                            onLoadMoreNoMore();
                        } else {
                            // State 14 signals that another page may follow; the last page goes
                            // through onLoadMoreNoMore instead.
                            getStateLiveData().postValue(14);
                        }
                    }
                } else {
                    onLoadMoreError();
                }
            }
        };
        // Same feed dispatch as loadFirstPage, with the current page in place of 1.
        if ("CircleFollowFragment".equals(listType)) {
            getModel().getFollowPosts(page).subscribeWith(moreObserver);
        } else if ("CircleHotFragment".equals(listType)) {
            getModel().getHotPosts(page).subscribeWith(moreObserver);
        } else if ("CircleCreamFragment".equals(listType)) {
            getModel().getCreamPosts(page).subscribeWith(moreObserver);
        } else if ("CircleRewardFragment".equals(listType)) {
            getModel().getRewardPosts(page).subscribeWith(moreObserver);
        } else {
            getModel().getSquarePosts(page).subscribeWith(moreObserver);
        }
    }
}
