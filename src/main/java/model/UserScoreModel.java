/*
 * Loads the points page for the signed-in user: the Community API's getUserScoreMainData is called
 * with the request, and its Observable is returned through ApiResponseObservableHelper.transform.
 */
package model;

import app.rx.ApiResponseObservableHelper;

import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi;
import com.welvodor.calvovan.base.bridge.post.entity.UserScoreMainRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UserScoreMainResponseEntity;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;

import io.reactivex.Observable;

/**
 * The signed-in user's points page: coins, gifts and the day's tasks.
 */
public class UserScoreModel extends BaseModel {

    /**
     * Each call builds a new request stream and keeps no result, so a caller that refreshes calls
     * it again.
     */
    public Observable<ApiResponse<UserScoreMainResponseEntity>> fetchUserScore(UserScoreMainRequestEntity request) {
        Observable<ApiResponse<UserScoreMainResponseEntity>> observable = RetrofitCreateHelper.getInstance()
                .createJava(CalvoVanApi.Community.class)
                .getUserScoreMainData(request);
        return ApiResponseObservableHelper.transform(observable);
    }
}
