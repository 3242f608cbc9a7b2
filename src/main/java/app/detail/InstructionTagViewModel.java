/*
 * Fetches the tag labels of one instruction and publishes them to the view as a LiveData list.
 * Call setInstructionId first, because loadData sends whatever id is stored at that moment. A
 * failed response and a thrown error both lead to postNetworkError. An empty label list leads to
 * postEmpty. Otherwise the status overlay is hidden and the converted tags are posted.
 */
package app.detail;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsEntity;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetInstructionRes;
import com.welvodor.calvovan.base.bridge.utils.DataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

import app.base.mvvm.BaseViewModel;
import app.rx.BaseResourceObserver;

public class InstructionTagViewModel extends BaseViewModel<DetailModel> {

    /**
     * Created lazily by getTags, so reading this public field directly gives null until the getter
     * has run once.
     */
    public MutableLiveData<List<DetailInstructionsEntity>> tags;

    public String instructionId;

    @Override
    public void loadData() {
        super.loadData();
        getModel().getInstructionTagById(instructionId)
                .subscribeWith(new BaseResourceObserver<ApiResponse<GetInstructionRes>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postNetworkError();
                    }

                    @Override
                    public void onNext(ApiResponse<GetInstructionRes> entity) {
                        // A non-success response is handled the same as a thrown error, so the
                        // view shows one network-error state for both.
                        if (!NetUtil.isSuccess(entity)) {
                            postNetworkError();
                            return;
                        }
                        List<CommonTagRes> labels = entity.getData().getLabelId();
                        // A null or empty label list shows the empty state and posts no tags, so
                        // observers keep whatever list they last received.
                        if (CollectionUtils.isListEmpty(labels)) {
                            postEmpty();
                            return;
                        }
                        // The overlay is hidden before the tags are posted, so the list becomes
                        // visible as soon as it arrives.
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                        List<DetailInstructionsEntity> instructionsEntities = DataUtil.INSTANCE.getDetailInstructionsTags(labels);
                        getTags().postValue(instructionsEntities);
                    }
                });
    }

    public void setInstructionId(String id) {
        this.instructionId = id;
    }

    public MutableLiveData<List<DetailInstructionsEntity>> getTags() {
        if (tags == null) {
            tags = new MutableLiveData<>();
        }
        return tags;
    }
}
