/*
 * Fetches tag suggestions for a typed search string and publishes them as a TagEntity list through
 * a LiveData that is created on first use. loadAutoSearchTags sends the request, and observers of
 * getTags receive each successful result. A response that fails the success check publishes
 * nothing.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;
import app.topic.model.AppViewModel;

import com.welvodor.calvovan.base.bridge.common.entity.TagEntity;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;

import java.util.List;

public class AutoSearchViewModel extends AppViewModel<CommonModel> {
    /**
     * Public and null until getTags first runs, so read it through the getter.
     */
    public MutableLiveData<List<TagEntity>> tags;

    public MutableLiveData<List<TagEntity>> getTags() {
        if (tags == null) {
            tags = new MutableLiveData<>();
        }
        return tags;
    }

    public void loadAutoSearchTags(String content) {
        // Passes content and 20 to autoSearch. There is no onError override, so errors get only
        // BaseResourceObserver's default handling.
        getModel().autoSearch(content, 20).subscribeWith(new BaseResourceObserver<ApiResponse<List<CommonTagRes>>>() {
            @Override
            public void onNext(ApiResponse<List<CommonTagRes>> response) {
                // An unsuccessful response leaves the previously posted tags in place.
                if (!NetUtil.isSuccessData(response)) {
                    return;
                }
                List<CommonTagRes> data = response.getData();
                List<TagEntity> tagEntitys = BridgeUtil.getTagEntitys(data);
                // postValue may be called from any thread and delivers the list to observers on
                // the main thread.
                getTags().postValue(tagEntitys);
            }
        });
    }
}
