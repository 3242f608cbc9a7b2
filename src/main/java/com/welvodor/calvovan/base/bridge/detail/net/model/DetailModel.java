/*
 * Builds the RxJava streams that a product or post detail screen uses to reach the backend,
 * wrapping Retrofit services from RetrofitCreateHelper with
 * ApiResponseObservableHelper.handleResponse. Most methods are one-call wrappers. The composite
 * ones either chain a raw detail or parameter response through private mapping functions into a
 * DetailEntity or DetailParamsEntity, or zip several requests and fill one DetailEntity in place.
 * Detail loading runs getJavaDetailFunction and then getOSSImageInfoFunction, which blocks on one
 * image-info request per OSS image and then cuts tall images into crop URLs through
 * sliceIntroduceImages and sliceImageUrl. The composite streams subscribe and observe on the IO
 * scheduler, and any error becomes whatever NullFunction supplies.
 */
package com.welvodor.calvovan.base.bridge.detail.net.model;

import android.net.Uri;
import android.text.TextUtils;

import app.rx.ApiResponseObservableHelper;
import app.rx.NullFunction;

import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSeriesProductRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareIdRes;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataPageReq;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsClassEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsTwoClassEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsTwoClassItemEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.OSSImageInfo;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportTypeEntity;
import com.welvodor.calvovan.base.bridge.detail.net.request.AddPkReq;
import com.welvodor.calvovan.base.bridge.detail.net.request.AttachPayReq;
import com.welvodor.calvovan.base.bridge.detail.net.request.BatchPkReq;
import com.welvodor.calvovan.base.bridge.detail.net.request.DeleteWarehouseProductIdReq;
import com.welvodor.calvovan.base.bridge.detail.net.request.DownloadAttachReq;
import com.welvodor.calvovan.base.bridge.detail.net.response.AttachPayRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.BatchPkParamsRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.BatchPkRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.BatchPkSubParamsRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.BatchPkThirdParamsRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDataListItemRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDataRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDetailRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetInstructionRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetProductItemRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.PkMsgDataRes;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.post.entity.PostLookEntity;
import com.welvodor.calvovan.base.bridge.post.entity.SendCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.bridge.utils.DataUtil;
import com.welvodor.calvovan.base.bridge.utils.OSSUrlChecker;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.ImageSizeUtils;
import com.welvodor.calvovan.base.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import retrofit2.Call;

/**
 * Declares no instance fields of its own. Each request method builds a fresh Retrofit service and
 * request object per call, so the methods can be called in any order.
 */
public class DetailModel extends BaseModel {
    //用于分页的size
    public static final int SERIES_PRODUCTS_PAGE_SIZE_FIRST = 5;
    public static final int RECOMMEND_MAX_SIZE = 6;
    /**
     * Replaces a third-level parameter value that arrives empty, so blank cells still show a mark
     * and still take part in the sameness check. For example, three products with values "", "",
     * "" become "/", "/", "/", and that row counts as identical.
     */
    public static final String DEFAULT_TAB_VALUE = "/";

    /**
     * 判断列表名称是否都一样
     *
     * @return true 都一样
     */
    private boolean isSameValueList(List<DetailParamsTwoClassItemEntity> items) {
        // Starts as true and flips to false at the first name that differs from the first item's
        // name. The final value is also written to every item through setSame, so the caller's row
        // entities carry the result as well as the return value.
        boolean isSame = true;
        // Null, empty and one-element lists return false without touching any item's flag. A lone
        // value is therefore never reported as identical, and the diff filter keeps its row.
        if (CollectionUtils.isListEmpty(items) || items.size() < 2) {
            return false;
        }

        String firstName = items.get(0).getName();
        // Compares with TextUtils.equals, so two null names count as equal. ["8GB","8GB","16GB"]
        // stops at index 2 with isSame false, while ["8GB","8GB","8GB"] runs to the end and stays
        // true.
        for (int i = 1; i < items.size(); i++) {
            String nextName = items.get(i).getName();
            if (!TextUtils.equals(firstName, nextName)) {
                isSame = false;
                break;
            }
        }

        // Every item gets the same flag, the first one included, so each cell knows whether its
        // whole row matches.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSame(isSame);
        }

        return isSame;
    }

    /**
     * Sends the logged-in user's id together with the product and request ids. The user id is read
     * when this method runs, not when the stream is subscribed.
     */
    public Observable<ApiResponse<String>> addPkOne(String productId, String requestId) {
        String userId = LoginHelper.INSTANCE.getUserId();
        AddPkReq req = new AddPkReq(userId,productId, requestId);
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).addPkOne(req));
    }

    /**
     * Wraps the single post id in a one-element list because the request type takes a list of post
     * ids.
     */
    public Observable<ApiResponse<List<AttachPayRes>>> attachPay(String postId,String attachmentId) {
        List<String> postIds = new ArrayList<>();
        postIds.add(postId);
        AttachPayReq req = new AttachPayReq(postIds,attachmentId);
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.Community.class).attachPay(req));
    }

    /**
     * Reuses the add request type but fills only the user id, and puts requestId into the resource
     * id field. The product id stays unset.
     */
    public Observable<ApiResponse<String>> cancelPk(String requestId) {
        String userId = LoginHelper.INSTANCE.getUserId();
        AddPkReq req = new AddPkReq();
        req.setUserId(userId);
        req.setResourceId(requestId);
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).cancelPk(req));
    }

    public Observable<ApiResponse<Long>> cancelZan(ZanRequestEntity requestEntity) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.Community.class).cancelZan(requestEntity));
    }

    /**
     * The product id travels in the resource id field of the request.
     */
    public Observable<ApiResponse<String>> deleteWarehouseProductId(String cmpId,String productId) {
        DeleteWarehouseProductIdReq req = new DeleteWarehouseProductIdReq();
        req.setCmpId(cmpId);
        req.setResourceId(productId);
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).deleteWarehouseProductId(req));
    }

    /**
     * Always sends type "1" along with the post and attachment ids.
     */
    public Observable<ApiResponse<String>> downloadAttachment(String postId,String attachmentId) {
        DownloadAttachReq req = new DownloadAttachReq();
        req.setPostId(postId);
        req.setAttachmentId(attachmentId);
        req.setType("1");
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.Community.class).downloadAttachment(req));
    }

    public Observable<ApiResponse<List<ReportTypeEntity>>> getAllReportType(String businessType) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.Community.class).getAllReportType(businessType));
    }

    public Observable<ApiResponse<JaPageRes<GetDataListItemRes>>> getDatasBySecondId(DetailDataPageReq detailDataPageReq) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getDatasBySecondId(detailDataPageReq));
    }

    public Observable<ApiResponse<List<GetDataRes>>> getDatasById(String id) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getDatasById(id));
    }

    public Observable<ApiResponse<GetDetailRes>> getDetailById(String id) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getDetailById(id));
    }

    public Observable<ApiResponse<GetDetailRes>> getDetailByShareId(String shareId) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getDetailByShareId(shareId));
    }

    /**
     * Fetches the raw detail, converts it with getJavaDetailFunction, then fills in introduction
     * image sizes and slices with getOSSImageInfoFunction. A response with code 100404 comes
     * through as a placeholder with product type 4 rather than as an error.
     */
    public Observable<DetailEntity> getJavaDetailById(String id) {
        return getDetailById(id)
                .flatMap(getJavaDetailFunction())
                .flatMap(getOSSImageInfoFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorReturn(new NullFunction());
    }

    /**
     * Follows the same pipeline as getJavaDetailById; only the first request looks the detail up
     * by share id.
     */
    public Observable<DetailEntity> getJavaDetailByShareId(String shareId) {
        return getDetailByShareId(shareId)
                .flatMap(getJavaDetailFunction())
                .flatMap(getOSSImageInfoFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorReturn(new NullFunction());
    }

    /**
     * Presets item type 1 before the response is known, and getDetailParamsEntityFunction may
     * change it from the response mark. No query id is preset here, so on success it comes only
     * from the returned product ids.
     */
    public Observable<DetailParamsEntity> getJavaParamsByFirstClass(String productId) {
        DetailParamsEntity detailParamsEntity = new DetailParamsEntity();
        detailParamsEntity.setItemType(1);

        return getParamsByFirstClass(productId)
                .flatMap(getDetailParamsEntityFunction(detailParamsEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorReturn(new NullFunction());
    }

    /**
     * Presets the query id to the requested id. On a successful, non-empty response
     * getDetailParamsEntityFunction replaces it with the comma-joined ids of the returned
     * products.
     */
    public Observable<DetailParamsEntity> getJavaParamsByProductIds(String productId) {
        DetailParamsEntity detailParamsEntity = new DetailParamsEntity();
        detailParamsEntity.setItemType(1);
        detailParamsEntity.setQueryParamId(productId);

        return getParamsByProductIds(productId)
                .flatMap(getDetailParamsEntityFunction(detailParamsEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorReturn(new NullFunction());
    }

    /**
     * Works like getJavaParamsByFirstClass, but the argument is sent as a share id to
     * getParamsByShareId.
     */
    public Observable<DetailParamsEntity> getJavaParamsByShareId(String productId) {
        DetailParamsEntity detailParamsEntity = new DetailParamsEntity();
        detailParamsEntity.setItemType(1);

        return getParamsByShareId(productId)
                .flatMap(getDetailParamsEntityFunction(detailParamsEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorReturn(new NullFunction());
    }

    /**
     * Runs the recommendation and look-and-look requests in parallel and writes their results into
     * the passed detailEntity. That same object is what the stream emits, so the caller's instance
     * is mutated.
     */
    public Observable<DetailEntity> getJavaProductDetailEntity(DetailEntity detailEntity) {
        String familyId = detailEntity.getParentId();
        String id = detailEntity.getId();

        // The entity's parent id serves as the family id for the recommendation request.
        Observable<ApiResponse<JaPageRes<GetProductItemRes>>> recommends = getJavaProductRecommends(familyId, id);
        Observable<ApiResponse<List<GetProductItemRes>>> lookAndLooks = getLookAndLooks(id);
        // Runs once zip holds one value from each request. Each response is checked on its own, so
        // a failed recommendation response still lets the look-and-look list be applied, and the
        // reverse.
        BiFunction<ApiResponse<JaPageRes<GetProductItemRes>>, ApiResponse<List<GetProductItemRes>>, DetailEntity> biFunction = new BiFunction<ApiResponse<JaPageRes<GetProductItemRes>>, ApiResponse<List<GetProductItemRes>>, DetailEntity>() {

            @Override
            public DetailEntity apply(ApiResponse<JaPageRes<GetProductItemRes>> recommendsApiResponse, ApiResponse<List<GetProductItemRes>> looksApiResponse) throws Exception {
                //处理推荐产品的结果
                if (NetUtil.isSuccessData(recommendsApiResponse)) {
                    //设置产品的推荐列表
                    List<GetProductItemRes> res = recommendsApiResponse.getData().getList();
                    // An empty or unsuccessful recommendation result leaves any earlier recommend
                    // list on the entity untouched rather than clearing it.
                    if (!CollectionUtils.isListEmpty(res)) {
                        List<DetailSeriesProductEntity> list = new ArrayList<>();
                        for (GetProductItemRes r : res) {
                            DetailSeriesProductEntity e = DataUtil.INSTANCE.getDetailSeriesProductEntity(r);
                            // Marks each recommended item with detail type 1; look-and-look items
                            // do not get this marker.
                            e.setDetailType(1);
                            list.add(e);
                        }
                        detailEntity.setRecommendEntitys(list);
                    }
                }

                //处理看过又看列表的结果
                if (NetUtil.isSuccessData(looksApiResponse)) {
                    //设置看了又看列表
                    List<GetProductItemRes> res = looksApiResponse.getData();
                    // An empty look-and-look result likewise keeps the entity's previous list.
                    if (!CollectionUtils.isListEmpty(res)) {
                        List<DetailLookAndLookEntity> list = new ArrayList<>();
                        for (GetProductItemRes r : res) {
                            DetailLookAndLookEntity e = DataUtil.INSTANCE.getDetailLookAndLookEntity(r);
                            list.add(e);
                        }
                        detailEntity.setLookAndLookEntitys(list);
                    }
                }
                return detailEntity;
            }
        };

        //两部分数据都返回来之后，拼接的结果
        return Observable.zip(recommends, lookAndLooks, biFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorReturn(new NullFunction());
    }

    /**
     * Three-way counterpart of getJavaProductDetailEntity for a series. It fetches page 1 of the
     * series' products, the series recommendations and the look-and-look list, zips them once all
     * three emit, and writes the results into the passed entity.
     */
    public Observable<DetailEntity> getJavaSeriesDetailEntity(DetailEntity detailEntity) {
        String familyId = detailEntity.getParentId();
        String id = detailEntity.getId();
        // Index 1 requests the first page of series products.
        Observable<ApiResponse<JaSeriesProductRes<GetProductItemRes>>> seriesProducts = getSeriesProducts(id, 1);
        Observable<ApiResponse<JaPageRes<GetProductItemRes>>> recommends = getSeriesRecommends(familyId, id);
        Observable<ApiResponse<List<GetProductItemRes>>> lookAndLooks = getLookAndLooks(id);
        // Each of the three responses is applied independently. If one stream errors instead of
        // emitting, zip fails as a whole, and onErrorReturn replaces the entire result.
        Function3<ApiResponse<JaSeriesProductRes<GetProductItemRes>>, ApiResponse<JaPageRes<GetProductItemRes>>, ApiResponse<List<GetProductItemRes>>, DetailEntity> function3 = new Function3<ApiResponse<JaSeriesProductRes<GetProductItemRes>>, ApiResponse<JaPageRes<GetProductItemRes>>, ApiResponse<List<GetProductItemRes>>, DetailEntity>() {
            @Override
            public DetailEntity apply(ApiResponse<JaSeriesProductRes<GetProductItemRes>> productsApiResponse, ApiResponse<JaPageRes<GetProductItemRes>> recommendsApiResponse, ApiResponse<List<GetProductItemRes>> lookAndLooksApiResponse) throws Exception {
                //处理系列产品列表的结果
                if (NetUtil.isSuccessData(productsApiResponse)) {
                    //设置系列的产品列表
                    List<GetProductItemRes> result = productsApiResponse.getData().getList();
                    // The size comes from the response total, not from the list length, so it can
                    // exceed the number of items in this page.
                    detailEntity.setSeriesProductSize(productsApiResponse.getData().getTotal());
                    if (!CollectionUtils.isListEmpty(result)) {
                        List<DetailSeriesProductEntity> seriesProductEntitys = new ArrayList<>();
                        for (GetProductItemRes r : result) {
                            DetailSeriesProductEntity e = DataUtil.INSTANCE.getDetailSeriesProductEntity(r);
                            seriesProductEntitys.add(e);
                        }
                        detailEntity.setSeriesProductEntitys(seriesProductEntitys);
                    } else {
                        // A successful but empty series page explicitly sets an empty list, unlike
                        // the recommend and look-and-look branches. Series products from an
                        // earlier load therefore do not survive a reload.
                        detailEntity.setSeriesProductEntitys(new ArrayList<>());
                    }
                }

                //处理推荐产品的结果
                if (NetUtil.isSuccessData(recommendsApiResponse)) {
                    //设置产品的推荐列表
                    List<GetProductItemRes> res = recommendsApiResponse.getData().getList();
                    if (!CollectionUtils.isListEmpty(res)) {
                        List<DetailSeriesProductEntity> list = new ArrayList<>();
                        for (GetProductItemRes r : res) {
                            DetailSeriesProductEntity e = DataUtil.INSTANCE.getDetailSeriesProductEntity(r);
                            // Recommended items get detail type 1 here too, matching the product
                            // variant.
                            e.setDetailType(1);
                            list.add(e);
                        }
                        detailEntity.setRecommendEntitys(list);
                    }
                }

                //处理看过又看列表的结果
                if (NetUtil.isSuccessData(lookAndLooksApiResponse)) {
                    //设置看了又看列表
                    List<GetProductItemRes> res = lookAndLooksApiResponse.getData();
                    if (!CollectionUtils.isListEmpty(res)) {
                        List<DetailLookAndLookEntity> list = new ArrayList<>();
                        for (GetProductItemRes r : res) {
                            DetailLookAndLookEntity e = DataUtil.INSTANCE.getDetailLookAndLookEntity(r);
                            list.add(e);
                        }
                        detailEntity.setLookAndLookEntitys(list);
                    }
                }
                return detailEntity;
            }
        };

        //三部分数据都返回来之后，拼接的结果
        return Observable.zip(seriesProducts, recommends, lookAndLooks, function3)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorReturn(new NullFunction());
    }

    /**
     * Rewrites an OSS image URL into an image-info request and returns an unexecuted Retrofit
     * Call; the caller decides when and how to execute it.
     */
    public Call<OSSImageInfo> getOSSImageInfo(String ossImageUrl) {
        try {
            Uri uri = Uri.parse(ossImageUrl);
            Uri.Builder builder = uri.buildUpon();

            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // When there is no x-oss-process parameter, one with value image/info is appended
            // after the existing parameters. For example, a URL ending in ?v=2 keeps v=2 and gains
            // x-oss-process.
            if(!queryParameterNames.contains("x-oss-process")) {
                builder.appendQueryParameter("x-oss-process", "image/info");
            } else {
                // With an existing x-oss-process, the query is cleared and rebuilt. Each name is
                // re-added in the order getQueryParameterNames returns, x-oss-process gets
                // image/info, and every other name keeps only its first value, so repeated
                // parameters collapse to one.
                builder.clearQuery();
                queryParameterNames.forEach((Consumer<String>) q -> {
                    if(StringUtils.isSame("x-oss-process", q)) {
                        builder.appendQueryParameter(q, "image/info");
                    } else {
                        builder.appendQueryParameter(q, uri.getQueryParameter(q));
                    }
                });
            }
            ossImageUrl = builder.build().toString();
        } catch (Exception e) {
            // When parsing or rebuilding throws, the message is logged and the original URL is
            // requested unchanged.
            LogUtils.i(e.getMessage());
        }
        return RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon.class).getOSSImageInfo(ossImageUrl);
    }

    /**
     * Sends the given id under the key classId.
     */
    public Observable<ApiResponse<BatchPkRes>> getParamsByFirstClass(String productId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("classId",productId);
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getParamsByFirstClass(map));
    }

    public Observable<ApiResponse<BatchPkRes>> getParamsByProductIds(String productId) {
        // The request object is built from the single id string.
        BatchPkReq req = new BatchPkReq(productId);
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getParamsByProductIds(req));
    }

    public Observable<ApiResponse<BatchPkRes>> getParamsByShareId(String shareId) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getParamsByShareId(shareId));
    }

    /**
     * Applies the same mapping as getJavaParamsByProductIds, but loads the parameter list by id
     * through getParamsList.
     */
    public Observable<DetailParamsEntity> getParamsListById(String id) {
        DetailParamsEntity detailParamsEntity = new DetailParamsEntity();
        detailParamsEntity.setItemType(1);
        detailParamsEntity.setQueryParamId(id);

        return getParamsList(id)
                .flatMap(getDetailParamsEntityFunction(detailParamsEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorReturn(new NullFunction());
    }

    public Observable<ApiResponse<BatchPkRes>> getParamsList(String id) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getParamsList(id));
    }

    public Observable<ApiResponse<PkMsgDataRes>> getPkMsg(String id, String type) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getPkMsg(id, type));
    }

    public Observable<ApiResponse<JaShareIdRes>> getPostIdByShareId(String shareId) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.Community.class).getPostIdByShareId(shareId));
    }

    public Observable<ApiResponse<JaSeriesProductRes<GetProductItemRes>>> getSeriesProducts(String seriesId, int index) {
        // Sends the page index as a string, together with the fixed "10000" and empty arguments.
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getSeriesProducts(seriesId, "10000", index + "", ""));
    }

    public Observable<ApiResponse<JaPageRes<GetProductItemRes>>> getSeriesRecommends(String familyId,String productId) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getSeriesRecommends(familyId, productId));
    }

    public Observable<ApiResponse<GetInstructionRes>> getInstructionFilesById(String cmpId,String id) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getInstructionFilesById(cmpId,id));
    }

    public Observable<ApiResponse<GetInstructionRes>> getInstructionTagById(String id) {
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getInstructionTagById(id));
    }

    public Observable<ApiResponse<JaPageRes<GetProductItemRes>>> getJavaProductRecommends(String familyId, String id){
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getProductRecommends(familyId, "6", "1", id));
    }

    public Observable<ApiResponse<List<GetProductItemRes>>> getLookAndLooks(String id){
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaDetail.class).getLookAndLooks("10", id));
    }

    public Observable<ApiResponse<Long>> postLookStatistics(PostLookEntity detailId){
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.Community.class).postLookStatistics(detailId));
    }

    public Observable<ApiResponse<Boolean>> report(ReportRequestEntity requestEntity){
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.Community.class).report(requestEntity));
    }

    public Observable<ApiResponse<Object>> sendComment(SendCommentEntity requestEntity){
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.Community.class).sendComment(requestEntity));
    }

    public Observable<ApiResponse<Long>> zan(ZanRequestEntity requestEntity){
        return ApiResponseObservableHelper.handleResponse(RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.Community.class).zan(requestEntity));
    }

    /**
     * 判断详情实体是否是有效实体
     *
     * @param entity
     * @return 是否是有效实体
     */
    public boolean isDetailEntityTitleValid(DetailEntity entity) {
        // A null entity is invalid.
        if (entity == null) {
            return false;
        }

        // All five conditions must hold: at least one image, a non-empty id, a title entity, and a
        // non-empty name and description on that title.
        if (CollectionUtils.isListEmpty(entity.getImageEntitys())
                || TextUtils.isEmpty(entity.getId())
                || entity.getDetailTitleEntity() == null
                || TextUtils.isEmpty(entity.getDetailTitleEntity().getName())
                || TextUtils.isEmpty(entity.getDetailTitleEntity().getDesc())) {
            return false;
        }

        return true;
    }

    /**
     * 判断详情实体是否已下架
     *
     * @param entity
     * @return 是否已下架
     */
    public boolean isDetailEntityUndercarriage(DetailEntity entity) {
        // Null counts as not taken down.
        if (entity == null) {
            return false;
        }
        // Product type 4 is also what getJavaDetailFunction sets on the placeholder built for
        // response code 100404, so that placeholder is reported as taken down here.
        return entity.getProductType() == 4;
    }

    /**
     * 判断详情实体是否是有列表
     *
     * @param entity
     * @return 是否有列表
     */
    public boolean hasSeriesProductEntitys(DetailEntity entity) {
        // Null gives false, and any non-null entity gives true; the series product list is not
        // read.
        if (entity == null) {
            return false;
        }

        return true;
    }

    /**
     * 判断详情实体是否是有效实体
     *
     * @param entity
     * @return 是否是有效实体
     */
    public boolean isDetailEntityValid(DetailEntity entity) {
        // Both the title check and hasSeriesProductEntitys must pass.
        return isDetailEntityTitleValid(entity) && hasSeriesProductEntitys(entity);
    }

    /**
     * Builds the flatMap step that turns a BatchPkRes into the parameter comparison model. It
     * writes the mark-based item type, both diff lists and the joined query id onto the captured
     * detailParamsEntity, and emits the entity returned by DataUtil.getDetailParamsEntity with the
     * full class lists. Each public caller creates a new captured entity per request, so separate
     * streams do not share it.
     */
    private Function<ApiResponse<BatchPkRes>, ObservableSource<DetailParamsEntity>> getDetailParamsEntityFunction(DetailParamsEntity detailParamsEntity) {
        return new Function<ApiResponse<BatchPkRes>, ObservableSource<DetailParamsEntity>>() {
            @Override
            public ObservableSource<DetailParamsEntity> apply(ApiResponse<BatchPkRes> r) throws Exception {
                if (NetUtil.isSuccessData(r)) {
                    BatchPkRes batchPkRes = r.getData();
                    if (CollectionUtils.isListEmpty(batchPkRes.getProducts())) {
                        // With no products, the stream emits a fresh DetailParamsEntity, so the
                        // preset item type and query id are not carried over.
                        return Observable.just(new DetailParamsEntity());
                    }

                    String mark = batchPkRes.getMark();
                    if (!TextUtils.isEmpty(mark)) {
                        // A mark of "1" selects item type 1, and any other non-empty mark selects
                        // type 2. A null or empty mark keeps the preset type 1.
                        if (TextUtils.equals(mark, "1")) {
                            detailParamsEntity.setItemType(1);
                        } else {
                            detailParamsEntity.setItemType(2);
                        }
                    }

                    // The captured entity and the response go through DataUtil here. The diff code
                    // below reads getProductEntitys from the captured detailParamsEntity and
                    // indexes its first element.
                    DetailParamsEntity params = DataUtil.INSTANCE.getDetailParamsEntity(detailParamsEntity, batchPkRes);
                    List<BatchPkParamsRes> paramsR = batchPkRes.getParams();
                    List<DetailParamsClassEntity> classEntitys = new ArrayList<>();
                    List<DetailParamsTwoClassEntity> twoClassEntitys = new ArrayList<>();
                    // Builds two shapes in one pass. classEntitys nests each top-level parameter
                    // with its sub-parameter rows. twoClassEntitys is flat: a header entry for
                    // each top-level parameter, followed by its rows.
                    for (BatchPkParamsRes paramsRe : paramsR) {
                        // This header entry carries only id and name and has no items.
                        DetailParamsTwoClassEntity t = new DetailParamsTwoClassEntity();
                        t.setParamsId(paramsRe.getId());
                        t.setName(paramsRe.getName());
                        twoClassEntitys.add(t);

                        List<BatchPkSubParamsRes> subParams = paramsRe.getSubParams();
                        List<DetailParamsTwoClassEntity> twoClassEntities = new ArrayList<>();
                        // Each sub-parameter becomes one row, whose items are its third-level
                        // values in response order, each pointing back to the sub-parameter id.
                        for (BatchPkSubParamsRes subParam : subParams) {
                            List<BatchPkThirdParamsRes> thirdParams = subParam.getThirdParams();
                            List<DetailParamsTwoClassItemEntity> list = new ArrayList<>();
                            for (BatchPkThirdParamsRes batchPkSubParamsRes : thirdParams) {
                                DetailParamsTwoClassItemEntity te = new DetailParamsTwoClassItemEntity();
                                te.setParamsId(batchPkSubParamsRes.getId());
                                String paramValue = batchPkSubParamsRes.getParamValue();
                                if (TextUtils.isEmpty(paramValue)) {
                                    paramValue = DEFAULT_TAB_VALUE;
                                }
                                te.setName(paramValue);
                                te.setParentParamsId(subParam.getId());
                                list.add(te);
                            }
                            DetailParamsTwoClassEntity two = new DetailParamsTwoClassEntity();
                            two.setParamsId(subParam.getId());
                            two.setName(subParam.getName());
                            two.setParentParamsName(paramsRe.getName());
                            two.setParentParamsId(paramsRe.getId());
                            two.setTwoClassItemEntitys(list);
                            twoClassEntities.add(two);
                            // The same row object goes into both the nested list of its class and
                            // the flat list, so flags later set by isSameValueList show up in
                            // both.
                            twoClassEntitys.add(two);
                        }
                        DetailParamsClassEntity c = new DetailParamsClassEntity();
                        c.setParamsId(paramsRe.getId());
                        c.setName(paramsRe.getName());
                        c.setTwoClassEntitys(twoClassEntities);
                        classEntitys.add(c);
                    }
                    params.setClassEntitys(classEntitys);
                    params.setTwoClassEntitys(twoClassEntitys);

                    //整理差异的参数列表
                    List<DetailParamsClassEntity> diffClassEntitys = new ArrayList<>();
                    // The diff list is attached before it is filled and is then filled through the
                    // same reference.
                    detailParamsEntity.setDiffClassEntitys(diffClassEntitys);
                    // Keeps only rows that differ between products. A row is kept when it has
                    // fewer items than there are products, or when isSameValueList finds differing
                    // names.
                    for (DetailParamsClassEntity classEntity : classEntitys) {
                        List<DetailParamsTwoClassEntity> list = new ArrayList<>();
                        List<DetailParamsTwoClassEntity> twoClassEntitys2 = classEntity.getTwoClassEntitys();
                        for (DetailParamsTwoClassEntity twoClassEntity : twoClassEntitys2) {
                            List<DetailParamsTwoClassItemEntity> twoClassItemEntitys = twoClassEntity.getTwoClassItemEntitys();
                            // Example with three products: a row with two items is kept because 2
                            // < 3, a row "8GB","8GB","8GB" is dropped, and "8GB","16GB","8GB" is
                            // kept. With a single product, a one-item row is kept, because
                            // isSameValueList returns false below two items.
                            if (twoClassItemEntitys.size() >= detailParamsEntity.getProductEntitys().size()) {
                                //如果全都没有差异,那么这一条就'略过'
                                if (!isSameValueList(twoClassItemEntitys)) {
                                    list.add(twoClassEntity);
                                }
                            } else {
                                list.add(twoClassEntity);
                            }
                        }
                        if (!CollectionUtils.isListEmpty(list)) {
                            // A class whose rows all match is left out entirely. A kept class is a
                            // copy from copyDetailParamsClassEntity holding only its differing
                            // rows, so the original in classEntitys keeps all of its rows.
                            DetailParamsClassEntity c = DataUtil.INSTANCE.copyDetailParamsClassEntity(classEntity);
                            c.setTwoClassEntitys(list);
                            diffClassEntitys.add(c);
                        }
                    }

                    //一级item的位置
                    List<DetailParamsTwoClassEntity> diffTwoClassEntitys = new ArrayList<>();
                    // Flattens the diff: for each kept class, a header entity from DataUtil
                    // followed by that class's differing rows. For example: [Memory header, RAM,
                    // Storage, Screen header, Size].
                    detailParamsEntity.setDiffTwoClassEntitys(diffTwoClassEntitys);

                    for (DetailParamsClassEntity classEntity : diffClassEntitys) {
                        DetailParamsTwoClassEntity parent = DataUtil.INSTANCE.getDetailParamsTwoClassEntity(classEntity);
                        diffTwoClassEntitys.add(parent);


                        List<DetailParamsTwoClassEntity> twoClassEntitys2 = classEntity.getTwoClassEntitys();
                        for (DetailParamsTwoClassEntity twoClassEntity : twoClassEntitys2) {
                            diffTwoClassEntitys.add(twoClassEntity);
                        }
                    }

                    List<DetailSeriesProductEntity> productEntitys = detailParamsEntity.getProductEntitys();
                    // Joins the product ids with commas; ids a, b and c give "a,b,c". Reading
                    // index 0 requires the product list to be non-empty.
                    String queryParamId = productEntitys.get(0).getId();
                    for (int i = 1; i < productEntitys.size(); i++) {
                        queryParamId += "," + productEntitys.get(i).getId();
                    }
                    detailParamsEntity.setQueryParamId(queryParamId);

                    return Observable.just(params);
                }
                return null;
            }
        };
    }

    /**
     * Maps a detail response to a DetailEntity. Successful data goes through
     * DataUtil.getJavaDetailEntity. Code 100404 becomes a placeholder entity with product type 4
     * and the server message, which isDetailEntityUndercarriage recognises.
     */
    private Function<ApiResponse<GetDetailRes>, ObservableSource<DetailEntity>> getJavaDetailFunction() {
        return new Function<ApiResponse<GetDetailRes>, ObservableSource<DetailEntity>>() {
            @Override
            public ObservableSource<DetailEntity> apply(ApiResponse<GetDetailRes> r) throws Exception {
                if (NetUtil.isSuccessData(r)) {
                    return Observable.just(DataUtil.INSTANCE.getJavaDetailEntity(r.getData()));
                }
                if(r.getCode() == 100404L){
                    DetailEntity entity = new DetailEntity();
                    entity.setProductType(4);
                    entity.setMessage(r.getMessage());
                    return Observable.just(entity);
                }
                return null;
            }
        };
    }

    /**
     * For each introduction image with an OSS URL, fetches its real width and height and rebuilds
     * the entity with them, then passes the whole list to sliceIntroduceImages. The requests run
     * one after another on the thread running the stream, so emission waits one round trip per OSS
     * image.
     */
    private Function<DetailEntity, ObservableSource<DetailEntity>> getOSSImageInfoFunction() {
        return new Function<DetailEntity, ObservableSource<DetailEntity>>() {
            @Override
            public ObservableSource<DetailEntity> apply(DetailEntity detailEntity) {
                List<DetailIntroduceEntity> introduceEntities = detailEntity.getIntroduceEntitys();
                // A null or empty list skips both the size lookup and the slicing, and the entity
                // is emitted as is.
                if(!CollectionUtils.isListEmpty(introduceEntities)) {
                    List<DetailIntroduceEntity> updateIntroduceEntities = introduceEntities.stream().map(introduceEntity -> {
                        String imageUrl = introduceEntity.getImageUrl();
                        if (OSSUrlChecker.isOSSUrl(imageUrl)) {
                            try {
                                // execute() blocks until the call completes. A missing body or a
                                // missing dimension keeps the original entity. Exceptions are
                                // logged and swallowed, so one bad image does not fail the whole
                                // detail.
                                OSSImageInfo info = getOSSImageInfo(imageUrl).execute().body();
                                if (info != null && info.getImageHeight() != null && info.getImageWidth() != null) {
                                    int width = BooleanUtils.toInt(info.getImageWidth().getValue());
                                    int height = BooleanUtils.toInt(info.getImageHeight().getValue());
                                    return new DetailIntroduceEntity(introduceEntity.getId(), introduceEntity.getImageUrl(), width, height);
                                }
                            } catch (Exception e) {
                                LogUtils.i(e.getMessage());
                            }
                        }
                        return introduceEntity;
                    }).collect(Collectors.toList());
                    // Slicing runs on the updated list. Entities whose size stayed unknown are
                    // kept whole by sliceIntroduceImages.
                    detailEntity.setIntroduceEntitys(sliceIntroduceImages(updateIntroduceEntities));
                }
                return Observable.just(detailEntity);
            }
        };
    }

    /**
     * Splits each tall image into vertical bands of sliceHeight, computed by ImageSizeUtils from
     * the image width with factor 0.6. Images with a missing or non-positive size, or no taller
     * than sliceHeight, pass through unchanged, and list order is kept.
     */
    private List<DetailIntroduceEntity> sliceIntroduceImages(List<DetailIntroduceEntity> introduceEntities) {
        List<DetailIntroduceEntity> sliceEntities = new ArrayList<>();
        introduceEntities.forEach(introduceEntity -> {
            int sliceHeight = ImageSizeUtils.calculateScreenImageHeight(introduceEntity.getWidth(), 0.6F);
            if(introduceEntity.getWidth() == null || introduceEntity.getWidth() <= 0 || introduceEntity.getHeight() == null || introduceEntity.getHeight() <= 0 || introduceEntity.getHeight() <= sliceHeight) {
                sliceEntities.add(introduceEntity);
                return;
            }
            int y = 0;
            // Example: height 3000 and sliceHeight 1000 give bands at y = 0, 1000 and 2000, which
            // is three entities. Every band, the last one included, requests the full sliceHeight.
            while(y < introduceEntity.getHeight()) {
                sliceEntities.add(sliceImageUrl(introduceEntity, y, sliceHeight));
                y += sliceHeight;
            }
        });
        // Logs the resulting URLs at warning level.
        LogUtils.w(sliceEntities.stream().map(DetailIntroduceEntity::getImageUrl).collect(Collectors.toList()));
        return sliceEntities;
    }

    /**
     * Returns a new entity whose URL asks OSS to crop a band starting at startY, spanning the
     * image's full width and sliceHeight tall. The new entity records sliceHeight as its height.
     */
    private DetailIntroduceEntity sliceImageUrl(DetailIntroduceEntity introduceEntity, int startY, int sliceHeight) {
        try {
            Uri uri = Uri.parse(introduceEntity.getImageUrl());
            Uri.Builder builder = uri.buildUpon();

            Set<String> queryParameterNames = uri.getQueryParameterNames();
            if(!queryParameterNames.contains("x-oss-process")) {
                // Example: startY 1000, width 750 and sliceHeight 1000 append
                // x-oss-process=image/crop,x_0,y_1000,w_750,h_1000.
                builder.appendQueryParameter("x-oss-process", "image/crop,x_0,y_" + startY + ",w_" + introduceEntity.getWidth() + ",h_" + sliceHeight);
            } else {
                // An existing x-oss-process value is replaced, not extended, so earlier processing
                // in it is dropped. Other parameters keep only their first value.
                builder.clearQuery();
                queryParameterNames.forEach((Consumer<String>) q -> {
                    if(StringUtils.isSame("x-oss-process", q)) {
                        builder.appendQueryParameter(q, "image/crop,x_0,y_" + startY + ",w_" + introduceEntity.getWidth() + ",h_" + sliceHeight);
                    } else {
                        builder.appendQueryParameter(q, uri.getQueryParameter(q));
                    }
                });
            }

            return new DetailIntroduceEntity(introduceEntity.getId(), builder.build().toString(), introduceEntity.getWidth(), sliceHeight);
        } catch (Exception e) {
            LogUtils.i("OSS image crop failed" +  e.getMessage());
        }
        // After any exception, the original uncropped entity is returned, so that band's position
        // holds the whole image.
        return introduceEntity;
    }
}
