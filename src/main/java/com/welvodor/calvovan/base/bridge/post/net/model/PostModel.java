/*
 * Extends PostBaseModel with feed, circle, topic, ranking, popup and message-count queries against
 * the Community API. Most paged queries build a fresh QueryCircleByTypeReq with a page number plus
 * a type string, circle id or topic id, and send it to one endpoint. The other queries take no
 * argument or a plain id. Each method returns the endpoint Observable after
 * ApiResponseObservableHelper.transform, and nothing is kept between calls. It also overrides
 * setPostPrime, setPostTop and deletePost with the same endpoint calls, and adds dissRecomment and
 * blockPost, which PostDetailDialogVm calls through getModel().
 */
package com.welvodor.calvovan.base.bridge.post.net.model;

import app.rx.ApiResponseObservableHelper;

import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi;
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHotPostPageRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.post.entity.AllCircleHorizontEntity;
import com.welvodor.calvovan.base.bridge.post.entity.BlockEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CheckIsPopupEntity;
import com.welvodor.calvovan.base.bridge.post.entity.DissRecoRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.HotTopicEntity;
import com.welvodor.calvovan.base.bridge.post.net.request.QueryCircleByTypeReq;
import com.welvodor.calvovan.base.bridge.post.net.response.CircleDetailRes;
import com.welvodor.calvovan.base.bridge.post.net.response.PostItemEntityRes;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeDataRes;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleTypeRes;
import com.welvodor.calvovan.base.bridge.post.net.response.TopicDetailRes;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;

import io.reactivex.Observable;

import java.util.List;

public class PostModel extends PostBaseModel {
    /**
     * The five list methods starting here differ only in the type string sent to queryPostByType:
     * "1" here, then "2" through "5" in order. The page number is passed through without any range
     * check.
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getSquarePosts(int pageNum) {
        // A new request object per call means no field set by one query can carry over into the
        // next.
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setPageNum(pageNum);
        request.setType("1");
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryPostByType(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * 获取关注帖子列表
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getFollowPosts(int pageNum) {
        // Same endpoint and request shape as getSquarePosts, sending type "2".
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setPageNum(pageNum);
        request.setType("2");
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryPostByType(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * 获取热门帖子列表
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getHotPosts(int pageNum) {
        // Sends type "3" on queryPostByType, otherwise identical to the methods around it.
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setPageNum(pageNum);
        request.setType("3");
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryPostByType(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * 获取精华帖子列表
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getCreamPosts(int pageNum) {
        // Sends type "4" on queryPostByType.
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setPageNum(pageNum);
        request.setType("4");
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryPostByType(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * 获取打赏帖子列表
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getRewardPosts(int pageNum) {
        // Sends type "5" on queryPostByType.
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setPageNum(pageNum);
        request.setType("5");
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryPostByType(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * 按类型分页查询圈子
     */
    public Observable<ApiResponse<QueryCircleByTypeDataRes>> queryCircleByType(int pageNum, String type, boolean isHot) {
        // Here the type string comes from the caller and isHot is written to the filter field. The
        // reply is QueryCircleByTypeDataRes rather than a JaPageRes.
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setPageNum(pageNum);
        request.setType(type);
        request.setFilter(isHot);
        Observable<ApiResponse<QueryCircleByTypeDataRes>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryCircleByType(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Uses a JaPageReq carrying both page number and page size instead of QueryCircleByTypeReq.
     */
    public Observable<ApiResponse<JaPageRes<QueryCircleByTypeRes>>> queryCirclePageExceptInternal(int pageNum, int pageSize) {
        Observable<ApiResponse<JaPageRes<QueryCircleByTypeRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryCirclePageExceptInternal(new JaPageReq(pageNum, pageSize));
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * This method and getPrimePostByCircleId build the same request, page number plus circle id.
     * They differ only in the endpoint: queryAllPostByCircleId versus queryPrimePostByCircleId.
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getAllPostByCircleId(int pageNum, String circleId) {
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setPageNum(pageNum);
        request.setCircleId(circleId);
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryAllPostByCircleId(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getPrimePostByCircleId(int pageNum, String circleId) {
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setPageNum(pageNum);
        request.setCircleId(circleId);
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryPrimePostByCircleId(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Sends no request and returns a plain List of HotTopicEntity, the same element type
     * getHotRank gets from its own hotRank endpoint.
     */
    public Observable<ApiResponse<List<HotTopicEntity>>> getHotTopic() {
        Observable<ApiResponse<List<HotTopicEntity>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .hotTopic();
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * rankId is written into the request's type field, so a single queryRankByPage endpoint serves
     * every rank. The reply is JaHotPostPageRes, not a generic JaPageRes.
     */
    public Observable<ApiResponse<JaHotPostPageRes>> queryRankByPage(int pageNum, String rankId) {
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setPageNum(pageNum);
        request.setType(rankId);
        Observable<ApiResponse<JaHotPostPageRes>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryRankByPage(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Sends the page number, resType in the type field, and topicId in one request.
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> queryPostByTopicId(int pageNum, String resType, String topicId) {
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setPageNum(pageNum);
        request.setType(resType);
        request.setTopicId(topicId);
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryPostByTopicId(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * The id string is the endpoint argument itself, with no request object; getCircleDetail below
     * works the same way.
     */
    public Observable<ApiResponse<TopicDetailRes>> getTopicDetail(String id) {
        Observable<ApiResponse<TopicDetailRes>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .getTopicDetail(id);
        return ApiResponseObservableHelper.transform(observable);
    }

    public Observable<ApiResponse<CircleDetailRes>> getCircleDetail(String id) {
        Observable<ApiResponse<CircleDetailRes>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .getCircleDetail(id);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * No arguments; the focus-circle list comes back as AllCircleHorizontEntity items from
     * myFocusCircle.
     */
    public Observable<ApiResponse<List<AllCircleHorizontEntity>>> getFocusCircle() {
        Observable<ApiResponse<List<AllCircleHorizontEntity>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .myFocusCircle();
        return ApiResponseObservableHelper.transform(observable);
    }

    public Observable<ApiResponse<List<QueryCircleTypeRes>>> queryCircleType() {
        Observable<ApiResponse<List<QueryCircleTypeRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .queryCircleType();
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * The payload is a single Integer count from getMsgCount.
     */
    public Observable<ApiResponse<Integer>> getMsgCount() {
        Observable<ApiResponse<Integer>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .getMsgCount();
        return
                ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Same pattern as the other calls, written as one chained expression without a local variable.
     */
    public Observable<ApiResponse<List<HotTopicEntity>>> getHotRank() {
        return ApiResponseObservableHelper.transform(
                RetrofitCreateHelper
                        .getInstance()
                        .createJava(CalvoVanApi.Community.class)
                        .hotRank());
    }

    /**
     * Forwards the entity unchanged. PostDetailDialogVm.setDissRecommend reads its type only to
     * decide which LiveData receives the result.
     */
    public Observable<ApiResponse<Boolean>> dissRecomment(DissRecoRequestEntity request) {
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .dissRecomment(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Overrides the inherited method with the same setPostPrime endpoint call; PostDetailDialogVm
     * reaches this version through getModel().
     */
    @Override
    public Observable<ApiResponse<Boolean>> setPostPrime(PostManagerEntity request) {
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .setPostPrime(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * 置顶
     */
    @Override
    public Observable<ApiResponse<Boolean>> setPostTop(PostManagerEntity request) {
        // Overrides the inherited setPostTop with the same endpoint call, used by
        // PostDetailDialogVm.setPostTop.
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .setPostTop(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * 查询是否弹窗
     */
    public Observable<ApiResponse<CheckIsPopupEntity>> checkIsPopUpByType() {
        // Takes no argument and passes the fixed value 1 to checkIsPopUpByType.
        Observable<ApiResponse<CheckIsPopupEntity>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .checkIsPopUpByType(1);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Overrides the inherited deletePost with the same endpoint call, used by
     * PostDetailDialogVm.deletePost.
     */
    @Override
    public Observable<ApiResponse<Boolean>> deletePost(PostManagerEntity request) {
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .deletePost(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Defined here rather than in PostBaseModel, so a plain PostBaseModel has no blockPost;
     * PostDetailDialogVm.blockPost calls it through getModel().
     */
    public Observable<ApiResponse<Boolean>> blockPost(BlockEntity request) {
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .blockPost(request);
        return ApiResponseObservableHelper.transform(observable);
    }
}
