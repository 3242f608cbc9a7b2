/*
 * Pages through circles with queryCirclePageExceptInternal, using the inherited page and pageSize,
 * and joins or leaves circles from that list. loadFirstCircles resets page to 1 and posts to
 * circleList, while loadMoreCircles advances page and posts to moreCircles, so the view can either
 * replace or append. Join and exit results are posted as a Pair of the row position and a 1 or 0
 * outcome, letting the view update the tapped row without reloading. Requests here start with
 * subscribe, which returns nothing, instead of subscribeWith.
 */
package circle.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class MyCircleViewModel extends PageViewModel<PostModel> {

    public MutableLiveData<List<QueryCircleByTypeRes>> circleList;
    public MutableLiveData<List<QueryCircleByTypeRes>> moreCircles;
    /**
     * The first value is the row position that was passed in; the second is 1 for success and 0
     * for failure.
     */
    public MutableLiveData<Pair<Integer, Integer>> exitResult;
    public MutableLiveData<Pair<Integer, Integer>> joinResult;

    @Override
    public void loadData() {
        super.loadData();
        loadFirstCircles();
    }

    public MutableLiveData<Pair<Integer, Integer>> getExitResult() {
        if (exitResult == null) {
            exitResult = new MutableLiveData<>();
        }
        return exitResult;
    }

    public MutableLiveData<Pair<Integer, Integer>> getJoinResult() {
        if (joinResult == null) {
            joinResult = new MutableLiveData<>();
        }
        return joinResult;
    }

    public MutableLiveData<List<QueryCircleByTypeRes>> getMoreCircles() {
        if (moreCircles == null) {
            moreCircles = new MutableLiveData<>();
        }
        return moreCircles;
    }

    public MutableLiveData<List<QueryCircleByTypeRes>> getCircleList() {
        if (circleList == null) {
            circleList = new MutableLiveData<>();
        }
        return circleList;
    }

    public void loadMoreCircles() {
        // With page at 1 this requests page 2.
        page++;
        getModel().queryCirclePageExceptInternal(page, pageSize)
                .subscribe(new BaseResourceObserver<ApiResponse<JaPageRes<QueryCircleByTypeRes>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadMoreError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaPageRes<QueryCircleByTypeRes>> response) {
                        if (!NetUtil.isSuccess(response)) {
                            onLoadMoreError();
                            return;
                        }

                        List<QueryCircleByTypeRes> list = response.getData().getList();
                        // An empty page ends paging through onLoadMoreNoMore without posting
                        // anything to moreCircles.
                        if (CollectionUtils.isListEmpty(list)) {
                            onLoadMoreNoMore();
                            return;
                        }

                        // The page is posted before the isLastPage check, so the final page is
                        // still shown. The check then chooses between onLoadMoreNoMore and state
                        // code 14.
                        getMoreCircles().postValue(list);
                        if (isLastPage(list, response.getData().getPageNum(), response.getData().getTotalPageNum())) {
                            onLoadMoreNoMore();
                        } else {
                            getStateLiveData().postValue(14);
                        }

                    }
                });
    }

    public final void loadFirstCircles() {
        // Resetting page to 1 here means a later loadMoreCircles continues from page 2 after a
        // refresh.
        page = 1;
        getModel().queryCirclePageExceptInternal(page, pageSize)
                .subscribe(new BaseResourceObserver<ApiResponse<JaPageRes<QueryCircleByTypeRes>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaPageRes<QueryCircleByTypeRes>> response) {
                        if (!NetUtil.isSuccess(response)) {
                            onLoadError();
                            return;
                        }

                        List<QueryCircleByTypeRes> list = response.getData().getList();
                        // An empty first page posts null to circleList before onEmptyData,
                        // clearing any earlier list.
                        if (CollectionUtils.isListEmpty(list)) {
                            getCircleList().postValue(null);
                            onEmptyData();
                            return;
                        }

                        getCircleList().postValue(list);
                        // On the last page the status view is hidden and state 12 is posted
                        // directly; otherwise onStatusGone runs.
                        if (isLastPage(list, response.getData().getPageNum(), response.getData().getTotalPageNum())) {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            getStateLiveData().postValue(12);
                        } else {
                            onStatusGone();
                        }
                    }
                });
    }

    /**
     * position is not part of the request. It is only carried into the posted Pair so the observer
     * knows which row to update. Thrown errors and rejected responses both yield a Pair of
     * position and 0.
     */
    public void exitCircle(Integer position, String circleId) {
        getModel().exitCircle(circleId).subscribe(new BaseResourceObserver<ApiResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getExitResult().postValue(new Pair<>(position, 0));
            }

            @Override
            public void onNext(ApiResponse<String> apiResponse) {
                if (NetUtil.isSuccessData(apiResponse)) {
                    getExitResult().postValue(new Pair<>(position, 1));
                } else {
                    getExitResult().postValue(new Pair<>(position, 0));
                }
            }
        });
    }

    /**
     * Reports to joinResult the same way exitCircle reports to exitResult. circleId and
     * walletAddress are passed straight to the model.
     */
    public void joinCircle(Integer position, String circleId, String walletAddress) {
        getModel().joinCircle(circleId, walletAddress).subscribe(new BaseResourceObserver<ApiResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getJoinResult().postValue(new Pair<>(position, 0));
            }

            @Override
            public void onNext(ApiResponse<String> apiResponse) {
                if (NetUtil.isSuccessData(apiResponse)) {
                    getJoinResult().postValue(new Pair<>(position, 1));
                } else {
                    getJoinResult().postValue(new Pair<>(position, 0));
                }
            }
        });
    }
}
