/*
 * Loads a paged list of score income details into LiveData for a screen. The caller must pass a
 * request through setRequest before loadData runs refresh. refresh fetches page one, and each
 * later loadNextPage call fetches the next page using the inherited page counter. Both paths
 * convert raw entries through UserScoreDataUtil, post them with postValue, and report paging state
 * through the inherited status and state LiveData.
 */
package app.score;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.post.entity.IncomeDetailEntity;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeResponseEntity;
import com.welvodor.calvovan.base.bridge.utils.UserScoreDataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

import model.IncomeModel;

/**
 * 积分变化列表 - VM 层
 */
public class IncomeViewModel extends PageViewModel<IncomeModel> {

    /**
     * Shared by refresh and loadNextPage, which overwrite its page number and size on every call;
     * refresh does nothing while it is null.
     */
    public IncomeRequestEntity request;
    public MutableLiveData<List<IncomeDetailEntity>> incomeList;
    public MutableLiveData<List<IncomeDetailEntity>> moreIncomeList;
    /**
     * giftOpen and giftOrderListUrl are set only by a refresh whose response has a non-empty list;
     * otherwise they keep their earlier values, which are 0 and null before any such refresh.
     */
    public int giftOpen;
    public String giftOrderListUrl;

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    public void refresh() {
        if (request == null) return;
        // Resetting both the counter and the request to page one keeps loadNextPage in step, since
        // it increments page first: the first loadNextPage after a refresh asks for page 2.
        page = 1;
        request.setPageNum(1);
        request.setPageSize(10);
        getModel().getIncomeDetails(request).subscribeWith(new BaseResourceObserver<ApiResponse<IncomeResponseEntity>>() {

            @Override
            public void onNext(ApiResponse<IncomeResponseEntity> apiResponse) {
                if (!NetUtil.isSuccess(apiResponse)) {
                    onLoadError();
                    return;
                }
                IncomeResponseEntity responseEntity = apiResponse.getData();
                // A missing or empty list sets the empty state and also posts null to incomeList,
                // so observers get null in place of the list they last received.
                if (responseEntity == null || ListUtils.isListEmpty(responseEntity.getList())) {
                    onEmptyData();
                    getIncomeList().postValue(null);
                    return;
                }
                giftOpen = responseEntity.getIsGiftOpen();
                giftOrderListUrl = responseEntity.getGiftOrderListUrl();
                List<IncomeDetailEntity> detailEntityList = UserScoreDataUtil.getInstance().getIncomeDetailListData(responseEntity.getList());
                getIncomeList().postValue(detailEntityList);
                if (isLastPage(detailEntityList, request.getPageNum(), responseEntity.getPages())) {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getStateLiveData().postValue(12);
                } else {
                    onStatusGone();
                }
            }

            // Only the base observer's error handling runs here; loadNextPage adds onLoadMoreError
            // after it.
            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    public MutableLiveData<List<IncomeDetailEntity>> getIncomeList() {
        if (incomeList == null) {
            incomeList = new MutableLiveData<>();
        }
        return incomeList;
    }

    public MutableLiveData<List<IncomeDetailEntity>> getMoreIncomeList() {
        if (moreIncomeList == null) {
            moreIncomeList = new MutableLiveData<>();
        }
        return moreIncomeList;
    }

    /**
     * 加载更多数据
     */
    public void loadNextPage() {
        // The inherited counter is raised first and then copied into the shared request; only
        // refresh sets it back to 1.
        ++page;
        request.setPageNum(page);
        request.setPageSize(10);
        getModel().getIncomeDetails(request).subscribeWith(new BaseResourceObserver<ApiResponse<IncomeResponseEntity>>() {

            @Override
            public void onNext(ApiResponse<IncomeResponseEntity> apiResponse) {
                // A missing body or missing data posts the same gone status and state 12 that
                // refresh posts on its last page.
                if (apiResponse != null && apiResponse.getData() != null) {
                    List<IncomeDetailEntity> detailEntityList = UserScoreDataUtil.getInstance().getIncomeDetailListData(apiResponse.getData().getList());
                    // Further pages go to moreIncomeList rather than incomeList, so observers
                    // receive them apart from a reload.
                    getMoreIncomeList().postValue(detailEntityList);
                    if (isLastPage(detailEntityList, request.getPageNum(), apiResponse.getData().getPages())) {
                        onLoadMoreNoMore();
                    } else {
                        onStatusGone();
                    }
                } else {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getStateLiveData().postValue(12);
                }
            }

            @Override
            public void onError(Throwable error) {
                // After the base handling, onLoadMoreError marks the failed load-more.
                super.onError(error);
                onLoadMoreError();
            }
        });
    }

    public int getGiftOpen() {
        return giftOpen;
    }

    public String getGiftOrderListUrl() {
        return giftOrderListUrl;
    }

    public void setRequest(IncomeRequestEntity request) {
        this.request = request;
    }
}
