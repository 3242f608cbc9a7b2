/*
 * Drives a paged list of detail content items. loadData fetches page one, ten items, for the ids
 * given to setIds, and loadMore fetches later pages with the same request. Each result is mapped
 * to entities, flagged as downloaded and posted to separate LiveData for the first page and for
 * later pages. The like, unlike and look calls post the server's returned count, paired with the
 * post id. The update helpers then patch the matching item in a list the caller supplies, in
 * place, and return whether any item matched.
 */
package app.detail;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.detail.model.TimedLabel;
import app.rx.BaseResourceObserver;
import download.model.DownloadStatusEvent;

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataContentItemEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataPageReq;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDataListItemRes;
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter;
import com.welvodor.calvovan.base.bridge.post.entity.PostLookEntity;
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.bridge.utils.DataUtil;
import com.welvodor.calvovan.base.download.util.DownloadUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.ArrayList;
import java.util.List;

public class DetailDataViewModel2 extends PageViewModel<DetailModel> {
    private static final String TAG = "DetailDataViewModel";
    /**
     * Built by loadData and reused by loadMore, which only changes its page number. It is null
     * until loadData runs, and loadMore does nothing while it is null.
     */
    public DetailDataPageReq pageRequest;
    /**
     * The ids are copied into the page request when loadData runs, so setIds must be called first.
     * Later changes take effect only at the next loadData.
     */
    public String firstId;
    public String secondId;
    /**
     * Receives the first page from loadData, while moreItemsLiveData receives each later page from
     * loadMore. Each holds only the page just loaded, not an accumulated list.
     */
    public MutableLiveData<List<DetailDataContentItemEntity>> itemsLiveData;
    public MutableLiveData<List<DetailDataContentItemEntity>> moreItemsLiveData;
    /**
     * zanLiveData, cancelZanLiveData and lookLiveData each carry a post id together with the count
     * the server returned, stored in the label's timestamp slot.
     */
    public MutableLiveData<TimedLabel> zanLiveData;
    public MutableLiveData<TimedLabel> cancelZanLiveData;
    public MutableLiveData<TimedLabel> lookLiveData;

    /**
     * Each getter creates its LiveData on first call, and the public fields stay null until then.
     * The callbacks below go through the getters, so they never post to a null field.
     */
    public MutableLiveData<List<DetailDataContentItemEntity>> getMoreItemsLiveData() {
        if (moreItemsLiveData == null) {
            moreItemsLiveData = new MutableLiveData<>();
        }
        return moreItemsLiveData;
    }

    public MutableLiveData<TimedLabel> getLookLiveData() {
        if (lookLiveData == null) {
            lookLiveData = new MutableLiveData<>();
        }
        return lookLiveData;
    }

    public MutableLiveData<List<DetailDataContentItemEntity>> getItemsLiveData() {
        if (itemsLiveData == null) {
            itemsLiveData = new MutableLiveData<>();
        }
        return itemsLiveData;
    }

    public MutableLiveData<TimedLabel> getZanLiveData() {
        if (zanLiveData == null) {
            zanLiveData = new MutableLiveData<>();
        }
        return zanLiveData;
    }

    public MutableLiveData<TimedLabel> getCancelZanLiveData() {
        if (cancelZanLiveData == null) {
            cancelZanLiveData = new MutableLiveData<>();
        }
        return cancelZanLiveData;
    }

    public void setIds(String firstId, String secondId) {
        this.firstId = firstId;
        this.secondId = secondId;
    }

    /**
     * The counter is advanced before the request, so after loadData the first call asks for page 2
     * and the next for page 3. A failed request leaves the counter advanced.
     */
    public void loadMore() {
        // 设置页码
        if (pageRequest == null) {
            return;
        }
        pageRequest.setPageNum(++page);

        // setValue runs synchronously and LiveData requires it on the main thread. The callbacks
        // below use postValue so they can run on any thread.
        getStatusLiveData().setValue(StatusType.STATUS_LOADING);

        getModel().getDatasBySecondId(pageRequest)
                .subscribeWith(new BaseResourceObserver<ApiResponse<JaPageRes<GetDataListItemRes>>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        getStatusLiveData().postValue(StatusType.STATUS_GONE);

                        onLoadError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaPageRes<GetDataListItemRes>> o) {
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);

                        // A response that fails NetUtil.isSuccessData takes the same error path as
                        // a thrown failure.
                        if (!NetUtil.isSuccessData(o)) {
                            onLoadError();
                            return;
                        }

                        List<GetDataListItemRes> itemResList = o.getData().getList();
                        // On a later page an empty list means the end of the data, so it reports
                        // no more rather than empty data as loadData does.
                        if (CollectionUtils.isListEmpty(itemResList)) {
                            onLoadMoreNoMore();
                            return;
                        }

                        List<DetailDataContentItemEntity> itemEntities = new ArrayList<>();
                        for (GetDataListItemRes itemRes : itemResList) {
                            itemEntities.add(DataUtil.INSTANCE.getDetailDataContentItemEntity(itemRes));
                        }
                        // 检查是否已下载
                        markDownloaded(itemEntities);

                        LogUtils.i("itemEntities:" + itemEntities);
                        getMoreItemsLiveData().postValue(itemEntities);
                        // isPageIncomplete chooses between the no-more path and state 14. The page
                        // has already been posted in both cases.
                        if (isPageIncomplete(itemEntities)) {
                            onLoadMoreNoMore();
                        } else {
                            getStateLiveData().postValue(14);
                        }
                    }
                });
    }

    @Override
    public void loadData() {
        super.loadData();
        // 重置页码
        this.page = 1;
        // 构建分页请求
        pageRequest = new DetailDataPageReq(firstId, secondId, 1, 10);

        getStatusLiveData().setValue(StatusType.STATUS_LOADING);

        getModel().getDatasBySecondId(pageRequest)
                .subscribeWith(new BaseResourceObserver<ApiResponse<JaPageRes<GetDataListItemRes>>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        getStatusLiveData().postValue(StatusType.STATUS_GONE);

                        onLoadError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaPageRes<GetDataListItemRes>> o) {
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);

                        if (!NetUtil.isSuccessData(o)) {
                            onLoadError();
                            return;
                        }

                        List<GetDataListItemRes> itemResList = o.getData().getList();
                        if (CollectionUtils.isListEmpty(itemResList)) {
                            // Only the first page reports empty data. In loadMore an empty page
                            // goes to onLoadMoreNoMore instead.
                            onEmptyData();
                            return;
                        }
                        List<DetailDataContentItemEntity> itemEntities = new ArrayList<>();
                        for (GetDataListItemRes itemRes : itemResList) {
                            itemEntities.add(DataUtil.INSTANCE.getDetailDataContentItemEntity(itemRes));
                        }
                        // 检查是否已下载
                        markDownloaded(itemEntities);

                        LogUtils.i("itemEntities:" + itemEntities);
                        getItemsLiveData().postValue(itemEntities);
                        // A first page judged incomplete posts state 12, otherwise onStatusGone
                        // runs. Either way the items were posted just before.
                        if (isPageIncomplete(itemEntities)) {
                            getStateLiveData().postValue(12);
                        } else {
                            onStatusGone();
                        }
                    }
                });
    }

    // 是否已下载过了，给数据添加标记
    public void markDownloaded(List<DetailDataContentItemEntity> itemEntities) {
        if (CollectionUtils.isListEmpty(itemEntities)) {
            return;
        }

        // 判断是否已下载
        for (DetailDataContentItemEntity e : itemEntities) {
            // Each item is looked up by its file URL plus extras built by DownloadConverter. Only
            // true is ever written, so an item already flagged stays flagged.
            boolean exist = DownloadUtil.isDownloaded(e.getFileUrl(), DownloadConverter.convertDownloadExtras(e));
            if (exist) {
                e.setDownload(true);
            }
        }
    }

    /**
     * Marks the first item whose file URL equals the event URL and is found downloaded, then
     * stops. Returns false for an empty list, a null event or no match. The download lookup runs
     * for every item visited, even when its URL differs.
     */
    public boolean updateDownloadState(List<DetailDataContentItemEntity> items, DownloadStatusEvent event) {
        if (!CollectionUtils.isListEmpty(items) && event != null) {
            for (DetailDataContentItemEntity itemEntity : items) {
                boolean isDownloadedSuccess = DownloadUtil.isDownloaded(itemEntity.getFileUrl(), DownloadConverter.convertDownloadExtras(itemEntity));
                if (StringUtils.isEqual(event.getUrl(), itemEntity.getFileUrl()) && isDownloadedSuccess) {
                    itemEntity.setDownload(true);
                    return true;
                }
            }
        }
        return false;
    }

    // 转换成逗号分割
    public String joinIds(List<DetailDataContentItemEntity> items) {
        // Null or empty input gives an empty string. Ids a, b and c give "a,b,c", and a single
        // item returns its id unchanged.
        if (CollectionUtils.isListEmpty(items)) {
            return "";
        }
        int size = items.size();
        if (size == 1) {
            return items.get(0).getId();
        }

        String str = items.get(0).getId();
        for (int i = 1; i < size; i++) {
            str += ("," + items.get(i).getId());
        }

        return str;
    }

    /**
     * On success, posts the returned count, or 0 when the data is null, to lookLiveData with the
     * post id. Failures are only logged, and unlike zan4 and cancelZan4 the status LiveData is
     * left untouched.
     */
    public void postLook(PostLookEntity entity) {
        if (entity == null) {
            return;
        }

        getModel()
                .postLookStatistics(entity)
                .subscribeWith(new BaseResourceObserver<ApiResponse<Long>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LogUtils.i(TAG + "look statistics failed onError");
                    }

                    @Override
                    public void onNext(ApiResponse<Long> o) {
                        if (NetUtil.isSuccessData(o)) {
                            LogUtils.i(TAG + "look statistics success" + BooleanUtils.valueOrDefault(o.getData(), 0L));
                            TimedLabel timedLabel = new TimedLabel(entity.getPostId(), BooleanUtils.valueOrDefault(o.getData(), 0L));
                            getLookLiveData().postValue(timedLabel);
                        } else {
                            LogUtils.i(TAG + "look statistics failed onNext");
                        }
                    }
                });
    }

    /**
     * Pairs with postLook: the first item whose id equals the label gets the label's timestamp
     * value as its look count. Returns true only when an item was updated.
     */
    public boolean updateLookCount(List<DetailDataContentItemEntity> itemEntities, TimedLabel timedLabel) {
        if (!CollectionUtils.isListEmpty(itemEntities) && timedLabel != null) {
            for (DetailDataContentItemEntity itemEntity : itemEntities) {
                if (StringUtils.isEqual(itemEntity.getId(), timedLabel.getLabel())) {
                    itemEntity.setLookCount(timedLabel.getTimestamp());
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Posts STATUS_GONE on both success and failure. Only a successful response posts the returned
     * count, with the post id, to cancelZanLiveData.
     */
    public void cancelZan4(ZanRequestEntity entity) {
        if (entity == null) {
            return;
        }

        getModel()
                .cancelZan(entity)
                .subscribeWith(new BaseResourceObserver<ApiResponse<Long>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        getStatusLiveData().postValue(StatusType.STATUS_GONE);

                        LogUtils.i(TAG + "cancelZan statistics failed onError");
                    }

                    @Override
                    public void onNext(ApiResponse<Long> o) {
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);

                        if (NetUtil.isSuccessData(o)) {
                            TimedLabel timedLabel = new TimedLabel(entity.getPostId(), BooleanUtils.valueOrDefault(o.getData(), 0L));
                            getCancelZanLiveData().postValue(timedLabel);
                        } else {
                            LogUtils.i(TAG + "cancelZan statistics failed onNext");
                        }
                    }
                });
    }

    /**
     * Same flow as cancelZan4, but it calls the like endpoint and posts to zanLiveData.
     */
    public void zan4(ZanRequestEntity entity) {
        if (entity == null) {
            return;
        }

        getModel()
                .zan(entity)
                .subscribeWith(new BaseResourceObserver<ApiResponse<Long>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        getStatusLiveData().postValue(StatusType.STATUS_GONE);

                        LogUtils.i(TAG + "zan statistics failed onError");
                    }

                    @Override
                    public void onNext(ApiResponse<Long> o) {
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);

                        if (NetUtil.isSuccessData(o)) {
                            TimedLabel timedLabel = new TimedLabel(entity.getPostId(), BooleanUtils.valueOrDefault(o.getData(), 0L));
                            getZanLiveData().postValue(timedLabel);
                        } else {
                            LogUtils.i(TAG + "zan statistics failed onNext");
                        }
                    }
                });
    }

    /**
     * hasZan comes from the caller, so one method applies either a like or an unlike result. The
     * like count is read from the label's timestamp slot, as filled by zan4 or cancelZan4.
     */
    public boolean updateLikeState(List<DetailDataContentItemEntity> itemEntities, TimedLabel timedLabel, boolean hasZan) {
        if (!CollectionUtils.isListEmpty(itemEntities) && timedLabel != null) {
            for (DetailDataContentItemEntity itemEntity : itemEntities) {
                if (StringUtils.isEqual(itemEntity.getId(), timedLabel.getLabel())) {
                    itemEntity.setHasLike(hasZan);
                    itemEntity.setLikeCount(timedLabel.getTimestamp());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts a share locally with no server call. The label only selects the item and its
     * timestamp is ignored. A null share count counts as 0, so null becomes 1 and 4 becomes 5.
     */
    public boolean updateShareCount(List<DetailDataContentItemEntity> itemEntities, TimedLabel timedLabel) {
        if (!CollectionUtils.isListEmpty(itemEntities) && timedLabel != null) {
            for (DetailDataContentItemEntity itemEntity : itemEntities) {
                if (StringUtils.isEqual(itemEntity.getId(), timedLabel.getLabel())) {
                    itemEntity.setShareCount(BooleanUtils.valueOrDefault(itemEntity.getShareCount(), 0L) + 1);
                    return true;
                }
            }
        }
        return false;
    }
}
