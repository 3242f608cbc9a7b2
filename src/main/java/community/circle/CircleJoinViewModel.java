/*
 * Sends a join request for a user and circle through the model and reports the outcome on lazily
 * created LiveData: 1 when NetUtil accepts the response, 0 on a rejected response or a stream
 * error.
 */
package community.circle;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;

import app.rx.BaseResourceObserver;
import app.topic.model.AppViewModel;

public class CircleJoinViewModel extends AppViewModel<PostModel> {
    private MutableLiveData<Integer> joinResult; // 加入圈子结果：1 成功，0 失败

    /**
     * Creates the LiveData on first call, so observers and result posts share one instance
     * whichever comes first.
     */
    public MutableLiveData<Integer> getJoinResult() {
        if (joinResult == null) {
            joinResult = new MutableLiveData<>();
        }
        return joinResult;
    }

    public void joinCircle2(String uid, String circleId) {
        getModel().joinCircle(uid, circleId).subscribeWith(new BaseResourceObserver<ApiResponse<String>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getJoinResult().postValue(0);
            }

            @Override
            public void onNext(ApiResponse<String> response) {
                if (NetUtil.isSuccessData(response)) {
                    // postValue hands the value to the main thread, so these callbacks may run on
                    // any thread; if several posts land before dispatch, observers see only the
                    // last.
                    getJoinResult().postValue(1);
                } else {
                    getJoinResult().postValue(0);
                }
            }

        });
    }
}
