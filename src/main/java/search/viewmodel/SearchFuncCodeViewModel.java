/*
 * Drives the function-code search: a first page of codes, further pages on demand, and item pages
 * inside each code. loadData resets the shared page counter to 1, maps the first page through
 * SearchFuncCodeMapper, and posts it together with a detail URL template. loadMoreCodes advances
 * the same counter and posts each mapped next page to a separate LiveData, so it relies on
 * loadData having run first. loadCodeItems pages one code's items, keeps that code's page number
 * on the SearchFuncCode object, and returns the items flattened into parameters. The two list
 * requests use a fixed page size of 20.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;
import app.search.SearchFuncCodeMapper;
import app.toast.ToastHelper;

import com.welvodor.calvovan.base.bridge.common.entity.FuncCodeSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.common.entity.SearchFuncCode;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeItemParamRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeItemRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageList;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Triple;

public class SearchFuncCodeViewModel extends BaseSearchViewModel<CommonModel> {
    /**
     * The LiveData fields stay null until their getters create them, so read them only through the
     * getters.
     */
    public MutableLiveData<List<SearchFuncCode>> moreCodes;
    public MutableLiveData<List<SearchFuncCode>> firstPageCodes;
    /**
     * Holds the caller's pageIndex, whether the load succeeded, and the flattened parameter list,
     * which is null on failure.
     */
    public MutableLiveData<Triple<Integer,Boolean,List<SearchFuncCodeItemParamRes>>> codeItemPage;

    public MutableLiveData<String> detailUrlTemplate;

    public MutableLiveData<String> getDetailUrlTemplate() {
        if (detailUrlTemplate == null) {
            detailUrlTemplate = new MutableLiveData<>();
        }
        return detailUrlTemplate;
    }

    public MutableLiveData<Triple<Integer,Boolean,List<SearchFuncCodeItemParamRes>>> getCodeItemPage() {
        if (codeItemPage == null) {
            codeItemPage = new MutableLiveData<>();
        }
        return codeItemPage;
    }

    public MutableLiveData<List<SearchFuncCode>> getMoreCodes() {
        if (moreCodes == null) {
            moreCodes = new MutableLiveData<>();
        }
        return moreCodes;
    }

    public MutableLiveData<List<SearchFuncCode>> getFirstPageCodes() {
        if (firstPageCodes == null) {
            firstPageCodes = new MutableLiveData<>();
        }
        return firstPageCodes;
    }

    /**
     * Uses the same page bookkeeping as the fault items. currentPage is raised before the request
     * and lowered again on failure, so a code at page 3 asks for page 4 and drops back to 3 if
     * that fails. The page size comes from the code object's own pageSize instead of a fixed 20,
     * and no series is sent.
     */
    public void loadCodeItems(int pageIndex, SearchFuncCode searchFaultRes) {
        searchFaultRes.setCurrentPage(searchFaultRes.getCurrentPage() + 1);
        FuncCodeSearchRequestEntity faultSearchRequestEntity = new FuncCodeSearchRequestEntity();
        faultSearchRequestEntity.setSearchKey(getKeyword().getValue());
        faultSearchRequestEntity.setProductNo(searchFaultRes.getProductNo());
        faultSearchRequestEntity.setPageNum(searchFaultRes.getCurrentPage());
        faultSearchRequestEntity.setPageSize(searchFaultRes.getPageSize());
        // This request sets its own schedulers: network work runs on the io scheduler and the
        // callbacks run on the Android main thread.
        getModel().getSearchFuncCodeItems(faultSearchRequestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResourceObserver<ApiResponse<JaPageList<SearchFuncCodeItemRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                searchFaultRes.setCurrentPage(searchFaultRes.getCurrentPage() - 1);
                ToastHelper.showPlainText("数据加载失败");
                getCodeItemPage().postValue(new Triple<>(pageIndex,false,null));
            }

            @Override
            public void onNext(ApiResponse<JaPageList<SearchFuncCodeItemRes>> searchCodeItemsApiResponse) {
                if(!NetUtil.isSuccessData(searchCodeItemsApiResponse)){
                    searchFaultRes.setCurrentPage(searchFaultRes.getCurrentPage() - 1);
                    ToastHelper.showPlainText("数据加载失败");
                    getCodeItemPage().postValue(new Triple<>(pageIndex,false,null));
                    return;
                }

                JaPageList<SearchFuncCodeItemRes> codeItemResJaPageList = searchCodeItemsApiResponse.getData();
                List<SearchFuncCodeItemRes> codeItemResList = codeItemResJaPageList.getList();
                // Each item page is flattened by SearchFuncCodeMapper.collectParameters. Observers
                // receive that parameter list, not the raw page.
                List<SearchFuncCodeItemParamRes> codeItemParamResList = SearchFuncCodeMapper.collectParameters(codeItemResList);
                getCodeItemPage().postValue(new Triple<>(pageIndex,true,codeItemParamResList));
            }
        });
    }

    public void loadMoreCodes() {
        // The counter is raised before the request and sent as the page number, so the first call
        // after loadData asks for page 2.
        page++;
        String keyword = getKeyword().getValue();
        FuncCodeSearchRequestEntity funcCodeSearchRequestEntity = new FuncCodeSearchRequestEntity();
        funcCodeSearchRequestEntity.setSearchKey(keyword);
        funcCodeSearchRequestEntity.setPageNum(page);
        funcCodeSearchRequestEntity.setPageSize(20);
        getModel().getSearchFuncCodes(funcCodeSearchRequestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageList<SearchFuncCodeRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<JaPageList<SearchFuncCodeRes>> searchFuncCodesApiResponse) {
                if(!NetUtil.isSuccessData(searchFuncCodesApiResponse)){
                    onLoadMoreError();
                    return;
                }
                List<SearchFuncCodeRes> searchFuncCodeResList = searchFuncCodesApiResponse.getData().getList();
                if (CollectionUtils.isListEmpty(searchFuncCodeResList)) {
                    onLoadMoreNoMore();
                } else {
                    // Observers receive the list as returned by
                    // SearchFuncCodeMapper.filterNonEmptyFuncCodes, not the raw response list.
                    List<SearchFuncCode> searchFuncCodeList = SearchFuncCodeMapper.filterNonEmptyFuncCodes(searchFuncCodeResList);
                    getMoreCodes().postValue(searchFuncCodeList);
                    // isLastPage is given the raw response list rather than the mapped one, so the
                    // size of the raw page is what is checked against totalPage.
                    if (isLastPage(searchFuncCodeResList,page,searchFuncCodesApiResponse.getData().getTotalPage())) {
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
        FuncCodeSearchRequestEntity funcCodeSearchRequestEntity = new FuncCodeSearchRequestEntity();
        funcCodeSearchRequestEntity.setSearchKey(keyword);
        funcCodeSearchRequestEntity.setPageNum(page);
        funcCodeSearchRequestEntity.setPageSize(20);
        getModel().getSearchFuncCodes(funcCodeSearchRequestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<JaPageList<SearchFuncCodeRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageList<SearchFuncCodeRes>> searchFuncCodesApiResponse) {
                if(!NetUtil.isSuccessData(searchFuncCodesApiResponse)){
                    onLoadError();
                    return;
                }
                List<SearchFuncCodeRes> searchFuncCodetResList = searchFuncCodesApiResponse.getData().getList();
                // onEmptyData runs only when the raw list is empty. A non-empty raw list is always
                // mapped and posted, even if the mapped list comes out shorter.
                if (CollectionUtils.isListEmpty(searchFuncCodetResList)) {
                    onEmptyData();
                } else {
                    List<SearchFuncCode> searchFuncCodeList = SearchFuncCodeMapper.filterNonEmptyFuncCodes(searchFuncCodetResList);
                    getFirstPageCodes().postValue(searchFuncCodeList);

                    // The detail URL template comes from the response's ext data, or is "" when
                    // the response has none.
                    getDetailUrlTemplate().postValue(searchFuncCodesApiResponse.getExtData() != null ? searchFuncCodesApiResponse.getExtData().getDetailUrlTpl() : "");

                    // When the first page is already the last one, the status view is hidden and
                    // state 12 is posted instead of calling onStatusGone.
                    if (isLastPage(searchFuncCodetResList,page,searchFuncCodesApiResponse.getData().getTotalPage())) {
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
