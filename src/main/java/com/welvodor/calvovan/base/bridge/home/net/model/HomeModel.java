/*
 * Builds observables for the home-screen API calls. Each method gets the JavaHome Retrofit service
 * from the RetrofitCreateHelper singleton, calls one endpoint and passes the result through
 * ApiResponseObservableHelper.compose. The observable is returned to the caller, which decides
 * when to subscribe. No state is kept between calls; the only outside value read is the current
 * user id from LoginHelper.
 */
package com.welvodor.calvovan.base.bridge.home.net.model;

import app.rx.ApiResponseObservableHelper;

import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.home.net.request.GetNewsAndHotsReq;
import com.welvodor.calvovan.base.bridge.home.net.response.AdvertisementData;
import com.welvodor.calvovan.base.bridge.home.net.response.GetConfigOtherRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetConfigRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetMineCategoryRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetNewsAndHotsRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetRecommendsRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetSolutionTypeRes;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;

import io.reactivex.Observable;

import java.util.List;

public class HomeModel extends BaseModel {

    /**
     * 获取我的分类
     */
    public Observable<ApiResponse<List<GetMineCategoryRes>>> getMineCategorys() {
        // The user id is read when this method runs, not when the observable is subscribed, so
        // building the observable early sends the id that was current at build time; the second
        // argument is always the fixed string "0".
        String userId = LoginHelper.INSTANCE.getUserId();
        return ApiResponseObservableHelper.compose(
                RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaHome.class)
                        .getMineCategorys(
                                userId,
                                "0"
                        )
        );
    }

    /**
     * 首页新闻热点
     */
    public Observable<ApiResponse<GetNewsAndHotsRes>> getNewsAndHots(String firstClass) {
        // The single firstClass value is wrapped in a request object, and that whole object is
        // passed to the endpoint instead of a separate parameter.
        GetNewsAndHotsReq req=new GetNewsAndHotsReq();
        req.setFirstClass(firstClass);
        return ApiResponseObservableHelper.compose(
                RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaHome.class)
                        .getNewsAndHots(req)
        );
    }

    /**
     * 校验广告
     */
    public Observable<ApiResponse<Boolean>> checkAdvertisement(String advertisementId) {
        // The advertisement id is forwarded unchanged, and the response body is a Boolean.
        return ApiResponseObservableHelper.compose(
                RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaHome.class)
                        .checkAdvertisement(
                                advertisementId
                        )
        );
    }

    /**
     * 获取Banner信息
     */
    public Observable<ApiResponse<List<GetConfigOtherRes>>> getBanners() {
        // Takes no parameters; the endpoint alone determines which banners come back.
        return ApiResponseObservableHelper.compose(
                RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaHome.class)
                        .getBanners(
                        )
        );
    }

    /**
     * 获取系统信息
     */
    public Observable<ApiResponse<GetConfigRes>> getConfig(){
        // Takes no parameters and returns a single GetConfigRes, not a list.
        return ApiResponseObservableHelper.compose(
                RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaHome.class)
                        .getConfig()
        );
    }

    /**
     * 获取方案种类
     */
    public Observable<ApiResponse<List<GetSolutionTypeRes>>> getHomeSolutionTypeList() {
        // Takes no parameters and returns the list of plan types.
        return ApiResponseObservableHelper.compose(
                RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaHome.class)
                        .getHomeSolutionTypeList(
                        )
        );
    }

    /**
     * 获取方案信息
     */
    public Observable<ApiResponse<GetRecommendsRes>> getRecommends(String id,int page) {
        // The page size is always "10". The page number is turned into a string and sent as is, so
        // page 2 becomes "2"; whether paging starts at 0 or 1 is up to the caller.
        return ApiResponseObservableHelper.compose(
                RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaHome.class)
                        .getRecommends(
                                id,
                                "10",
                                page + ""
                        )
        );
    }

    /**
     * 获取首页弹窗广告
     */
    public Observable<ApiResponse<List<AdvertisementData>>> queryPopUpAdvertisement() {
        // Always passes the fixed string "1" to the pop-up advertisement endpoint.
        return ApiResponseObservableHelper.compose(RetrofitCreateHelper.getInstance()
                .createJava(CalvoVanApi.JavaHome.class).queryPopUpAdvertisement("1"));
    }

}
