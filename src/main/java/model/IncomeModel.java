/*
 * Fetches one page of the coin log. It creates the Community API through RetrofitCreateHelper,
 * calls getIncomeDetailData with the caller's request, and returns that Observable after
 * ApiResponseObservableHelper.transform.
 */
package model;

import app.rx.ApiResponseObservableHelper;

import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeResponseEntity;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;

import io.reactivex.Observable;

/**
 * The user's coin log, a page at a time.
 */
public class IncomeModel extends BaseModel {

    public Observable<ApiResponse<IncomeResponseEntity>> getIncomeDetails(IncomeRequestEntity request) {
        Observable<ApiResponse<IncomeResponseEntity>> observable = RetrofitCreateHelper.getInstance()
                .createJava(CalvoVanApi.Community.class)
                .getIncomeDetailData(request);
        // Any threading or response handling comes from transform; this method adds none of its
        // own.
        return ApiResponseObservableHelper.transform(observable);
    }
}
