/*
 * Fetches one topic's detail for topicId when loadData runs and publishes it through the lazily
 * created topicDetail LiveData, hiding the status view on success. A failed call, or a response
 * that NetUtil.isSuccessData rejects, posts a network error instead and leaves topicDetail
 * unchanged.
 */
package circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.BaseViewModel;
import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.bridge.post.net.response.TopicDetailRes;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.widget.status.StatusType;

public class TopicDetailViewModel extends BaseViewModel<PostModel> {
    public MutableLiveData<TopicDetailRes> topicDetail;

    @Override
    public void loadData() {
        super.loadData();
        loadTopicDetail();
    }

    /**
     * Read through this getter rather than the field, which stays null until first use.
     */
    public MutableLiveData<TopicDetailRes> getTopicDetail2() {
        if (this.topicDetail == null) {
            this.topicDetail = new MutableLiveData<>();
        }
        return this.topicDetail;
    }

    public void loadTopicDetail() {
        getModel().getTopicDetail(this.topicId).subscribeWith(new BaseResourceObserver<ApiResponse<TopicDetailRes>>() {
            @Override
            public void onError(Throwable error){
                super.onError(error);
                postNetworkError();
            }

            @Override
            public void onNext(ApiResponse<TopicDetailRes>apiResponse){
                if (!NetUtil.isSuccessData(apiResponse)) {
                    postNetworkError();
                    return;
                } else {
                    getTopicDetail2().postValue(apiResponse.getData());
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                }
            }
        });
    }

    /**
     * Must be called before loadData, since the request sends whatever topicId holds, null if it
     * was never set.
     */
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String topicId;
}
