/*
 * Holds the state for one circle's detail screen. It loads the circle detail and a message count,
 * joins or leaves the circle, and saves a new description, each through the PostModel from
 * getModel(). Every request reports back by posting to a lazily created MutableLiveData that the
 * view observes, so results arrive through postValue rather than return values. circleId must be
 * set through setCircleId before loadData, loadDetail or exitCircle run, because those calls read
 * the field rather than taking it as an argument. joinCircle takes its id as a parameter instead.
 */
package circle.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.BaseViewModel;
import app.rx.BaseResourceObserver;
import com.welvodor.calvovan.base.bridge.post.entity.UpdateCircleDescRequestEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.bridge.post.net.response.CircleDetailRes;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.widget.status.StatusType;

public class CircleDetailViewModel extends BaseViewModel<PostModel> {

    /**
     * Each LiveData field starts null and is created by its getter on first use. The callbacks
     * below always go through the getters, so a result that arrives before any observer has asked
     * is still stored rather than hitting a null field.
     */
    public MutableLiveData<CircleDetailRes> detail;
    public String circleId;
    public MutableLiveData<Integer> exitResult;
    public MutableLiveData<Integer> joinResult;
    public MutableLiveData<Integer> messageCount;
    public MutableLiveData<Integer> badgeCount;
    /**
     * The Boolean marks success. The String carries either a fixed success message or the failure
     * text taken from the exception or the response.
     */
    public MutableLiveData<Pair<Boolean, String>> updateResult;

    @Override
    public void loadData() {
        super.loadData();
        // Both requests are started back to back and the second does not wait for the first, so
        // the detail and the message count may be delivered in either order.
        loadDetail();
        loadMessageCount();
    }

    public MutableLiveData<CircleDetailRes> getDetail() {
        if (detail == null) {
            detail = new MutableLiveData<>();
        }
        return detail;
    }

    public MutableLiveData<Integer> getExitResult() {
        if (exitResult == null) {
            exitResult = new MutableLiveData<>();
        }
        return exitResult;
    }

    public MutableLiveData<Integer> getJoinResult() {
        if (joinResult == null) {
            joinResult = new MutableLiveData<>();
        }
        return joinResult;
    }

    public MutableLiveData<Integer> getMessageCount() {
        if (messageCount == null) {
            messageCount = new MutableLiveData<>();
        }
        return messageCount;
    }

    public MutableLiveData<Integer> getBadgeCount() {
        if (badgeCount == null) {
            badgeCount = new MutableLiveData<>();
        }
        return badgeCount;
    }

    public MutableLiveData<Pair<Boolean, String>> getUpdateResult() {
        if (updateResult == null) {
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }

    /**
     * Reports 1 for success and 0 for failure. A thrown error and a response rejected by
     * NetUtil.isSuccessData both give 0, so observers cannot tell the two apart.
     */
    public void exitCircle() {
        getModel().exitCircle(circleId).subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getExitResult().postValue(0);
            }

            @Override
            public void onNext(ApiResponse<String> apiResponse) {
                if (NetUtil.isSuccessData(apiResponse)) {
                    getExitResult().postValue(1);
                } else {
                    getExitResult().postValue(0);
                }
            }
        });
    }

    @Override
    public void iniData() {
        super.iniData();
    }

    /**
     * Posts the count from the response data, or null on an error or when NetUtil.isSuccess
     * rejects the response, so observers must treat null as no count rather than as zero.
     */
    public void loadMessageCount() {
        getModel().getMsgCount()
                .subscribeWith(new BaseResourceObserver<ApiResponse<Integer>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getMessageCount().postValue(null);
                    }

                    @Override
                    public void onNext(ApiResponse<Integer> response) {
                        if (NetUtil.isSuccess(response)) {
                            getMessageCount().postValue(response.getData());
                        } else {
                            getMessageCount().postValue(null);
                        }
                    }
                });
    }

    /**
     * Reports 1 or 0 on joinResult, the same way exitCircle does. The circleId parameter shadows
     * the field, so this call uses the id passed in and not the one set through setCircleId.
     */
    public void joinCircle(String circleId, String walletAddress) {
        getModel().joinCircle(circleId, walletAddress).subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getJoinResult().postValue(0);
            }

            @Override
            public void onNext(ApiResponse<String> apiResponse) {
                if (NetUtil.isSuccessData(apiResponse)) {
                    getJoinResult().postValue(1);
                } else {
                    getJoinResult().postValue(0);
                }
            }
        });

    }

    /**
     * On success it posts the detail and then hides the status view with STATUS_GONE. On an error
     * or a rejected response it calls postEmpty instead, and detail keeps whatever value it held
     * before.
     */
    public void loadDetail() {
        getModel().getCircleDetail(circleId)
                .subscribeWith(new BaseResourceObserver<ApiResponse<CircleDetailRes>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postEmpty();
                    }

                    @Override
                    public void onNext(ApiResponse<CircleDetailRes> response) {
                        if (!NetUtil.isSuccess(response)) {
                            postEmpty();
                            return;
                        }
                        getDetail().postValue(response.getData());
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    }
                });
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void updateCircleDesc(UpdateCircleDescRequestEntity entity) {
        // A null entity returns at once and nothing is posted, so observers of updateResult get no
        // reply for that call.
        if (entity == null) {
            return;
        }
        getModel().updateCircleDesc(entity).subscribeWith(
                new BaseResourceObserver<ApiResponse<CircleDetailRes>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Throwable.getMessage can return null, so the text in the posted Pair may
                        // be null after a thrown error.
                        getUpdateResult().postValue(new Pair<>(false, e.getMessage()));
                    }

                    @Override
                    public void onNext(ApiResponse<CircleDetailRes> response) {
                        if (NetUtil.isSuccessData(response)) {
                            getUpdateResult().postValue(new Pair<>(true, "保持成功"));
                        } else {
                            getUpdateResult().postValue(new Pair<>(false, response.getMessage()));
                        }
                    }
                });
    }
}
