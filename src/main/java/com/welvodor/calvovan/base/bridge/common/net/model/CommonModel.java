/*
 * Exposes the app's shared backend calls as thin wrappers over Retrofit service interfaces. Each
 * method asks RetrofitCreateHelper's singleton for a CalvoVanApi.JavaCommon or
 * CalvoVanApi.JavaUser proxy when it runs and passes its arguments through. Most methods pass the
 * result to ApiResponseObservableHelper.wrap, so callers subscribe to an Observable of
 * ApiResponse. collectInfo, dmpa and getFeiShuBotUrl instead return the raw Retrofit Call, which
 * the caller must execute or enqueue. The class keeps no fields, so calls may come in any order.
 */
package com.welvodor.calvovan.base.bridge.common.net.model;

import app.rx.ApiResponseObservableHelper;

import com.welvodor.calvovan.base.bridge.common.entity.FaultSearchByProductCodeEntity;
import com.welvodor.calvovan.base.bridge.common.entity.FuncCodeSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.common.entity.PostSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.common.entity.UserSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq;
import com.welvodor.calvovan.base.bridge.common.net.request.StatisticsEntity;
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.calvovan.base.bridge.common.net.response.GetSeriesRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchAllRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultItemRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeItemRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchMeansRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes;
import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageList;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchResultRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDetailRes;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.FeiShuBotUrl;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchPostResultRes;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class CommonModel extends BaseModel {

  /**
   * Reads the user id from LoginHelper each time it runs, so the result follows whoever is logged
   * in at that moment. The page size is fixed and results are ordered by "updateTime" ascending;
   * pageNum and both category ids are passed through unchecked.
   */
  public Observable<ApiResponse<JaFavoriteContentPageRes>> getAllFavoriteContentList(int pageNum, String parentCateId, String childCateId)
  {
    // Callers cannot change the page size; any change here alters how many items every favourites
    // page returns.
    int pageSize = 10;
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getAllFavoriteContentList(LoginHelper.INSTANCE.getUserId(), parentCateId, childCateId, pageNum, pageSize,"updateTime","asc"));
  }


  /**
   * Works like getAllFavoriteContentList: the current user's id, 10 items per page, ordered by
   * "updateTime" ascending. It differs only in the endpoint and the response type.
   */
  public Observable<ApiResponse<JaPackPageRes>> getAllPackList(int pageNum, String parentCateId, String childCateId)
  {
    int pageSize = 10;
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getAllPackList(LoginHelper.INSTANCE.getUserId(),parentCateId,childCateId, pageNum, pageSize,"updateTime","asc"));
  }

  /**
   * Sends the scanned substring as the single "aliasName" entry of a parameter map and does not
   * inspect it first.
   */
  public Observable<ApiResponse<GetDetailRes>> getScan(String scanSubString)
  {
    HashMap<String,String> params = new HashMap<>();
    params.put("aliasName",scanSubString);
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getScan(params));
  }

  /**
   * The limit is turned into text by concatenation, so tagLimit 8 is sent as "8". The second
   * argument is always "1".
   */
  public Observable<ApiResponse<List<CommonTagRes>>> autoSearch(String keyword, int tagLimit) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).autoSearch(keyword, "1", "" + tagLimit));
  }

  /**
   * Returns an unstarted Call with a Void body and no ApiResponse wrapping. Nothing is sent until
   * the caller executes or enqueues it, and errors come back only through that Call.
   */
  public Call<Void> collectInfo(CollectInfoReq request) {
    return RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).collectInfo(request);
  }

  /**
   * Goes to the JavaUser service and takes no arguments. It is a separate endpoint from
   * logOffUser.
   */
  public Observable<ApiResponse<String>> deleteUser()
  {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaUser.class).deleteUser());
  }

  /**
   * Returns an unstarted Call, as collectInfo does, and carries a StatisticsEntity.
   */
  public Call<Void> dmpa(StatisticsEntity request) {
    return RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).dmpa(request);
  }

  public Observable<ApiResponse<JaPageRes<CircleSearchPostResultRes>>> getCircleSearchPost(CircleSearchRequestEntity request) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getCircleSearchPost(request));
  }

  public Observable<ApiResponse<GetSeriesRes>> getFaultSeriesByProductCode(FaultSearchByProductCodeEntity request) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getFaultSeriesByProductCode(request));
  }

  /**
   * Passes the given URL through and returns the Call unwrapped; the caller parses the
   * FeiShuBotUrl body itself.
   */
  public Call<FeiShuBotUrl> getFeiShuBotUrl(String requestUrl) {
    return RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getFeiShuBotUrl(requestUrl);
  }

  /**
   * Sends a fixed "5" with the search text, the same for every caller.
   */
  public Observable<ApiResponse<SearchAllRes>> getSearchAll(String content) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getSearchAll(content, "5"));
  }

  /**
   * This method and the three after it all take a FuncCodeSearchRequestEntity, so its pageNum,
   * pageSize and filter fields decide the request. They differ only in endpoint and item type.
   */
  public Observable<ApiResponse<JaPageList<SearchFaultItemRes>>> getSearchFaultItems(FuncCodeSearchRequestEntity request) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getSearchFaultItems(request));
  }

  public Observable<ApiResponse<JaPageList<SearchFaultRes>>> getSearchFaults(FuncCodeSearchRequestEntity request) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getSearchFaults(request));
  }

  public Observable<ApiResponse<JaPageList<SearchFuncCodeItemRes>>> getSearchFuncCodeItems(FuncCodeSearchRequestEntity request) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getSearchFuncCodeItems(request));
  }

  public Observable<ApiResponse<JaPageList<SearchFuncCodeRes>>> getSearchFuncCodes(FuncCodeSearchRequestEntity request) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getSearchFuncCodes(request));
  }

  /**
   * Takes no input; the server decides the hot search tags.
   */
  public Observable<ApiResponse<List<CommonTagRes>>> getSearchHot() {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getSearchHot());
  }

  /**
   * The page number is sent as text with a fixed page size: page 2 becomes "2" and "10".
   */
  public Observable<ApiResponse<JaSearchResultRes<SearchMeansRes>>> getSearchMeans(String keywords, int page) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getSearchMeans(keywords, "" + page, "10"));
  }

  public Observable<ApiResponse<JaPageRes<CircleSearchPostResultRes>>> getSearchPost(PostSearchRequestEntity request) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getSearchPost(request));
  }


  /**
   * Pages the same way as getSearchMeans, 10 results per page, with the page number sent as text.
   */
  public Observable<ApiResponse<JaSearchResultRes<SearchProductRes>>> getSearchProduct(String keyword, int page) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getSearchProduct(keyword, "" + page, "10"));
  }

  /**
   * Unlike the keyword searches, paging and filters come from the request object and not from
   * fixed values here.
   */
  public Observable<ApiResponse<JaPageRes<PostUserVORes>>> getSearchUser(UserSearchRequestEntity request) {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getSearchUser(request));
  }

  /**
   * Uses the JavaUser service with no arguments, through a different endpoint from deleteUser.
   */
  public Observable<ApiResponse<String>> logOffUser()
  {
    return ApiResponseObservableHelper.wrap(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaUser.class).logOffUser());
  }
}
