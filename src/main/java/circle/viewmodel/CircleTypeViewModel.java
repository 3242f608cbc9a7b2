/*
 * Loads the list of circle types once through queryCircleType, converts it with DataUtil into
 * classification entities, and posts it to circleTypes with the first entry marked selected.
 * Failed and empty results go instead to the inherited status helpers postNetworkError and
 * postEmpty.
 */
package circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.BaseViewModel;
import app.rx.BaseResourceObserver;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsClassificationEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleTypeRes;
import com.welvodor.calvovan.base.bridge.utils.DataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class CircleTypeViewModel extends BaseViewModel<PostModel> {

    public MutableLiveData<List<DetailInstructionsClassificationEntity>> circleTypes;

    @Override
    public void loadData() {
        super.loadData();
        loadCircleTypes();
    }

    @Override
    public void iniData() {
        super.iniData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public MutableLiveData<List<DetailInstructionsClassificationEntity>> getCircleTypes() {
        if (circleTypes == null) {
            circleTypes = new MutableLiveData<>();
        }
        return circleTypes;
    }

    public void loadCircleTypes() {
        getModel().queryCircleType()
                .subscribeWith(new BaseResourceObserver<ApiResponse<List<QueryCircleTypeRes>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        CircleTypeViewModel.this.postNetworkError();
                    }

                    @Override
                    public void onNext(ApiResponse<List<QueryCircleTypeRes>> response) {
                        // isListSuccess is used because the payload is a list. A rejected response
                        // is reported through postNetworkError, the same as a thrown error.
                        if (!NetUtil.isListSuccess(response)) {
                            CircleTypeViewModel.this.postNetworkError();
                            return;
                        }
                        List<QueryCircleTypeRes> data = response.getData();
                        if (CollectionUtils.isListEmpty(data)) {
                            CircleTypeViewModel.this.postEmpty();
                            return;
                        }

                        List<DetailInstructionsClassificationEntity> types = DataUtil.INSTANCE.getDetailInstructionsClassificationEntitys(data);
                        // The server list is known to be non-empty at this point. The first
                        // converted entry is flagged selected before posting, so the list the view
                        // receives already carries that default selection.
                        types.get(0).setSelect(Boolean.TRUE);
                        getCircleTypes().postValue(types);
                        // The status view is hidden only after the types have been posted.
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    }
                });
    }
}
