/*
 * Builds the item list for one home tab by requesting the news-and-hot data and the first
 * recommend page together, flattening both into one list of item beans, then appending further
 * recommend pages on demand. The tab id set through setTabId is read by both loadData and
 * loadMoreRecommends, so it must be set first. loadTabItems resets the inherited page counter to 1
 * and loadMoreRecommends increments it before each request, so paging relies on the initial load
 * having run. Results reach the UI only through LiveData: tabItemsLiveData holds the list, while
 * the inherited state and status LiveData carry the load, empty, error and end-of-list signals.
 */
package app.home.viewmodel;

import app.base.mvvm.PageViewModel;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.calvovan.base.bridge.home.net.model.HomeModel;
import com.welvodor.calvovan.base.bridge.home.net.response.GetNewsAndHotsItemRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetNewsAndHotsRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetRecommendsItemRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetRecommendsRes;
import com.welvodor.calvovan.base.bridge.utils.DataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.base.res.HomeStrings;
import app.rx.BaseResourceObserver;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeTabViewModel extends PageViewModel<HomeModel> {
    /**
     * Stays null until getTabItemsLiveData first runs, so read it through that getter rather than
     * directly.
     */
    public MutableLiveData<List<HomeTabItemBean>> tabItemsLiveData;
    /**
     * Read by loadData and every loadMoreRecommends call; it is null until setTabId or a direct
     * assignment sets it.
     */
    public String tabId;

    @Override
    public void loadData() {
        super.loadData();
        // Uses the tabId field, so setTabId has to run before this load.
        loadTabItems(tabId);
    }

    public MutableLiveData<List<HomeTabItemBean>> getTabItemsLiveData() {
        // Created on first access so that every caller gets the same instance.
        if (tabItemsLiveData == null) {
            tabItemsLiveData = new MutableLiveData<>();
        }
        return tabItemsLiveData;
    }

    public final void loadTabItems(String tabCateId) {
        // Resets paging so the zipped request fetches recommend page 1, and the next
        // loadMoreRecommends asks for page 2.
        page = 1; //第一页
        // zip waits for both requests and calls apply once with the pair; if either observable
        // errors, apply is skipped and the onError below runs instead.
        Observable.zip(getModel().getNewsAndHots(tabCateId), getModel().getRecommends(tabCateId, page), new BiFunction<ApiResponse<GetNewsAndHotsRes>, ApiResponse<GetRecommendsRes>, List<HomeTabItemBean>>() {
            @Override
            public List<HomeTabItemBean> apply(ApiResponse<GetNewsAndHotsRes> getNewsAndHotsResApiResponse, ApiResponse<GetRecommendsRes> recommendsResApiResponse) throws Exception {

                // One successful response is enough to build a list; for example, a failed
                // news-and-hot call with a successful recommend call still yields the recommend
                // section alone.
                if (NetUtil.isSuccessData(getNewsAndHotsResApiResponse) || NetUtil.isSuccessData(recommendsResApiResponse)) {
                    Resources resources = AppContextUtils.getApplication().getResources();
                    List<HomeTabItemBean> itemBeans = new ArrayList<>();

                    //最新列表
                    if (NetUtil.isSuccessData(getNewsAndHotsResApiResponse)) {
                        // Each non-empty list adds a title item followed by one content item that
                        // holds the whole converted list, so the new and hot sections take two
                        // entries each.
                        List<GetNewsAndHotsItemRes> getNewsAndHotsItemList = getNewsAndHotsResApiResponse.getData().getNewList();
                        if (!CollectionUtils.isListEmpty(getNewsAndHotsItemList)) {
                            HomeTabItemBean newsTitle = new HomeTabItemBean(0, resources.getString(HomeStrings.home_tab_item_title_new));
                            itemBeans.add(newsTitle);

                            HomeTabItemBean newsContent = new HomeTabItemBean(1, "");
                            newsContent.setNewItemBeans(DataUtil.INSTANCE.getNewItemBeans(getNewsAndHotsItemList));
                            itemBeans.add(newsContent);
                        }
                        //热门列表
                        List<GetNewsAndHotsItemRes> getNewsAndHotsHotList = getNewsAndHotsResApiResponse.getData().getHotList();
                        if (!CollectionUtils.isListEmpty(getNewsAndHotsHotList)) {
                            HomeTabItemBean hotTitle = new HomeTabItemBean(0, resources.getString(HomeStrings.home_tab_item_title_hot));
                            itemBeans.add(hotTitle);

                            HomeTabItemBean hotContent = new HomeTabItemBean(2, "");
                            hotContent.setHotItemBeans(DataUtil.INSTANCE.getHotItemBeans(getNewsAndHotsHotList));
                            itemBeans.add(hotContent);
                        }
                    }

                    if (NetUtil.isSuccessData(recommendsResApiResponse)) {
                        // Unlike the new and hot sections, each recommend becomes its own entry
                        // after a single title item.
                        List<GetRecommendsItemRes> recommendLists = recommendsResApiResponse.getData().getList();

                        if (!CollectionUtils.isListEmpty(recommendLists)) {
                            HomeTabItemBean titleBean = new HomeTabItemBean(4, resources.getString(HomeStrings.home_tab_item_title_recommend));
                            itemBeans.add(titleBean);

                            List<HomeTabItemBean> recommendItemBeans = DataUtil.INSTANCE.getRecommendItemBeans(recommendLists);
                            itemBeans.addAll(recommendItemBeans);

                            // A short first page, such as 7 items when getPageSize() is 10, posts
                            // state 12; exactly 10 items posts nothing here, which leaves later
                            // pages open.
                            if (CollectionUtils.isListEmpty(recommendItemBeans) || recommendItemBeans.size() < getPageSize()) {
                                //不是完整页 没有更多
                                getStateLiveData().postValue(12);
                            }
                        } else {
                            // An empty recommend list posts the same 12 as a short page, even when
                            // the new and hot sections were filled.
                            getStateLiveData().postValue(12);
                        }
                    } else {
                        // A failed recommend response also posts 12.
                        getStateLiveData().postValue(12);
                    }

                    // Empty here means no successful response added any section.
                    if (CollectionUtils.isListEmpty(itemBeans)) {
                        postEmpty();
                    } else {
                        getTabItemsLiveData().postValue(itemBeans);
                        // isPageIncomplete is inherited; when it returns true, the status view is
                        // hidden and 12 is posted again, otherwise onStatusGone handles the
                        // status.
                        if (isPageIncomplete(itemBeans)) {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            getStateLiveData().postValue(12);
                        } else {
                            onStatusGone();
                        }
                    }
                    // onNext ignores this return value; all delivery happens through the LiveData
                    // posts above.
                    return itemBeans;
                }

                // Both responses failed: the error shows only if no list is displayed yet, so a
                // failed reload keeps the earlier items visible.
                if (CollectionUtils.isListEmpty(getTabItemsLiveData().getValue())) {
                    onLoadError();
                }
                return new ArrayList<>();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(new BaseResourceObserver<List<HomeTabItemBean>>() {
            @Override
            public void onNext(List<HomeTabItemBean> homeTabItemBeans) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same guard as the both-failed case: an error shown during a reload does not
                // replace items already on screen.
                if (CollectionUtils.isListEmpty(getTabItemsLiveData().getValue())) {
                    onLoadError();
                }
            }
        });
    }

    /**
     * Requests the next recommend page for tabId and appends the converted items to the list
     * already held in tabItemsLiveData. page is incremented before the request is made.
     */
    public void loadMoreRecommends() {
        page++;
        getModel().getRecommends(tabId, page).subscribeWith(new BaseResourceObserver<ApiResponse<GetRecommendsRes>>() {
            @Override
            public void onNext(ApiResponse<GetRecommendsRes> getRecommendsResApiResponse) {
                // An unsuccessful response gets the same onLoadMoreError as a thrown error.
                if (!NetUtil.isSuccessData(getRecommendsResApiResponse)) {
                    onLoadMoreError();
                    return;
                }

                List<GetRecommendsItemRes> toRecommends = getRecommendsResApiResponse.getData().getList();
                if (!CollectionUtils.isListEmpty(toRecommends)) {
                    List<HomeTabItemBean> recommendItemBeans = DataUtil.INSTANCE.getRecommendItemBeans(toRecommends);

                    // Appends to the list instance already held by the LiveData and posts it
                    // again, so observers receive the same object with more items.
                    List<HomeTabItemBean> datas = getTabItemsLiveData().getValue();
                    datas.addAll(recommendItemBeans);
                    getTabItemsLiveData().postValue(datas);

                    // With getPageSize() of 10, a page of 10 calls onStatusGone and a page of 9
                    // calls onLoadMoreNoMore.
                    if (!CollectionUtils.isListEmpty(recommendItemBeans) && recommendItemBeans.size() >= getPageSize()) { //是完整页 有点bug 这可能就是完整页 最后一页正好是pageSize
                        onStatusGone();
                    } else {
                        onLoadMoreNoMore();
                    }
                } else {
                    onLoadMoreNoMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                onLoadMoreError();

            }
        });
    }

    /**
     * Has to run before loadData or loadMoreRecommends, because both read tabId.
     */
    public void setTabId(String tabId) {
        this.tabId = tabId;
    }
}
