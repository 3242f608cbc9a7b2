/*
 * Loads a paged list of circles filtered by a type string and a recommended flag, which
 * setCircleType and setRecommended must set before loading. loadData fetches the page held in the
 * inherited page counter and posts it to circles. loadMoreCircles advances that counter and posts
 * each further page to moreCircles, so the view replaces its list from one LiveData and appends
 * from the other. Both requests call queryCircleByType with the same filters and report paging
 * state through inherited PageViewModel hooks and numeric state codes.
 */
package circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeDataRes;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class CircleListViewModel extends PageViewModel<PostModel> {

    public String circleType;
    public boolean recommended;
    public MutableLiveData<List<QueryCircleByTypeRes>> circles;
    public MutableLiveData<List<QueryCircleByTypeRes>> moreCircles;

    @Override
    public void loadData() {
        super.loadData();
        loadCircles();
    }

    public MutableLiveData<List<QueryCircleByTypeRes>> getMoreCircles() {
        if (moreCircles == null) {
            moreCircles = new MutableLiveData<>();
        }
        return moreCircles;
    }

    public MutableLiveData<List<QueryCircleByTypeRes>> getCircles() {
        if (circles == null) {
            circles = new MutableLiveData<>();
        }
        return circles;
    }

    public void loadMoreCircles() {
        // The counter is advanced before the request is built, so with page at 1 this call asks
        // for page 2.
        page++;
        getModel().queryCircleByType(page, circleType, recommended)
                .subscribeWith(new BaseResourceObserver<ApiResponse<QueryCircleByTypeDataRes>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        CircleListViewModel.this.onLoadMoreError();
                    }

                    @Override
                    public void onNext(ApiResponse<QueryCircleByTypeDataRes> response) {
                        if (!NetUtil.isSuccess(response)) {
                            CircleListViewModel.this.onLoadMoreError();
                            return;
                        }
                        List<QueryCircleByTypeRes> circles = response.getData().getList();

                        // An empty page ends paging through onLoadMoreNoMore without posting
                        // anything to moreCircles.
                        if (circles.isEmpty()) {
                            CircleListViewModel.this.onLoadMoreNoMore();
                            return;
                        }

                        // The page is posted before the end check, so a short final page still
                        // reaches the view. isPageIncomplete then chooses between onLoadMoreNoMore
                        // and state code 14.
                        getMoreCircles().postValue(circles);
                        if (isPageIncomplete(circles)) {
                            CircleListViewModel.this.onLoadMoreNoMore();
                        } else {
                            CircleListViewModel.this.getStateLiveData().postValue(14);
                        }
                    }
                });
    }

    public final void loadCircles() {
        // Sends the current page counter rather than a fixed first page, so it requests whatever
        // page the counter holds when it is called.
        getModel().queryCircleByType(page, circleType, recommended)
                .subscribeWith(new BaseResourceObserver<ApiResponse<QueryCircleByTypeDataRes>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After a thrown error circles is set to null before onLoadError runs. A
                        // response rejected by NetUtil.isSuccess only calls onLoadError and leaves
                        // circles unchanged.
                        CircleListViewModel.this.getCircles().postValue(null);
                        CircleListViewModel.this.onLoadError();
                    }

                    @Override
                    public void onNext(ApiResponse<QueryCircleByTypeDataRes> response) {
                        if (!NetUtil.isSuccess(response)) {
                            CircleListViewModel.this.onLoadError();
                            return;
                        }

                        List<QueryCircleByTypeRes> circles = response.getData().getList();

                        // An empty list calls onEmptyData first and then posts null to circles,
                        // clearing any list the view showed.
                        if (circles.isEmpty()) {
                            CircleListViewModel.this.onEmptyData();
                            CircleListViewModel.this.getCircles().postValue(null);
                            return;
                        }
                        CircleListViewModel.this.getCircles().postValue(circles);
                        // When isPageIncomplete returns true, the status view is hidden and state
                        // 12 is posted directly. Otherwise onStatusGone handles the status.
                        if (isPageIncomplete(circles)) {
                            CircleListViewModel.this.getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            CircleListViewModel.this.getStateLiveData().postValue(12);
                        } else {
                            CircleListViewModel.this.onStatusGone();
                        }
                    }
                });
    }

    public void setCircleType(String circleType) {
        this.circleType = circleType;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }
}
