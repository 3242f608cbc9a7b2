package search.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;
import app.topic.model.AppViewModel;
import app.toast.ToastHelper;

import com.welvodor.calvovan.base.bridge.common.entity.FaultSearchByProductCodeEntity;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.common.net.response.GetSeriesRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDetailRes;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.BarcodeDecoder;
import com.welvodor.calvovan.base.utils.BarcodeOptions;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ThreadUtils;

import barcode.BarcodeResult;

/**
 * Decodes barcodes from bitmaps off the main thread, and resolves scanned codes and product codes
 * through the model.
 */
public class ScanViewModel extends AppViewModel<CommonModel> {
    private static final String TAG = "ScanViewModel";

    public MutableLiveData<String> scanId;
    public MutableLiveData<BarcodeResult> bitmapResult;
    public ThreadUtils.SimpleTask<BarcodeResult> bitmapTask;
    public MutableLiveData<String> series;

    public MutableLiveData<String> getScanId() {
        if (scanId == null) {
            scanId = new MutableLiveData<>();
        }
        return scanId;
    }

    public MutableLiveData<BarcodeResult> getBitmapResult() {
        if (bitmapResult == null) {
            bitmapResult = new MutableLiveData<>();
        }
        return bitmapResult;
    }

    public void loadSeriesByProductCode(String productCode) {
        FaultSearchByProductCodeEntity entity = new FaultSearchByProductCodeEntity();
        entity.setProductCode(productCode);
        // On failure only a toast is shown. series is not posted, so observers keep their previous
        // value.
        getModel().getFaultSeriesByProductCode(entity).subscribeWith(new BaseResourceObserver<ApiResponse<GetSeriesRes>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastHelper.showPlainText(throwable.getMessage());
            }

            @Override
            public void onNext(ApiResponse<GetSeriesRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    ToastHelper.showPlainText(response.getMessage());
                    return;
                }
                GetSeriesRes data = response.getData();
                String series = data.getSeries();
                // postValue is used because this callback may run off the main thread.
                getSeries2().postValue(series);
            }
        });
    }

    public MutableLiveData<String> getSeries2() {
        if (series == null) {
            series = new MutableLiveData<>();
        }
        return series;
    }

    /**
     * Each call replaces bitmapTask. The previous task is passed to ThreadUtils.cancel first, just as
     * onDestroy does.
     */
    public void scanBitmap(Bitmap bitmap) {
        LogUtils.w(TAG, "scanBitmap start");
        ThreadUtils.cancel(bitmapTask);
        bitmapTask = new ThreadUtils.SimpleTask<BarcodeResult>() {
            @Override
            public BarcodeResult doInBackground() throws Throwable {
                LogUtils.w(TAG, "scanBitmap doInBackground");
                BarcodeResult barcodeResult = BarcodeDecoder.decode(bitmap, BarcodeOptions.DEFAULT);
                // A failed decode becomes a result with all fields null, so observers still
                // receive a non-null BarcodeResult.
                if (barcodeResult == null) {
                    barcodeResult = new BarcodeResult(null, null, null, null);
                }
                ////更新数据
                getBitmapResult().postValue(barcodeResult);
                return null;
            }

            @Override
            public void onSuccess(BarcodeResult result) {
                LogUtils.w(TAG, "scanBitmap onSuccess result:" + result);
            }
        };
        ThreadUtils.execute(bitmapTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils.cancel(bitmapTask);
    }

    public void resolveScan(String scan) {
        // Posts only the detail id. A failed lookup shows the server or error message as a toast
        // and leaves scanId unchanged.
        getModel().getScan(scan).subscribeWith(new BaseResourceObserver<ApiResponse<GetDetailRes>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastHelper.showPlainText(throwable.getMessage());
            }

            @Override
            public void onNext(ApiResponse<GetDetailRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    ToastHelper.showPlainText(response.getMessage());
                    return;
                }
                GetDetailRes data = response.getData();
                String id = data.getId();
                getScanId().postValue(id);
            }
        });
    }

    /**
     * Adds nothing beyond the parent's setup.
     */
    @Override
    public void iniData() {
        super.iniData();
    }
}
