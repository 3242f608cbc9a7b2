/*
 * Feeds the circle home header: the followed-circle strip, hot topics, hot rank, the message count
 * and a popup flag, each held in its own lazily created LiveData. loadHomeData fires four
 * independent requests at once, and their replies may arrive in any order. Each reply or failure
 * posts a value: an empty list for a failed list request, null for a failed count.
 * loadFocusCircles and loadMsgCount repeat single parts of that batch so they can be refreshed
 * alone. checkIsPopUp is a separate call that loadData does not make.
 */
package circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.post.entity.AllCircleHorizontEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CheckIsPopupEntity;
import com.welvodor.calvovan.base.bridge.post.entity.HotTopicEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleHomeHeaderViewModel extends PageViewModel<PostModel> {

    //获取头部数据
    private MutableLiveData<List<AllCircleHorizontEntity>> focusCircles;
    private MutableLiveData<List<HotTopicEntity>> hotTopics;
    /**
     * Exposed through getHotRank2; no getter with the plain name exists.
     */
    private MutableLiveData<List<HotTopicEntity>> hotRank;
    /**
     * Posted null whenever the count request throws or is not a success, so null here means not
     * loaded.
     */
    private MutableLiveData<Integer> msgCount;
    /**
     * Holds the server's isPop flag, or null when the check fails or returns no data.
     */
    private MutableLiveData<Integer> popupStatus;

    @Override
    public void loadData() {
        super.loadData();
        loadHomeData();
    }

    public MutableLiveData<List<AllCircleHorizontEntity>> getFocusCircles() {
        if (focusCircles == null) {
            focusCircles = new MutableLiveData<>();
        }
        return focusCircles;
    }

    /**
     * Three list requests each call onStatusGone on both success and failure, so whichever answers
     * first hides the status view. The message-count request never touches the status.
     */
    public final void loadHomeData() {

        //加载关注圈子
        getModel().getFocusCircle().subscribeWith(new BaseResourceObserver<ApiResponse<List<AllCircleHorizontEntity>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Even a thrown error posts an empty list, so observers of the strip get a value
                // on every outcome.
                getFocusCircles().postValue(new ArrayList<AllCircleHorizontEntity>());
                onStatusGone();
            }

            @Override
            public void onNext(ApiResponse<List<AllCircleHorizontEntity>> response) {
                if (NetUtil.isListSuccess(response)) {
                    ArrayList<AllCircleHorizontEntity> allCircles = new ArrayList<>();
                    // A local entry with id "allCircle" is placed ahead of the server's circles.
                    // For example, a reply with two circles yields a three-item list.
                    AllCircleHorizontEntity allCircle = new AllCircleHorizontEntity();
                    allCircle.setId("allCircle");
                    allCircle.setTitle("\u5168\u90e8\u5708\u5b50");
                    allCircles.add(allCircle);
                    allCircles.addAll(response.getData());
                    getFocusCircles().postValue(allCircles);
                } else {
                    getFocusCircles().postValue(new ArrayList<AllCircleHorizontEntity>());
                }
                // Runs after both branches, so the status view is hidden even when the server
                // reports a failure.
                onStatusGone();
            }
        });

        //加载热门话题
        getModel().getHotTopic().subscribeWith(new BaseResourceObserver<ApiResponse<List<HotTopicEntity>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getHotTopics().postValue(new ArrayList<HotTopicEntity>());
                onStatusGone();
            }

            @Override
            public void onNext(ApiResponse<List<HotTopicEntity>> response) {
                if (NetUtil.isListSuccess(response)) {
                    getHotTopics().postValue(response.getData());
                } else {
                    getHotTopics().postValue(new ArrayList<HotTopicEntity>());
                }
                onStatusGone();
            }
        });

        //加载热门排名
        getModel().getHotRank().subscribeWith(new BaseResourceObserver<ApiResponse<List<HotTopicEntity>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Writes to the hotRank field through getHotRank2.
                getHotRank2().postValue(new ArrayList<HotTopicEntity>());
                onStatusGone();
            }

            @Override
            public void onNext(ApiResponse<List<HotTopicEntity>> response) {
                if (NetUtil.isListSuccess(response)) {
                    getHotRank2().postValue(response.getData());
                } else {
                    getHotRank2().postValue(new ArrayList<HotTopicEntity>());
                }
                onStatusGone();
            }
        });

        //加载消息数量
        getModel().getMsgCount().subscribeWith(new BaseResourceObserver<ApiResponse<Integer>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike the list requests, a failed count posts null and leaves the status view
                // as it is.
                getMsgCount().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<Integer> response) {
                if (NetUtil.isSuccess(response)) {
                    getMsgCount().postValue(response.getData());
                } else {
                    getMsgCount().postValue(null);
                }
            }
        });

    }

    public MutableLiveData<List<HotTopicEntity>> getHotRank2() {
        if (hotRank == null) {
            hotRank = new MutableLiveData<>();
        }
        return hotRank;
    }

    public MutableLiveData<List<HotTopicEntity>> getHotTopics() {
        if (hotTopics == null) {
            hotTopics = new MutableLiveData<>();
        }
        return hotTopics;
    }

    public MutableLiveData<Integer> getMsgCount() {
        if (msgCount == null) {
            msgCount = new MutableLiveData<>();
        }
        return msgCount;
    }

    public MutableLiveData<Integer> getPopupStatus() {
        if (popupStatus == null) {
            popupStatus = new MutableLiveData<>();
        }
        return popupStatus;
    }

    public void checkIsPopUp() {
        // Uses subscribe instead of subscribeWith; RxJava hands the observer the same events
        // either way, and only the return value differs.
        getModel().checkIsPopUpByType().subscribe(new BaseResourceObserver<ApiResponse<CheckIsPopupEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getPopupStatus().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<CheckIsPopupEntity> response) {
                // Data is null-checked before isPop is read, so a success with no body posts null
                // instead of throwing.
                if (NetUtil.isSuccess(response) && response.getData() != null) {
                    getPopupStatus().postValue(response.getData().isPop());
                } else {
                    getPopupStatus().postValue(null);
                }
            }
        });
    }

    /**
     * Repeats the followed-circle request and handling of loadHomeData, including the leading
     * "allCircle" entry, to refresh only the strip.
     */
    public void loadFocusCircles() {
        //加载关注圈子
        getModel().getFocusCircle().subscribeWith(new BaseResourceObserver<ApiResponse<List<AllCircleHorizontEntity>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getFocusCircles().postValue(new ArrayList<AllCircleHorizontEntity>());
                onStatusGone();
            }

            @Override
            public void onNext(ApiResponse<List<AllCircleHorizontEntity>> response) {
                if (NetUtil.isListSuccess(response)) {
                    ArrayList<AllCircleHorizontEntity> allCircles = new ArrayList<>();
                    AllCircleHorizontEntity allCircle = new AllCircleHorizontEntity();
                    allCircle.setId("allCircle");
                    allCircle.setTitle("\u5168\u90e8\u5708\u5b50");
                    allCircles.add(allCircle);
                    allCircles.addAll(response.getData());
                    getFocusCircles().postValue(allCircles);
                } else {
                    getFocusCircles().postValue(new ArrayList<AllCircleHorizontEntity>());
                }
                onStatusGone();
            }
        });
    }

    /**
     * Repeats the message-count block of loadHomeData so the count can be refreshed without the
     * rest of the header.
     */
    public void loadMsgCount() {
        //加载消息数量
        getModel().getMsgCount().subscribeWith(new BaseResourceObserver<ApiResponse<Integer>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getMsgCount().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<Integer> response) {
                if (NetUtil.isSuccess(response)) {
                    getMsgCount().postValue(response.getData());
                } else {
                    getMsgCount().postValue(null);
                }
            }
        });
    }
}
