/*
 * Drives the fault search: a first page of fault groups, further pages on demand, and item pages
 * inside each group. loadData resets the shared page counter to 1 and posts the first page
 * together with a detail URL template. loadMoreFaults advances that counter and posts each next
 * page to a separate LiveData, so loadData must run before loadMoreFaults. loadFaultItems pages
 * the items of one group, keeps that group's page number on the SearchFaultRes itself, and echoes
 * the caller's position back with the result. Every request sends the current keyword and a page
 * size of 20.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;
import app.toast.ToastHelper;

import com.welvodor.calvovan.base.bridge.common.entity.FuncCodeSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultItemRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageList;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Triple;

public class SearchFaultViewModel extends BaseSearchViewModel<CommonModel> {
    /**
     * The LiveData fields stay null until their getters create them, so read them only through the
     * getters.
     */
    public MutableLiveData<List<SearchFaultRes>> moreFaults;
    public MutableLiveData<List<SearchFaultRes>> firstPageFaults;
    /**
     * Holds the caller's pageIndex, whether the load succeeded, and the page data, which is null
     * on failure.
     */
    public MutableLiveData<Triple<Integer,Boolean,JaPageList<SearchFaultItemRes>>> faultItemPage;

    public MutableLiveData<String> detailUrlTemplate;

    public MutableLiveData<String> getDetailUrlTemplate() {
        if (detailUrlTemplate == null) {
            detailUrlTemplate = new MutableLiveData<>();
        }
        return detailUrlTemplate;
    }

    public MutableLiveData<Triple<Integer,Boolean,JaPageList<SearchFaultItemRes>>> getFaultItemPage() {
        if (faultItemPage == null) {
            faultItemPage = new MutableLiveData<>();
        }
        return faultItemPage;
    }

    public MutableLiveData<List<SearchFaultRes>> getMoreFaults() {
        if (moreFaults == null) {
            moreFaults = new MutableLiveData<>();
        }
        return moreFaults;
    }

    public MutableLiveData<List<SearchFaultRes>> getFirstPageFaults() {
        if (firstPageFaults == null) {
            firstPageFaults = new MutableLiveData<>();
        }
        return firstPageFaults;
    }

    /**
     * The group's currentPage is raised before the request, so the request asks for the next page:
     * a group at page 1 asks for page 2. On an error or an unsuccessful response it is lowered
     * again to 1, so a retry asks for page 2 once more.
     */
    public void loadFaultItems(int pageIndex, SearchFaultRes searchFaultRes) {
        searchFaultRes.setCurrentPage(searchFaultRes.getCurrentPage() + 1);
        FuncCodeSearchRequestEntity faultSearchRequestEntity = new FuncCodeSearchRequestEntity();
        faultSearchRequestEntity.setSearchKey(getKeyword().getValue());
        faultSearchRequestEntity.setSeries(searchFaultRes.getSeries());
        faultSearchRequestEntity.setProductNo(searchFaultRes.getProductNo());
        faultSearchRequestEntity.setPageNum(searchFaultRes.getCurrentPage());
        faultSearchRequestEntity.setPageSize(20);
        // Unlike the other requests here, this one sets its own schedulers: network work runs on
        // the io scheduler and the callbacks run on the Android main thread.
        getModel().getSearchFaultItems(faultSearchRequestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResourceObserver<ApiResponse<JaPageList<SearchFaultItemRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                searchFaultRes.setCurrentPage(searchFaultRes.getCurrentPage() - 1);
                ToastHelper.showPlainText("数据加载失败");
                // A failure posts (pageIndex, false, null), so the observer can tell which group's
                // load failed.
                getFaultItemPage().postValue(new Triple<>(pageIndex,false,null));
            }

            @Override
            public void onNext(ApiResponse<JaPageList<SearchFaultItemRes>> searchFaultItemsApiResponse) {
                if(!NetUtil.isSuccessData(searchFaultItemsApiResponse)){
                    searchFaultRes.setCurrentPage(searchFaultRes.getCurrentPage() - 1);
                    ToastHelper.showPlainText("数据加载失败");
                    getFaultItemPage().postValue(new Triple<>(pageIndex,false,null));
                    return;
                }
                getFaultItemPage().postValue(new Triple<>(pageIndex,true,searchFaultItemsApiResponse.getData()));
            }
        });
    }

    public void loadMoreFaults() {
        // The counter is raised before the request and sent as the page number, so the first call
        // after loadData asks for page 2.
        page++;
        String keyword = getKeyword().getValue();
        FuncCodeSearchRequestEntity faultSearchRequestEntity = new FuncCodeSearchRequestEntity();
        faultSearchRequestEntity.setSearchKey(keyword);
        faultSearchRequestEntity.setPageNum(page);
        faultSearchRequestEntity.setPageSize(20);
        getModel().getSearchFaults(faultSearchRequestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageList<SearchFaultRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaPageList<SearchFaultRes>> searchFaultsApiResponse) {
                if(!NetUtil.isSuccessData(searchFaultsApiResponse)){
                    onLoadMoreError();
                    return;
                }
                List<SearchFaultRes> searchFaultResList = searchFaultsApiResponse.getData().getList();
                // An empty page ends paging without posting anything to moreFaults.
                if (CollectionUtils.isListEmpty(searchFaultResList)) {
                    onLoadMoreNoMore();
                } else {
                    getMoreFaults().postValue(searchFaultResList);
                    // isLastPage receives the page's list, the counter and the server's total page
                    // count. When more pages remain, state 14 is posted instead of the no-more
                    // state.
                    if (isLastPage(searchFaultResList,page,searchFaultsApiResponse.getData().getTotalPage())) {
                        onLoadMoreNoMore();
                    } else {
                        getStateLiveData().postValue(14);
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        page = 1;
        String keyword = getKeyword().getValue();
        FuncCodeSearchRequestEntity faultSearchRequestEntity = new FuncCodeSearchRequestEntity();
        faultSearchRequestEntity.setSearchKey(keyword);
        faultSearchRequestEntity.setPageNum(page);
        faultSearchRequestEntity.setPageSize(20);
        getModel().getSearchFaults(faultSearchRequestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageList<SearchFaultRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageList<SearchFaultRes>> searchFaultsApiResponse) {
                if(!NetUtil.isSuccessData(searchFaultsApiResponse)){
                    onLoadError();
                    return;
                }
                List<SearchFaultRes> searchFaultResList = searchFaultsApiResponse.getData().getList();
                if (CollectionUtils.isListEmpty(searchFaultResList)) {
                    onEmptyData();
                } else {
                    getFirstPageFaults().postValue(searchFaultResList);

                    // The detail URL template comes from the response's ext data, or is "" when
                    // the response has none.
                    getDetailUrlTemplate().postValue(searchFaultsApiResponse.getExtData() != null ? searchFaultsApiResponse.getExtData().getDetailUrlTpl() : "");

                    // When the first page is already the last one, the status view is hidden and
                    // state 12 is posted instead of calling onStatusGone.
                    if (isLastPage(searchFaultResList,page,searchFaultsApiResponse.getData().getTotalPage())) {
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                        getStateLiveData().postValue(12);
                    } else {
                        onStatusGone();
                    }
                }
            }
        });
    }
}
