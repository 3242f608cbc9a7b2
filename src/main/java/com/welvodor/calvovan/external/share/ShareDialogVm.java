/*
 * Holds the share-id and share-count LiveData that ShareDialog observes, and issues two requests:
 * getShareId, whose outcome is posted to that LiveData, and shareCallback, which reports the
 * chosen platform and ignores the reply. ShareDialog takes this ViewModel from its activity, so
 * the LiveData live longer than a single dialog and keep their last values.
 */
package com.welvodor.calvovan.external.share;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.calvovan.base.bridge.common.net.request.ShareCallbackReq;
import com.welvodor.calvovan.base.bridge.common.net.response.GetShareIdRes;
import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi;
import com.welvodor.calvovan.base.bridge.event.ShareEvent;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;
import com.welvodor.calvovan.base.utils.StringUtils;

import app.topic.model.AppViewModel;

import app.toast.ToastHelper;

import app.rx.ApiResponseObservableHelper;
import app.rx.BaseResourceObserver;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 分享弹框VM
 */
public class ShareDialogVm extends AppViewModel<BaseModel> {
    /**
     * Created lazily by the getters. Values are set with postValue, so results from network
     * callbacks reach observers on the main thread.
     */
    private MutableLiveData<String> shareIdLiveData;
    private MutableLiveData<Long> shareCountLiveData;

    public MutableLiveData<Long> getShareCountLiveData() {
        if (shareCountLiveData == null) {
            shareCountLiveData = new MutableLiveData<>();
        }
        return shareCountLiveData;
    }

    public MutableLiveData<String> getShareIdLiveData() {
        if (shareIdLiveData == null) {
            shareIdLiveData = new MutableLiveData<>();
        }
        return shareIdLiveData;
    }

    /**
     * 获取ID
     */
    public void getShareId(GetShareIdReq shareIdReq) {
        ApiResponseObservableHelper.transform(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getShareId(shareIdReq)).subscribeWith(new BaseResourceObserver<ApiResponse<GetShareIdRes>>() {
            @Override
            public void onError(Throwable throwable) {
                // Null is posted to both LiveData so that waiting dialog observers detach and the
                // loading overlay is hidden.
                super.onError(throwable);
                getShareCountLiveData().postValue(null);
                getShareIdLiveData().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<GetShareIdRes> response) {
                // id stays null and the count stays 0 unless the response is successful. A failed
                // response shows the server message, or a generic one when that is empty, and then
                // also takes the empty-id branch below.
                String id = null;
                long shareCount = 0;
                if (!NetUtil.isSuccessData(response)) {
                    ToastHelper.showPlainText(TextUtils.isEmpty(response.getMessage()) ? "网络异常，请稍后重试" : response.getMessage());
                } else {
                    id = response.getData().getId();
                    shareCount = response.getData().getShareCount();
                    ShareEvent shareEvent = new ShareEvent();
                    shareEvent.setId(shareIdReq.getPostId());
                    // The event carries the request's post id and is posted on every successful
                    // response, even when the id that comes back is empty.
                    EventBus.getDefault().post(shareEvent);//发起通知，修改分享数量
                }
                // Only the id LiveData receives null here. The count is not posted, so a count
                // observer stays attached until a later value arrives.
                if (StringUtils.isEmpty(id)) {
                    ToastHelper.showPlainText("数据异常，请稍后重试");
                    getShareIdLiveData().postValue(null);
                    return;
                }
                // The count is posted before the id, so the refresh event is sent no later than
                // the id reaches the dialog.
                getShareCountLiveData().postValue(shareCount);
                getShareIdLiveData().postValue(id);
            }
        });
    }

    public void shareCallback(String shareId, String type) {
        // Enqueued asynchronously with empty callbacks, so neither success nor failure changes any
        // state here.
        RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).shareCallback(new ShareCallbackReq(shareId, type)).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }
        });
    }
}
