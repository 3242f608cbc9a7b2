/*
 * Fetches pop-up advertisements through the HomeModel and reports the outcome on two lazily
 * created LiveData. A successful, non-empty response posts its first advertisement. A failed
 * request, an unsuccessful response or an empty list posts an empty-string signal instead. It also
 * sends an advertisement check whose result is ignored.
 */
package home;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.home.net.model.HomeModel;
import com.welvodor.calvovan.base.bridge.home.net.response.AdvertisementData;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import java.util.List;

import app.rx.BaseResourceObserver;
import app.topic.model.AppViewModel;

public class AdvertisementViewModel extends AppViewModel<HomeModel> {

    private MutableLiveData<AdvertisementData> advertisementLiveData;
    private MutableLiveData<Object> emptyLiveData;

    /**
     * Created on first access and then reused, so observers and the request callback share the
     * same instance.
     */
    public MutableLiveData<AdvertisementData> getAdvertisementLiveData() {
        if (advertisementLiveData == null) {
            advertisementLiveData = new MutableLiveData<>();
        }
        return advertisementLiveData;
    }

    public MutableLiveData<Object> getEmptyLiveData() {
        if (emptyLiveData == null) {
            emptyLiveData = new MutableLiveData<>();
        }
        return emptyLiveData;
    }

    public void checkAdvertisement2(String advertisementId) {
        // The response is not handled; only the request is sent. A failure is only logged.
        getModel().checkAdvertisement(advertisementId).subscribe(new BaseResourceObserver<ApiResponse<Boolean>>() {
            @Override
            public void onNext(ApiResponse<Boolean> response) {
            }
        });
    }

    /**
     * Only the first list item is ever posted, and any further advertisements in the same response
     * are dropped.
     */
    public void queryPopUpAdvertisement2() {
        getModel().queryPopUpAdvertisement().subscribe(new BaseResourceObserver<ApiResponse<List<AdvertisementData>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The posted "" carries no data; observers of the empty LiveData react to the
                // event itself.
                getEmptyLiveData().postValue("");
            }

            @Override
            public void onNext(ApiResponse<List<AdvertisementData>> value) {
                // postValue may be called from any thread and delivers the value to observers on
                // the main thread.
                if (NetUtil.isSuccess(value) && !CollectionUtils.isListEmpty(value.getData())) {
                    getAdvertisementLiveData().postValue(value.getData().get(0));
                } else {
                    getEmptyLiveData().postValue("");
                }
            }
        });
    }
}
