/*
 * Runs the combined search for the current keyword and splits the one response into separate
 * sections. loadData resets the page to 1 and requests everything in a single call. It then either
 * reports an empty page or posts each section to its own LiveData held by the base class, and
 * clears the status view. The sections are products, documents, posts, users, faults and function
 * codes. A failed call, or a response that NetUtil does not accept, goes to onLoadError instead.
 */
package search.viewmodel;

import app.rx.BaseResourceObserver;
import app.search.SearchFuncCodeMapper;

import com.welvodor.calvovan.base.bridge.common.entity.SearchFuncCode;
import com.welvodor.calvovan.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.calvovan.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchAllRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchMeansRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchPostResultRes;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes;
import com.welvodor.calvovan.base.bridge.utils.DataUtil;
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

public class SearchAllViewModel extends BaseSearchViewModel<CommonModel> {
    @Override
    public void loadData() {
        super.loadData();
        // Sets the shared page counter back to 1 after the base class's loadData has run, so any
        // later paging starts from the first page.
        page = 1;
        String keyword = getKeyword().getValue();
        getModel().getSearchAll(keyword).subscribeWith(new BaseResourceObserver<ApiResponse<SearchAllRes>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<SearchAllRes> searchAllResApiResponse) {
                // NetUtil.isSuccessData decides whether the response counts, and any response it
                // rejects is handled like a network error.
                if(!NetUtil.isSuccessData(searchAllResApiResponse)){
                    onLoadError();
                    return;
                }
                SearchAllRes data = searchAllResApiResponse.getData();
                List<SearchProductRes> searchProductRes = data.getProductList();
                List<SearchMeansRes> searchMeansRes = data.getDocumentList();
                List<CircleSearchPostResultRes> circleSearchPostResultRes = data.getPostList();

                // Fault and function-code results arrive as a single object each, not as a list.
                // They are wrapped here into lists of at most one entry so they fit the same
                // list-based LiveData as the other sections.
                List<SearchFaultRes> faultResList = new ArrayList<>();
                boolean showFaultMore = false;
                // A fault result is added only when the response flags one as present.
                // showFaultMore then carries the server's flag for a "more" entry, and stays false
                // otherwise.
                if (searchAllResApiResponse.getData() != null && searchAllResApiResponse.getData().getHasFaultRes()) {
                    faultResList.add(searchAllResApiResponse.getData().getFaultRes());
                    showFaultMore = searchAllResApiResponse.getData().getShowFaultMore();
                }

                List<SearchFuncCode> funcCodeList = new ArrayList<>();
                boolean showFuncCodeMore = false;
                if (searchAllResApiResponse.getData() != null && searchAllResApiResponse.getData().getHasFuncCodeRes()) {
                    // The raw function-code result is converted with SearchFuncCodeMapper before
                    // it is stored.
                    funcCodeList.add(SearchFuncCodeMapper.toSearchFuncCode(searchAllResApiResponse.getData().getFuncCodeRes()));
                    showFuncCodeMore = searchAllResApiResponse.getData().getShowFuncCodeMore();
                }

                List<PostUserVORes> postUserVORes = data.getUserList();
                // The page counts as empty only when every section is empty. The function-code
                // section also counts as empty when its single entry has no children. For example,
                // a response holding only a function code with an empty children list still ends
                // in onEmptyData.
                boolean isEmptyResults = CollectionUtils.isListEmpty(searchProductRes) &&
                        CollectionUtils.isListEmpty(searchMeansRes) &&
                        CollectionUtils.isListEmpty(circleSearchPostResultRes) &&
                        CollectionUtils.isListEmpty(postUserVORes) &&
                        CollectionUtils.isListEmpty(faultResList) &&
                        (CollectionUtils.isListEmpty(funcCodeList) || CollectionUtils.isListEmpty(funcCodeList.get(0).getChildren()));

                if (isEmptyResults) {
                    onEmptyData();
                } else {
                    // Each section is posted even when it is empty, using a fresh empty list, so
                    // observers replace whatever an earlier keyword left in that section.
                    if (!CollectionUtils.isListEmpty(searchProductRes)) {
                        List<SearchResultProductEntity> products = DataUtil.INSTANCE.getSearchResultProductEntitys(searchProductRes);
                        getProductResults().postValue(products);
                    } else {
                        getProductResults().postValue(new ArrayList<>());
                    }

                    if (!CollectionUtils.isListEmpty(searchMeansRes)) {
                        List<SearchResultMeansEntity> means = DataUtil.INSTANCE.getSearchResultMeansEntitys(searchMeansRes);
                        getMeansResults().postValue(means);
                    } else {
                        getMeansResults().postValue(new ArrayList<>());
                    }

                    if (!CollectionUtils.isListEmpty(circleSearchPostResultRes)) {
                        List<PostItemEntity> circleSearchPostResultEntities = PostDataUtil.INSTANCE.getCircleSearchPostEntityList(circleSearchPostResultRes);
                        getPostItems().postValue(circleSearchPostResultEntities);
                    } else {
                        getPostItems().postValue(new ArrayList<>());
                    }

                    if (!CollectionUtils.isListEmpty(postUserVORes)) {
                        getPostUsers().postValue(postUserVORes);
                    } else {
                        getPostUsers().postValue(new ArrayList<>());
                    }

                    // Each Triple carries the list, the "show more" flag and a detail URL template
                    // taken from the fault list's ext data. The template is "" when the fault list
                    // or its ext data is null.
                    getFaultResults().postValue(new Triple<>(
                            faultResList,
                            showFaultMore,
                            data.getFaultList() != null && data.getFaultList().getExtData() != null
                                    ? data.getFaultList().getExtData().getDetailUrlTpl() : ""
                    ));

                    // The function-code Triple takes its URL template from the same fault-list ext
                    // data as the fault Triple.
                    getFuncCodeResults().postValue(new Triple<>(
                            funcCodeList,
                            showFuncCodeMore,
                            data.getFaultList() != null && data.getFaultList().getExtData() != null
                                    ? data.getFaultList().getExtData().getDetailUrlTpl() : ""
                    ));
                    // The status view is cleared only after every section has been posted.
                    onStatusGone();
                }
            }
        });
    }
}
