/*
 * Builds the suggestion sections shown on the search screen. There is a local history section of
 * type 0 and a server hot-tag section of type 1, and each pairs a localized title with a tag list.
 * loadSearchHistory publishes the history section alone. loadHotTags fetches hot tags and passes
 * them, or null on any failure, to buildSearchList, which rebuilds both sections and posts them.
 * History appears only when LoginHelper reports a login and SearchHistoryHelper returns a
 * non-empty tag list.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;
import app.search.SearchHistoryHelper;
import app.res2.StringIds;
import app.topic.model.AppViewModel;

import com.welvodor.calvovan.base.bridge.common.entity.SearchHistotyEntity;
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryViewModel extends AppViewModel<CommonModel> {

    public MutableLiveData<List<SearchHistotyEntity>> searchHistory;

    public MutableLiveData<List<SearchHistotyEntity>> getSearchHistory() {
        if (searchHistory == null) {
            searchHistory = new MutableLiveData<>();
        }
        return searchHistory;
    }

    /**
     * Always posts a list, which is empty when logged out or when no history is stored, so
     * observers replace any earlier sections.
     */
    public void loadSearchHistory() {
        List<SearchHistotyEntity> list = new ArrayList<>();
        boolean loginState = LoginHelper.INSTANCE.isLogin();
        if (loginState) {
            List<TagEntity> searchTagEntities = SearchHistoryHelper.getSearchTagEntities();
            if (!CollectionUtils.isListEmpty(searchTagEntities)) {
                // Type 0 marks the history section; its title is read from application resources.
                list.add(new SearchHistotyEntity(0, AppContextUtils.getApplication().getResources().getString(StringIds.common_search_history), searchTagEntities));
            }
        }
        ///更新数据
        getSearchHistory().postValue(list);
    }

    public void loadHotTags() {
        getModel().getSearchHot().subscribeWith(new BaseResourceObserver<ApiResponse<List<CommonTagRes>>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failure still rebuilds the list, so stored history shows without a hot
                // section.
                buildSearchList(null);
            }

            @Override
            public void onNext(ApiResponse<List<CommonTagRes>> response) {
                if (!NetUtil.isSuccessData(response)) {
                    buildSearchList(null);
                    return;
                }
                List<CommonTagRes> list = response.getData();
                List<TagEntity> tagEntitys = BridgeUtil.getTagEntitys(list);
                buildSearchList(tagEntitys);
            }
        });
    }

    /**
     * The order is fixed: history first, then hot tags. For example, a logged-in user with 3
     * stored tags and 5 hot tags gets two sections; a logged-out user with 5 hot tags gets one
     * section of type 1; no hot tags and no history posts an empty list.
     */
    public final void buildSearchList(List<TagEntity> hotTags) {
        List<SearchHistotyEntity> temporaryData = new ArrayList<>();
        boolean isLogin = LoginHelper.INSTANCE.isLogin();
        if (isLogin) {
            List<TagEntity> searchTagEntities = SearchHistoryHelper.getSearchTagEntities();
            if (!CollectionUtils.isListEmpty(searchTagEntities)) {
                temporaryData.add(new SearchHistotyEntity(0, AppContextUtils.getApplication().getResources().getString(StringIds.common_search_history), searchTagEntities));
            }
        }
        // A hot-tag list that isListEmpty reports as empty adds no section.
        if (!CollectionUtils.isListEmpty(hotTags)) {
            temporaryData.add(new SearchHistotyEntity(1, AppContextUtils.getApplication().getResources().getString(StringIds.common_search_hot), hotTags));
        }
        ///更新数据
        getSearchHistory().postValue(temporaryData);
    }

}
