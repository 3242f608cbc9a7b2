/*
 * Wraps the Community endpoints for likes, comments, post management and circle membership as
 * RxJava Observables. Each method either forwards the caller's request entity or builds a small
 * request object. It then gets the Community API from
 * RetrofitCreateHelper.getInstance().createJava, calls one endpoint, and passes the Observable
 * through ApiResponseObservableHelper.transform before returning it. No fields are kept, so calls
 * have no required order. PostModel extends this class with feed and lookup queries and overrides
 * three of its post-management calls.
 */
package com.welvodor.calvovan.base.bridge.post.net.model;

import app.rx.ApiResponseObservableHelper;

import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCircleMemberRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.detail.net.request.AnswerReq;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UpdateCircleDescRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.bridge.post.net.request.QueryCircleByTypeReq;
import com.welvodor.calvovan.base.bridge.post.net.response.CircleDetailRes;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;

import io.reactivex.Observable;

public class PostBaseModel extends BaseModel {


    /**
     * Sends the ZanRequestEntity unchanged; the Long payload is not read here and is returned to
     * the subscriber as the endpoint produced it.
     */
    public Observable<ApiResponse<Long>> zan(ZanRequestEntity params) {
        Observable<ApiResponse<Long>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class).zan(params);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Same shape as zan but hits cancelZan, so one ZanRequestEntity type serves both the like and
     * the unlike request.
     */
    public Observable<ApiResponse<Long>> cancelZan(ZanRequestEntity params) {
        Observable<ApiResponse<Long>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class).cancelZan(params);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Forwards the comment query entity as is, so any paging or filtering comes entirely from
     * fields the caller set on CommentRequestEntity.
     */
    public Observable<ApiResponse<PostCommentEntity>> getPostDetailComments(CommentRequestEntity params) {
        Observable<ApiResponse<PostCommentEntity>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class).getPostDetailComments(params);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Wraps the bare id string in a new AnswerReq so the endpoint receives a request object rather
     * than a plain string; the id is set without any null or empty check.
     */
    public Observable<ApiResponse<Boolean>> commentAnswer(String id) {
        AnswerReq request = new AnswerReq();
        request.setId(id);
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .commentAnswer(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * The parameter named id is a whole PostManagerEntity, not an identifier. The same entity type
     * is used by deleteComment, setPostTop and setPostPrime. PostModel overrides deletePost,
     * setPostTop and setPostPrime with the same endpoint calls.
     */
    public Observable<ApiResponse<Boolean>> deletePost(PostManagerEntity id) {
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .deletePost(id);
        return ApiResponseObservableHelper.transform(observable);
    }

    public Observable<ApiResponse<Boolean>> deleteComment(PostManagerEntity id) {
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .deleteComment(id);
        return ApiResponseObservableHelper.transform(observable);
    }

    public Observable<ApiResponse<Boolean>> setPostTop(PostManagerEntity id) {
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .setPostTop(id);
        return ApiResponseObservableHelper.transform(observable);
    }

    public Observable<ApiResponse<Boolean>> setPostPrime(PostManagerEntity id) {
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .setPostPrime(id);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * 管理圈子成员
     */
    public Observable<ApiResponse<JaCircleMemberRes<CommentAuthorEntity>>> searchCircleMember(CircleSearchRequestEntity request) {
        // Returns members inside JaCircleMemberRes typed with CommentAuthorEntity.
        // CircleSearchRequestEntity is also the request for removeCircleMember and searchCircle,
        // so one entity shape carries both search and removal parameters.
        Observable<ApiResponse<JaCircleMemberRes<CommentAuthorEntity>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .searchCircleMember(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    public Observable<ApiResponse<Boolean>> removeCircleMember(CircleSearchRequestEntity request) {
        Observable<ApiResponse<Boolean>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .removeCircleMember(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * Returns a JaPageRes of QueryCircleByTypeRes, the same page and element types that
     * PostModel.queryCirclePageExceptInternal returns.
     */
    public Observable<ApiResponse<JaPageRes<QueryCircleByTypeRes>>> searchCircle(CircleSearchRequestEntity request) {
        Observable<ApiResponse<JaPageRes<QueryCircleByTypeRes>>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .searchCircle(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    /**
     * The reply is typed as CircleDetailRes, so the caller gets the circle detail back from the
     * same call that sends the new description.
     */
    public Observable<ApiResponse<CircleDetailRes>> updateCircleDesc(UpdateCircleDescRequestEntity request) {
        Observable<ApiResponse<CircleDetailRes>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .updateCircleDesc(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    public Observable<ApiResponse<String>> joinCircle(String circleId, String reason) {
        // Only circleId and the reason, stored as remark, are set on the request; the call goes to
        // the applyAddCircle endpoint.
        QueryCircleByTypeReq request = new QueryCircleByTypeReq();
        request.setCircleId(circleId);
        request.setRemark(reason);
        Observable<ApiResponse<String>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .applyAddCircle(request);
        return ApiResponseObservableHelper.transform(observable);
    }

    public Observable<ApiResponse<String>> exitCircle(String reason) {
        // Sends just the reason string as the endpoint argument, with no request object built.
        Observable<ApiResponse<String>> observable = RetrofitCreateHelper.getInstance().
                createJava(CalvoVanApi.Community.class)
                .exitCircle(reason);
        return ApiResponseObservableHelper.transform(observable);
    }


}
