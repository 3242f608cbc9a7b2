/*
 * Sends zan and cancel-zan requests for a post through the model and reports each outcome on a
 * LiveData. zan2 and cancelZan2 share pendingPostIds, so at most one request of either kind runs
 * per post id, and extra calls return without posting anything. On success the caller's own entity
 * gets its count from the response and is posted; on a failed response or a stream error the
 * matching result LiveData receives null.
 */
package app.post.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostBaseModel;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.BooleanUtils;

import java.util.ArrayList;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;
import app.toast.ToastHelper;

public class PostZanViewModel<M extends PostBaseModel> extends PageViewModel<M> {
    public MutableLiveData<String> zanMessage;
    public MutableLiveData<ZanRequestEntity> zanResult;
    public MutableLiveData<String> cancelMessage;
    public MutableLiveData<ZanRequestEntity> cancelZanResult;
    public MutableLiveData<Boolean> deletePostLv;
    // Post ids with a request in flight; further taps on the same post are ignored until it finishes.
    public ArrayList<String> pendingPostIds = new ArrayList<>();

    /**
     * Each LiveData here is created on the first getter call, and its public field stays null
     * until then, so observers and posters should use the getters to share one instance.
     */
    public MutableLiveData<Boolean> getDeletePostLv() {
        if (deletePostLv == null) {
            deletePostLv = new MutableLiveData<Boolean>();
        }
        return deletePostLv;
    }


    /**
     * A null entity, or a post id already in pendingPostIds, returns at once with nothing posted
     * to cancelZanResult.
     */
    public void cancelZan2(ZanRequestEntity entity) {
        if (entity == null) {
            return;
        }
        if (pendingPostIds.contains(entity.getPostId())) {
            return;
        }
        // Marked before subscribing, so a second tap that arrives while this request runs is
        // caught by the check above.
        pendingPostIds.add(entity.getPostId());
        getModel().cancelZan(entity)
                .subscribeWith(new BaseResourceObserver<ApiResponse<Long>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Cleared before the result is posted, so an observer reacting to the null
                        // can send a new request for the same post straight away.
                        pendingPostIds.remove(entity.getPostId());
                        getCancelZanResult().postValue(null);
                    }

                    @Override
                    public void onNext(ApiResponse<Long> resp) {
                        pendingPostIds.remove(entity.getPostId());
                        if (NetUtil.isSuccessData(resp)) {
                            // Mutates the caller's entity in place and posts that same object, so
                            // anything else holding it sees the new count.
                            entity.setCount(BooleanUtils.toLong(resp.getData(), 0L));
                            getCancelZanResult().postValue(entity);
                        } else {
                            // Shows the response's own message, or the fixed network-error text
                            // when that message is null or empty, then posts null.
                            ToastHelper.showPlainText(TextUtils.isEmpty(resp.getMessage()) ? "网络异常，请稍后重试" : resp.getMessage());
                            getCancelZanResult().postValue(null);
                        }
                    }
                });
    }


    public MutableLiveData<String> getCancelMessage() {
        if (cancelMessage == null) {
            cancelMessage = new MutableLiveData<>();
        }
        return cancelMessage;
    }

    public MutableLiveData<ZanRequestEntity> getCancelZanResult() {
        if (cancelZanResult == null) {
            cancelZanResult = new MutableLiveData<>();
        }
        return cancelZanResult;
    }


    public MutableLiveData<String> getZanMessage() {
        if (zanMessage == null) {
            zanMessage = new MutableLiveData<>();
        }
        return zanMessage;
    }

    public MutableLiveData<ZanRequestEntity> getZanResult() {
        if (zanResult == null) {
            zanResult = new MutableLiveData<>();
        }
        return zanResult;
    }

    /**
     * Same flow as cancelZan2, but it calls the model's zan and posts to zanResult. Because
     * pendingPostIds is shared, a zan for a post whose cancel-zan is still running is dropped, and
     * so is the reverse.
     */
    public void zan2(ZanRequestEntity entity) {
        if (entity == null) {
            return;
        }
        if (pendingPostIds.contains(entity.getPostId())) {
            return;
        }
        pendingPostIds.add(entity.getPostId());
        getModel().zan(entity)
                .subscribeWith(new BaseResourceObserver<ApiResponse<Long>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pendingPostIds.remove(entity.getPostId());
                        getZanResult().postValue(null);
                    }

                    @Override
                    public void onNext(ApiResponse<Long> resp) {
                        pendingPostIds.remove(entity.getPostId());
                        if (NetUtil.isSuccessData(resp)) {
                            entity.setCount(BooleanUtils.toLong(resp.getData(), 0L));
                            getZanResult().postValue(entity);
                        } else {
                            ToastHelper.showPlainText(TextUtils.isEmpty(resp.getMessage()) ? "网络异常，请稍后重试" : resp.getMessage());
                            getZanResult().postValue(null);
                        }
                    }
                });
    }


}
