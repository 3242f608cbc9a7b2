/*
 * Declares the app's HTTP endpoints as Retrofit service interfaces, grouped by area: shared
 * search, sharing and logging calls, the home screen, product detail and comparison, the
 * community, and account calls. Retrofit builds an implementation of each interface at runtime,
 * turns each method call into a request from its annotations, and decodes the reply into the
 * declared type. Methods returning Observable<ApiResponse<T>> need an RxJava call adapter on the
 * Retrofit instance and send nothing until subscribed, while methods returning Call send nothing
 * until execute or enqueue runs. Several paths are declared more than once with different bodies
 * or response types, so the method chosen decides how the same reply is read.
 */
package com.welvodor.calvovan.base.bridge.constant;

import com.welvodor.calvovan.base.bridge.common.entity.FaultSearchByProductCodeEntity;
import com.welvodor.calvovan.base.bridge.common.entity.FuncCodeSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.common.entity.PostSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.common.entity.UserSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq;
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.calvovan.base.bridge.common.net.request.ShareCallbackReq;
import com.welvodor.calvovan.base.bridge.common.net.request.StatisticsEntity;
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.calvovan.base.bridge.common.net.response.GetSeriesRes;
import com.welvodor.calvovan.base.bridge.common.net.response.GetShareIdRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchAllRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultItemRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeItemRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchMeansRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes;
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCircleMemberRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHotPostPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageList;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchResultRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSeriesProductRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareIdRes;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataPageReq;
import com.welvodor.calvovan.base.bridge.detail.entity.OSSImageInfo;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportTypeEntity;
import com.welvodor.calvovan.base.bridge.detail.net.request.AddPkReq;
import com.welvodor.calvovan.base.bridge.detail.net.request.AnswerReq;
import com.welvodor.calvovan.base.bridge.detail.net.request.AttachPayReq;
import com.welvodor.calvovan.base.bridge.detail.net.request.BatchPkReq;
import com.welvodor.calvovan.base.bridge.detail.net.request.DeleteWarehouseProductIdReq;
import com.welvodor.calvovan.base.bridge.detail.net.request.DownloadAttachReq;
import com.welvodor.calvovan.base.bridge.detail.net.response.AttachPayRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.BatchPkRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDataListItemRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDataRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDetailRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetInstructionRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetProductItemRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.PkMsgDataRes;
import com.welvodor.calvovan.base.bridge.home.net.request.GetNewsAndHotsReq;
import com.welvodor.calvovan.base.bridge.home.net.response.AdvertisementData;
import com.welvodor.calvovan.base.bridge.home.net.response.GetConfigOtherRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetConfigRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetMineCategoryRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetNewsAndHotsRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetRecommendsRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetSolutionTypeRes;
import com.welvodor.calvovan.base.bridge.module.FeiShuBotUrl;
import com.welvodor.calvovan.base.bridge.post.entity.AllCircleHorizontEntity;
import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskItemRes;
import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.BlockEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CheckInDialogEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CheckIsPopupEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchPostResultRes;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommonUserTaskRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.DissRecoRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.HotTopicEntity;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeResponseEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostLookEntity;
import com.welvodor.calvovan.base.bridge.post.entity.SendCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UpdateCircleDescRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UserLevelTaskResponseEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UserScoreMainRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UserScoreMainResponseEntity;
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.bridge.post.net.request.QueryCircleByTypeReq;
import com.welvodor.calvovan.base.bridge.post.net.response.CircleDetailRes;
import com.welvodor.calvovan.base.bridge.post.net.response.PostItemEntityRes;
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeDataRes;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleTypeRes;
import com.welvodor.calvovan.base.bridge.post.net.response.TopicDetailRes;
import com.welvodor.calvovan.base.net.ApiResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Has no fields or methods of its own and only namespaces the nested service interfaces. Nested
 * interfaces are implicitly static, so each one is created separately, for example
 * retrofit.create(CalvoVanApi.JavaHome.class). The resulting proxies share nothing except the
 * Retrofit instance that built them.
 */
public class CalvoVanApi {
    public interface JavaCommon {
        //自动搜索
        @GET("api/v1/search/suggest")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<CommonTagRes>>> autoSearch(@Query("keyword") String keyword, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        //搜索全部
        @GET("api/v1/search/index")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<SearchAllRes>> getSearchAll(@Query("keyword") String keyword, @Query("pageSize") String pageSize);

        //搜索型号
        @GET("api/v1/search/product")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaSearchResultRes<SearchProductRes>>> getSearchProduct(@Query("keyword") String keyword, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        //搜索资料
        @GET("api/v1/search/document")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaSearchResultRes<SearchMeansRes>>> getSearchMeans(@Query("keyword") String keyword, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        //搜索帖子
        @POST("circle/v1/post/list")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<CircleSearchPostResultRes>>> getSearchPost(@Body PostSearchRequestEntity requestEntity);

        //搜索帖子
        @POST("circle/v1/post/list")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<CircleSearchPostResultRes>>> getCircleSearchPost(@Body CircleSearchRequestEntity requestEntity);

        //搜索用户
        @POST("circle/v1/user/queryUserByPage")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<PostUserVORes>>> getSearchUser(@Body UserSearchRequestEntity requestEntity);

        //获取搜索热词
        @GET("api/v1/search/hot")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<CommonTagRes>>> getSearchHot();

        //获取分享id
        @POST("api/v1/shareInfo/add")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<GetShareIdRes>> getShareId(@Body GetShareIdReq reqData);

        @POST("circle/v1/shareInfo/callback")
        @Headers({"Content-Type:application/json"})
        Call<Void> shareCallback( @Body ShareCallbackReq reqData);

        //采集用户信息
        @Headers("Content-Type:application/json")
        @POST("api/server-third/v1/common/collectUserInfo")
        Call<Void> collectInfo(@Body CollectInfoReq reqData);

        //采集埋点数据
        @Headers("Content-Type:application/json")
        @POST("api/v1/log/dmpa")
        Call<Void> dmpa(@Body StatisticsEntity requestBean);

        // 获取OSS图片信息
        @GET
        @Headers({"Content-Type:application/json"})
        Call<OSSImageInfo> getOSSImageInfo(@Url String ossApiUrl);

        @GET
        @Headers({"Content-Type:application/json"})
        Call<FeiShuBotUrl> getFeiShuBotUrl(@Url String feishubotApiUrl);

        //功能码搜索信息
        @POST("api/server/v1/functionCode/list")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageList<SearchFuncCodeRes>>> getSearchFuncCodes(@Body FuncCodeSearchRequestEntity obj);

        //功能码点击搜索详情
        @POST("api/server/v1/functionCode/childrenList")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageList<SearchFuncCodeItemRes>>> getSearchFuncCodeItems(@Body FuncCodeSearchRequestEntity obj);

        //故障码搜索信息
        @POST("api/server/v1/faultCode/list")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageList<SearchFaultRes>>> getSearchFaults(@Body FuncCodeSearchRequestEntity obj);

        //故障码点击搜索详情
        @POST("api/server/v1/faultCode/childrenList")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageList<SearchFaultItemRes>>> getSearchFaultItems(@Body FuncCodeSearchRequestEntity obj);

        //根据产品编码查找故障码系列
        @POST("api/server/v1/faultCode/getFaultSeriesByProductCode")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<GetSeriesRes>> getFaultSeriesByProductCode(@Body FaultSearchByProductCodeEntity obj);

        //收藏的帖子
        @GET("circle/v1/favDetail/list")
        Observable<ApiResponse<JaFavoriteContentPageRes>> getAllFavoriteContentList(
                @Query("userId") String userId,
                @Query("favId")  String favId,
                @Query("searchValue") String searchValue,
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize,
                @Query("orderByColumn") String orderByColumn,
                @Query("isAsc") String isAsc
        );

        //收藏的手册列表
        @GET("api/v1/favDetail/list")
        Observable<ApiResponse<JaPackPageRes>> getAllPackList(
                @Query("userId") String userId,
                @Query("favId")  String favId,
                @Query("searchValue") String searchValue,
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize,
                @Query("orderByColumn") String orderByColumn,
                @Query("isAsc") String isAsc
        );

        //扫码详情
        @POST("api/v1/detail/scanDetail")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<GetDetailRes>> getScan(@Body Map<String,String> productCode);
     }

    /**
     * Holds the endpoints behind the home screen: banners, pop-up ads, category lists, solution
     * types, news and hot items, recommendations and backend config. Paths without a leading slash
     * are resolved under the base URL's path. getRecommends starts with a slash, so Retrofit
     * resolves it from the host root and drops any path segment the base URL carries. Banners and
     * config take no arguments, and the other methods pass their inputs as query, path or JSON
     * body values.
     */
    public interface JavaHome {
        /**
         * 首页，轮播图查询 get
         */
        @GET("api/advertisement")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<GetConfigOtherRes>>> getBanners();

        /**
         * Fetches the list of pop-up advertisements for one type. The type is sent as a plain
         * query string and is left out of the URL entirely when it is null. checkAdvertisement
         * below asks about a single advertisement by its id.
         */
        @GET("api/v1/queryPopUpAdvertisement")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<AdvertisementData>>> queryPopUpAdvertisement(@Query("type") String type);

        /**
         * Sends one advertisement id as a query value and reads back a yes or no answer inside
         * ApiResponse. The payload type is a boxed Boolean, so a caller that unboxes it directly
         * gets a NullPointerException whenever the decoded value is null.
         */
        @GET("api/v1/checkAdvertisement")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Boolean>> checkAdvertisement(@Query("id") String id);
        /**
         * 查询首页分类
         */
        @GET("api/v1/myClass/favList")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<GetMineCategoryRes>>> getMineCategorys(@Query("userId") String userId,
                                                                           @Query("type") String type);

        /**
         * Takes no arguments and uses the applet/v1 prefix instead of the api/ prefix of its
         * neighbours. Both are relative paths joined to the same base URL, so the prefix alone
         * selects the server route. The result is a flat list of solution types rather than a
         * paged result.
         */
        @GET("applet/v1/officialSolution/typeList")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<GetSolutionTypeRes>>> getHomeSolutionTypeList();

        /**
         * 获取首页最新资讯接口
         */
        @POST("api/newAndHot")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<GetNewsAndHotsRes>> getNewsAndHots(@Body GetNewsAndHotsReq reqData);

        /**
         * 获取我的分类下的推荐资料
         */
        @GET("/api/queryChoiceProduts/{firstClass}")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<GetRecommendsRes>> getRecommends(@Path("firstClass") String id, @Query("pageSize") String pageSize,
                                                                @Query("pageNum") String pageNum);

        /**
         * 获取后台配置 api/v1/home/config
         */
        @GET("api/v1/home/config")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<GetConfigRes>> getConfig();
    }

    /**
     * Holds the product detail and parameter comparison (pk) endpoints. Several methods share a
     * path but use different response types: share2app/{id} is read as GetDetailRes by
     * getDetailByShareId and as BatchPkRes by getParamsByShareId, and selectSeriesProductsList is
     * read into two page types. Going by their paths, addPkOne adds a comparison entry, while
     * cancelPk and deleteWarehouseProductId remove one. getParamsByProductIds,
     * getParamsByFirstClass, getParamsByShareId and getParamsList all decode their parameter data
     * into BatchPkRes.
     */
    public interface JavaDetail {
        /**
         * The id fills the {id} segment of the path. Retrofit URL-encodes it, so a slash inside
         * the id becomes %2F rather than a new segment. A null id makes Retrofit throw
         * IllegalArgumentException while building the request, so nothing is sent. getScan in
         * JavaCommon returns the same GetDetailRes but posts a product-code map instead of a path
         * id.
         */
        @GET("api/v1/detail/index/{id}")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<GetDetailRes>> getDetailById(@Path("id") String id);

        //获取pk信息
        @GET("api/v1/pkInfo/{userId}/{classId}")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<PkMsgDataRes>> getPkMsg(@Path("userId") String userId, @Path("classId") String classId);

        //根据分类id批量获取参数对比信息
        @POST("api/v1/pkDetail/batchPkByClassId")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<BatchPkRes>> getParamsByFirstClass(@Body Map<String, String> reqData);

        //根据id获取资料信息
        @GET("api/v1/detail/documentList")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<GetDataRes>>> getDatasById(@Query("id") String id);

        /**
         * Lists the instruction files for one product id, narrowed by tagId. The path is matched
         * literally, so the instrutionList spelling must stay as it is. A null tagId is dropped
         * from the query and only id is sent. The reply fills the same GetInstructionRes class as
         * getInstructionTagById below.
         */
        @GET("api/v1/detail/instrutionList")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<GetInstructionRes>> getInstructionFilesById(@Query("id") String id,
                                                                           @Query("tagId") String tagId);

         /**
          * Fetches the labels for a product id and sends only the id query value. The result is
          * decoded into the same GetInstructionRes as the file list above, so code that reads one
          * reply can read the other. The path keeps the literal spelling instrutionLabels.
          */
         @GET("api/v1/detail/instrutionLabels")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<GetInstructionRes>> getInstructionTagById(@Query("id") String id);

        /**
         * Posts a DetailDataPageReq object, even though the parameter is named paramMap, and the
         * converter serializes that object's fields as the JSON body. The reply is a JaPageRes
         * page of document items. By contrast, getDatasById above sends an id query and gets back
         * an unpaged list of GetDataRes.
         */
        @POST("api/v1/detail/document/list")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<GetDataListItemRes>>> getDatasBySecondId(@Body DetailDataPageReq paramMap);

        /**
         * Adds one entry to the comparison list and returns a String payload. cancelPk below takes
         * the same AddPkReq class as its body, so a request object built for one item can be
         * posted to either path to add or remove that item.
         */
        @POST("api/v1/pkDetail/addOne")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<String>> addPkOne(@Body AddPkReq reqData);

        /**
         * Posts to deleteByResourceId with an AddPkReq like the one used by addPkOne. The
         * parameter is named id but carries the whole request object. deleteWarehouseProductId
         * further down removes an entry through a different path and a different request class.
         */
        @POST("api/v1/pkDetail/deleteByResourceId")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<String>> cancelPk(@Body  AddPkReq id);

        /**
         * Both arguments are Strings. size is sent as text, and excludeIds goes out as a single
         * query value, so several ids must already be joined into that string by the caller;
         * Retrofit only URL-encodes it. A null excludeIds drops the parameter. The result is a
         * plain list with no paging, unlike the page-based calls below.
         */
        @GET("api/v1/ptProduct/selectLookedSeriesProductsList")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<GetProductItemRes>>> getLookAndLooks(@Query("size") String size, @Query("excludeIds") String excludeIds);

        /**
         * Calls the same selectSeriesProductsList endpoint, with the same query names, as
         * getSeriesProducts below. The only difference is the wrapper the reply is decoded into:
         * JaPageRes here and JaSeriesProductRes there. Switching a caller from one method to the
         * other therefore changes which reply fields it can read. A null excludeIds or pageNum is
         * omitted from the URL.
         */
        @GET("api/v1/ptProduct/selectSeriesProductsList")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<GetProductItemRes>>> getProductRecommends(@Query("threeClass") String threeClass, @Query("pageSize") String pageSize
                , @Query("pageNum") String pageNum, @Query("excludeIds") String excludeIds);

        //获取同系列列表
        @GET("api/v1/ptProduct/selectAllClassList")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<GetProductItemRes>>> getSeriesRecommends(@Query("secondClass") String secondClass, @Query("excludeIds") String excludeIds);

        //获取首页型号推荐，可以根据条件过滤同系列型号
        @GET("api/v1/ptProduct/selectSeriesProductsList")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaSeriesProductRes<GetProductItemRes>>> getSeriesProducts(@Query("threeClass") String seriesId, @Query("pageSize") String pageSize
                , @Query("pageNum") String pageNum, @Query("excludeIds") String excludeIds);

        //根据型号ID查询参数信息
        @POST("api/v1/pkDetail/batchPk")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<BatchPkRes>> getParamsByProductIds(@Body BatchPkReq reqData);

        //扫一扫获取数据
        @GET("api/v1/shareInfo/share2app/{id}")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<GetDetailRes>> getDetailByShareId(@Path("id") String id);

        //扫描分享对比参数接口
        @GET("api/v1/shareInfo/share2app/{id}")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<BatchPkRes>> getParamsByShareId(@Path("id") String id);

        //批量获取参数对比信息
        @GET("api/v1/detail/paramsList/{id}")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<BatchPkRes>> getParamsList(@Path("id") String id);

        //从参数对比列表移除某一参数对比项
        @POST("api/v1/paramCompare/delete")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<String>> deleteWarehouseProductId(@Body DeleteWarehouseProductIdReq reqData);
    }

    //社区
    public interface Community {
        //saas获取BU圈子分类
        @POST("circle/v1/circle/queryCircleType")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<QueryCircleTypeRes>>> queryCircleType();

        //saas BU圈子分页查询
        @POST("circle/v1/circle/queryCircleByType")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<QueryCircleByTypeDataRes>> queryCircleByType(@Body QueryCircleByTypeReq paramMap);

        //游客-saas除内部圈子外的圈子分页查询圈子列表-游客自己接口
        @POST("circle/v1/circle/queryCirclePageExceptInternal")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<QueryCircleByTypeRes>>> queryCirclePageExceptInternal(@Body JaPageReq paramMap);
        //分类查询帖子
        @POST("circle/v1/home/queryPostByType")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> queryPostByType(@Body QueryCircleByTypeReq paramMap);

        //根据热门话题id分页查询帖子
        @POST("circle/v1/topic/queryPostByTopicId")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> queryPostByTopicId(@Body QueryCircleByTypeReq paramMap);

        //申请加入圈子
        @POST("circle/v1/circleMember/applyAddCircle")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<String>> applyAddCircle(@Body QueryCircleByTypeReq paramMap);

        //获取指定圈子的发帖数据
        @POST("circle/v1/circle/queryAllPostByCircleId")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> queryAllPostByCircleId(@Body QueryCircleByTypeReq paramMap);

        //获取指定圈子的精选数据
        @POST("circle/v1/circle/queryPrimePostByCircleId")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> queryPrimePostByCircleId(@Body QueryCircleByTypeReq paramMap);

        //获取圈子详情
        @GET("circle/v1/circle/circleDetail")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<CircleDetailRes>> getCircleDetail(@Query("circleId") String circleId);

        //退出圈子
        @GET("circle/v1/circleMember/exitCircle")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<String>> exitCircle(@Query("circleId")String circleId);

        //获取话题详情
        @GET("circle/v1/topic/topicDetail")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<TopicDetailRes>> getTopicDetail(@Query("topicId") String topicId);

        //根据分享id获取帖子信息
        @GET("api/v1/shareInfo/share2app/{id}")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaShareIdRes>> getPostIdByShareId(@Path("id") String id);

        //获取我加入的圈子
        @POST("circle/v1/circle/myfocus")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<AllCircleHorizontEntity>>> myFocusCircle();

        //编辑圈子
        @POST("circle/v1/circle/updateCircle")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<CircleDetailRes>> updateCircleDesc(@Body UpdateCircleDescRequestEntity requestEntity);

        //置顶和取消置顶
        @POST("circle/v1/post/updateTop")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Boolean>> setPostTop(@Body PostManagerEntity requestEntity);

        //删除评论
        @POST("circle/v1/comment/delete")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Boolean>> deleteComment(@Body PostManagerEntity requestEntity);

        //删除帖子
        @POST("circle/v1/post/delete")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Boolean>> deletePost(@Body PostManagerEntity requestEntity);

        //设置精华帖子和取消精华帖子
        @POST("circle/v1/post/updatePrime")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Boolean>> setPostPrime(@Body PostManagerEntity paramMap);

        /**
         * saas屏蔽/取消屏蔽帖子
         * @param blockEntity
         * @return
         */
        @POST("circle/v1/hyqBlockList/create")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Boolean>> blockPost(@Body BlockEntity blockEntity);

        //saas帖子详情获取评论数据
        @POST("circle/v1/comment/list")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<PostCommentEntity>> getPostDetailComments(@Body CommentRequestEntity paramMap);

        //保存评论
        @POST("circle/v1/comment/add")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Object>> sendComment(@Body SendCommentEntity entity);

        //查询未读消息总数
        @GET("circle/v1/message/queryAllUnReadMessage")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Integer>> getMsgCount();

        //查询积分明细(财富)
        @POST("circle/v1/wattCoinLog/index")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<IncomeResponseEntity>> getIncomeDetailData(@Body IncomeRequestEntity requestEntity);

        //签到
        @POST("circle/v1/sign/add")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<CheckInDialogEntity>> getCheckInData(@Body Map<String,Integer> sign);

        //评论点赞
        @POST("circle/v1/statistics/like")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Long>> zan(@Body ZanRequestEntity requestEntity);

        //评论取消点赞
        @POST("circle/v1/statistics/like")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Long>> cancelZan(@Body ZanRequestEntity requestEntity);

        //评论踩
        @POST("circle/v1/statistics/diss")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Boolean>> dissRecomment(@Body DissRecoRequestEntity paramMap);

        //查询圈子成员
        @POST("circle/v1/circleMember/listCircleMember")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaCircleMemberRes<CommentAuthorEntity>>> searchCircleMember(@Body CircleSearchRequestEntity requestEntity);

        //查询圈子
        @POST("circle/v1/circle/queryCircleByPage")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaPageRes<QueryCircleByTypeRes>>> searchCircle(@Body CircleSearchRequestEntity requestEntity);

        //踢出圈子成员
        @POST("circle/v1/circleMember/removeCircle")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Boolean>> removeCircleMember(@Body CircleSearchRequestEntity requestEntity);

        //回复评论
        @POST("circle/v1/comment/answer")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Boolean>> commentAnswer(@Body AnswerReq requestEntity);

        //附件资料支付接口
        @POST("circle/v1/post/attachmentPay")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<AttachPayRes>>> attachPay(@Body AttachPayReq requestEntity);

        //通知服务器下载开始
        @POST("circle/v1/statistics/downloadAttachment")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<String>> downloadAttachment(@Body DownloadAttachReq requestEntity);

        //举报
        @POST("circle/v1/report/create")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Boolean>> report(@Body ReportRequestEntity requestEntity);

        //获取所有举报类型
        @GET("circle/v1/report/queryReportReason")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<ReportTypeEntity>>> getAllReportType(@Query("bussinessType") String bussinessType);

        //上报帖子浏览
        @POST("circle/v1/statistics/look")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<Long>> postLookStatistics(@Body PostLookEntity requestEntity);

        //排行榜分页列表查询
        @POST("circle/v1/rank/queryRankByPage")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<JaHotPostPageRes>> queryRankByPage(@Body QueryCircleByTypeReq paramMap);

        //热门排行榜
        @POST("circle/v1/rank/hotRank")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<HotTopicEntity>>> hotRank();

        //热门话题词汇
        @POST("circle/v1/topic/hotTopic")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<HotTopicEntity>>> hotTopic();

        //查询属于我的任务
        @POST("circle/v1/task/index")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<UserScoreMainResponseEntity>> getUserScoreMainData(@Body UserScoreMainRequestEntity taskRequestEntity);

        //分页查询公共任务
        @POST("circle/v1/task/queryAllTaskByPage")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<UserLevelTaskResponseEntity>> getUserLevelTaskData(@Body CommonUserTaskRequestEntity taskRequestEntity);

        //查询签到弹出窗口状态
        @GET("circle/v1/task/checkIsPopUpByType")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<CheckIsPopupEntity>> checkIsPopUpByType(@Query("type") int type);

        //查询所有任务类型和详情
        @POST("circle/v1/task/queryAllTaskByType")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<List<AllUserTaskItemRes>>> getAllUserTaskData(@Body AllUserTaskRequestEntity requestEntity);

    }

    /**
     * Holds the account endpoints deleteUser and logOffUser. Both are GET calls with no arguments
     * that return a String payload, so nothing in these declarations identifies which account they
     * act on.
     */
    public interface JavaUser {
        /**
         * Calls api/v1/user/deleteUser with no query, path or body. As with the other Observable
         * methods, nothing reaches the server until something subscribes, and each new
         * subscription sends a fresh request, so subscribing twice issues the call twice.
         */
        @GET("api/v1/user/deleteUser")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<String>> deleteUser();

        /**
         * Has the same shape as deleteUser but uses a separate server route, logOffUser. The
         * String in the reply is handed back inside ApiResponse unchanged, for the caller to
         * interpret.
         */
        @GET("api/v1/user/logOffUser")
        @Headers({"Content-Type:application/json"})
        Observable<ApiResponse<String>> logOffUser();
    }


}
