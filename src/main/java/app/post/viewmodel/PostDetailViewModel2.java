/*
 * Backs a post detail screen with results from network calls made through the DetailModel returned
 * by getModel, each posted to a MutableLiveData that its getter creates on first call. The four
 * like and unlike methods share pendingIds, so only one of those requests can be in flight per
 * post id at a time. Each of them writes the count returned by the server into the entity and
 * posts it, or shows a toast and posts null. Comment sending, share-id lookup, attachment payment
 * and attachment download each post to their own LiveData. Several getters return a field whose
 * name differs from the getter, so read each getter body before observing.
 */
package app.post.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.post.comment.CommentState;
import app.post.comment.ItemTag;
import app.rx.BaseResourceObserver;
import app.toast.ToastHelper;

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareIdRes;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.bridge.detail.net.response.AttachPayRes;
import com.welvodor.calvovan.base.bridge.module.post.AttachmentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.calvovan.base.bridge.post.entity.SendCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostDetailViewModel2 extends PageViewModel<DetailModel> {
    /**
     * First is the url from a code-110 send response; second is the text of the first content
     * block of the comment being sent, or empty.
     */
    public MutableLiveData<Pair<String, String>> redirectInfo;
    public MutableLiveData<List<PostCommentListEntity>> commentList;
    public MutableLiveData<PostCommentListEntity> replyComment;
    public MutableLiveData<PostCommentListEntity> commentEntity;
    public MutableLiveData<Integer> replyCount;
    public MutableLiveData<String> message;
    public MutableLiveData<PostCommentListEntity> selectedComment;
    public MutableLiveData<CommentState> attachmentState;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<CommentState> payState;
    public MutableLiveData<String> errorMessage;
    public MutableLiveData<Integer> status;
    public MutableLiveData<Integer> visibility;
    public MutableLiveData<String> commentId;
    public MutableLiveData<String> draftText;
    public MutableLiveData<String> shareId;
    public MutableLiveData<String> attachError;
    public MutableLiveData<androidx.core.util.Pair<Boolean, String>> payResult;
    /**
     * Read through getCommentCount2; sendComment2 fills it with the server's count after a
     * successful send.
     */
    public MutableLiveData<Integer> commentCount;
    public MutableLiveData<String> url;
    // Post ids whose like or unlike request is still in flight
    public ArrayList<String> pendingIds = new ArrayList<>();
    /**
     * Returned by getZanResult and filled by likePost.
     */
    public MutableLiveData<ZanRequestEntity> zanResult;
    /**
     * Returned by getZanOutcome and filled by likeReply.
     */
    public MutableLiveData<ZanRequestEntity> cancelZanResult;
    /**
     * Returned by getCancelZanOutcome and filled by cancelLikePost.
     */
    public MutableLiveData<ZanRequestEntity> cancelZanOutcome;
    /**
     * Returned by getCancelZanResult and filled by cancelLikeReply.
     */
    public MutableLiveData<ZanRequestEntity> cancelZanOutcome2;
    public MutableLiveData<Integer> pageSize2;
    /**
     * Returned by getUrl; payAttachment posts an ItemTag here holding the row position and the
     * paid item's id and URL.
     */
    public MutableLiveData<ItemTag> attachPay;

    public MutableLiveData<ItemTag> getUrl() {
        if (attachPay == null) {
            attachPay = new MutableLiveData<>();
        }
        return attachPay;
    }

    /**
     * Returns the replyComment field; getReplyComment below returns the commentEntity field.
     */
    public MutableLiveData<PostCommentListEntity> getCommentEntity() {
        if (replyComment == null) {
            replyComment = new MutableLiveData<>();
        }
        return replyComment;
    }

    public MutableLiveData<PostCommentListEntity> getReplyComment() {
        if (commentEntity == null) {
            commentEntity = new MutableLiveData<>();
        }
        return commentEntity;
    }

    public MutableLiveData<ZanRequestEntity> getCancelZanResult() {
        if (cancelZanOutcome2 == null) {
            cancelZanOutcome2 = new MutableLiveData<>();
        }
        return cancelZanOutcome2;
    }

    public MutableLiveData<ZanRequestEntity> getCancelZanOutcome() {
        if (cancelZanOutcome == null) {
            cancelZanOutcome = new MutableLiveData<>();
        }
        return cancelZanOutcome;
    }

    public MutableLiveData<androidx.core.util.Pair<Boolean, String>> getPayResult() {
        if (payResult == null) {
            payResult = new MutableLiveData<>();
        }
        return payResult;
    }

    public MutableLiveData<Integer> getCommentCount2() {
        if (commentCount == null) {
            commentCount = new MutableLiveData<>();
        }
        return commentCount;
    }

    public MutableLiveData<String> getAttachError() {
        if (attachError == null) {
            attachError = new MutableLiveData<>();
        }
        return attachError;
    }

    /**
     * Returns the url field, which downloadAttachment2 fills with a plain URL string; the ItemTag
     * payment results are under getUrl.
     */
    public MutableLiveData<String> getUrl2() {
        if (url == null) {
            url = new MutableLiveData<>();
        }
        return url;
    }

    public MutableLiveData<String> getShareId() {
        if (shareId == null) {
            shareId = new MutableLiveData<>();
        }
        return shareId;
    }

    public MutableLiveData<String> getMessage() {
        if (message == null) {
            message = new MutableLiveData<>();
        }
        return message;
    }

    public MutableLiveData<List<PostCommentListEntity>> getCommentList() {
        if (commentList == null) {
            commentList = new MutableLiveData<>();
        }
        return commentList;
    }

    public MutableLiveData<Boolean> getLoading() {
        if (loading == null) {
            loading = new MutableLiveData<>();
        }
        return loading;
    }

    public MutableLiveData<CommentState> getAttachmentState() {
        if (attachmentState == null) {
            attachmentState = new MutableLiveData<>();
        }
        return attachmentState;
    }

    public MutableLiveData<String> getDraftText() {
        if (draftText == null) {
            draftText = new MutableLiveData<>();
        }
        return draftText;
    }

    public MutableLiveData<String> getCommentId() {
        if (commentId == null) {
            commentId = new MutableLiveData<>();
        }
        return commentId;
    }

    public MutableLiveData<Pair<String, String>> getRedirectInfo() {
        if (redirectInfo == null) {
            redirectInfo = new MutableLiveData<>();
        }
        return redirectInfo;
    }


    public MutableLiveData<Integer> getReplyCount() {
        if (replyCount == null) {
            replyCount = new MutableLiveData<>();
        }
        return replyCount;
    }

    public MutableLiveData<Integer> getStatus() {
        if (status == null) {
            status = new MutableLiveData<>();
        }
        return status;
    }

    public MutableLiveData<ZanRequestEntity> getZanOutcome() {
        if (cancelZanResult == null) {
            cancelZanResult = new MutableLiveData<>();
        }
        return cancelZanResult;
    }

    public MutableLiveData<ZanRequestEntity> getZanResult() {
        if (zanResult == null) {
            zanResult = new MutableLiveData<>();
        }
        return zanResult;
    }

    /**
     * Same paging decision that comment pages use: a short page posts the no-more state, a full
     * page posts state 14.
     */
    public void handleCommentList(List<PostCommentListEntity> entityList) {
        if (isPageIncomplete(entityList)) {
            onLoadMoreNoMore();
        } else {
            getStateLiveData().postValue(14);
        }
    }


    /**
     * Likes a post. A null entity is ignored, and so is a call whose post id is already in
     * pendingIds.
     */
    public void likePost(ZanRequestEntity entity) {
        if (entity == null) {
            return;
        }
        // The check is shared by all four like and unlike methods. For example, cancelLikePost for
        // id A, called while likePost for A is still pending, returns here without sending
        // anything.
        if (pendingIds.contains(entity.getPostId())) {
            return;
        }
        pendingIds.add(entity.getPostId());
        getModel().zan(entity).subscribeWith(new BaseResourceObserver<ApiResponse<Long>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The id is removed on both the error and the response path before anything is
                // posted, so that a later call for the same post can go through.
                pendingIds.remove(entity.getPostId());
                getZanResult().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<Long> response) {
                pendingIds.remove(entity.getPostId());
                if (NetUtil.isSuccessData(response)) {
                    // The server's reply holds the new like count; BooleanUtils.toLong is given 0L
                    // as the default. The count is written into the same entity object before that
                    // object is posted.
                    long count = BooleanUtils.toLong(response.getData(), 0L);
                    entity.setCount(count);
                    getZanResult().postValue(entity);
                } else {
                    // Shows the server message, or fixed network-error text when the message is
                    // empty, then posts null so observers can tell the like did not succeed.
                    ToastHelper.showPlainText(TextUtils.isEmpty(response.getMessage()) ? "网络异常，请稍后重试" : response.getMessage());
                    getZanResult().postValue(null);
                }
            }
        });
    }

    /**
     * Same flow as likePost, using the same zan call and sharing pendingIds, but results go to
     * getZanOutcome.
     */
    public void likeReply(ZanRequestEntity entity) {
        if (entity == null) {
            return;
        }
        if (pendingIds.contains(entity.getPostId())) {
            return;
        }
        pendingIds.add(entity.getPostId());
        getModel().zan(entity).subscribeWith(new BaseResourceObserver<ApiResponse<Long>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                pendingIds.remove(entity.getPostId());
                getZanOutcome().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<Long> response) {
                pendingIds.remove(entity.getPostId());
                if (NetUtil.isSuccessData(response)) {
                    long count = BooleanUtils.toLong(response.getData(), 0L);
                    entity.setCount(count);
                    getZanOutcome().postValue(entity);
                } else {
                    ToastHelper.showPlainText(TextUtils.isEmpty(response.getMessage()) ? "网络异常，请稍后重试" : response.getMessage());
                    getZanOutcome().postValue(null);
                }
            }
        });
    }


    /**
     * Same guard and flow as likePost, but calls cancelZan and posts to getCancelZanOutcome.
     */
    public void cancelLikePost(ZanRequestEntity entity) {
        if (entity == null) {
            return;
        }
        if (pendingIds.contains(entity.getPostId())) {
            return;
        }
        pendingIds.add(entity.getPostId());
        getModel().cancelZan(entity).subscribeWith(new BaseResourceObserver<ApiResponse<Long>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                pendingIds.remove(entity.getPostId());
                getCancelZanOutcome().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<Long> response) {
                pendingIds.remove(entity.getPostId());
                if (NetUtil.isSuccessData(response)) {
                    long count = BooleanUtils.toLong(response.getData(), 0L);
                    entity.setCount(count);
                    getCancelZanOutcome().postValue(entity);
                } else {
                    ToastHelper.showPlainText(TextUtils.isEmpty(response.getMessage()) ? "网络异常，请稍后重试" : response.getMessage());
                    getCancelZanOutcome().postValue(null);
                }
            }
        });
    }

    /**
     * Same flow as cancelLikePost, also calling cancelZan, but results go to getCancelZanResult.
     */
    public void cancelLikeReply(ZanRequestEntity entity) {
        if (entity == null) {
            return;
        }
        if (pendingIds.contains(entity.getPostId())) {
            return;
        }
        pendingIds.add(entity.getPostId());
        getModel().cancelZan(entity).subscribeWith(new BaseResourceObserver<ApiResponse<Long>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                pendingIds.remove(entity.getPostId());
                getCancelZanResult().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<Long> response) {
                pendingIds.remove(entity.getPostId());
                if (NetUtil.isSuccessData(response)) {
                    long count = BooleanUtils.toLong(response.getData(), 0L);
                    entity.setCount(count);
                    getCancelZanResult().postValue(entity);
                } else {
                    ToastHelper.showPlainText(TextUtils.isEmpty(response.getMessage()) ? "网络异常，请稍后重试" : response.getMessage());
                    getCancelZanResult().postValue(null);
                }
            }
        });
    }

    public MutableLiveData<Integer> getVisibility() {
        if (visibility == null) {
            visibility = new MutableLiveData<>();
        }
        return visibility;
    }

    public MutableLiveData<PostCommentListEntity> getSelectedComment() {
        if (selectedComment == null) {
            selectedComment = new MutableLiveData<>();
        }
        return selectedComment;
    }

    public MutableLiveData<CommentState> getPayState() {
        if (payState == null) {
            payState = new MutableLiveData<>();
        }
        return payState;
    }

    public MutableLiveData<Integer> getPageSize2() {
        if (pageSize2 == null) {
            pageSize2 = new MutableLiveData<>();
        }
        return pageSize2;
    }

    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }


    /**
     * Looks up the post id behind a share id and posts it to shareId. A thrown error only goes
     * through the base observer and posts nothing.
     */
    public void resolveShareId(String shareId) {
        getModel().getPostIdByShareId(shareId)
                .subscribeWith(new BaseResourceObserver<ApiResponse<JaShareIdRes>>() {
                    @Override
                    public void onNext(ApiResponse<JaShareIdRes> jaShareIdResApiResponse) {
                        JaShareIdRes res = jaShareIdResApiResponse.getData();
                        // A missing body or missing req ends the call here without posting, so
                        // observers see no change at all.
                        if (res == null || res.getReq() == null) {
                            return;
                        }
                        String postId = res.getReq().getId();
                        // An empty id is posted as null, so observers get a single value to test.
                        if (TextUtils.isEmpty(postId)) {
                            getShareId().postValue(null);
                        } else {
                            getShareId().postValue(postId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Sends a comment. A null entity is ignored. The success check runs first, so code 110 is only
     * handled when the response is not a success.
     */
    public void sendComment2(SendCommentEntity entity) {
        if (entity == null) {
            return;
        }
        getModel().sendComment(entity).subscribe(new BaseResourceObserver<ApiResponse<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getCommentId().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<Object> response) {
                if (NetUtil.isSuccessData(response)) {
                    // A success whose data is not a String posts nothing. A String is taken as the
                    // new comment id.
                    if (response.getData() instanceof String) {
                        String commentId = (String) response.getData();
                        getCommentId().postValue(commentId);
                        // The count is posted only when extData is present and the id is
                        // non-empty.
                        if (response.getExtData() != null && !StringUtils.isEmpty(commentId)) {
                            getCommentCount2().postValue(response.getExtData().getCommentCount());
                        }
                    }
                } else if (response.getCode() == 110L) {
                    // Code 110 with Map data posts the map's url value together with the draft
                    // text; code 110 with any other data posts nothing.
                    if (response.getData() instanceof Map) {
                        Map map = (Map) response.getData();
                        String content = "";
                        // Takes the text of the first content block only; with null or empty
                        // content the empty string is sent.
                        if (entity.getContent() != null && !entity.getContent().isEmpty()) {
                            content = entity.getContent().get(0).getData().getContent();
                        }
                        getRedirectInfo().postValue(new Pair<String, String>(map.get("url").toString(), content));
                    }
                } else {
                    // Any other code posts a null comment id, the same value a thrown error posts.
                    getCommentId().postValue(null);
                }
            }
        });
    }

    /**
     * Uses postValue, so it can be called from any thread; if several lists are posted before the
     * main thread runs, observers get only the last.
     */
    public void setCommentList(List<PostCommentListEntity> commentList) {
        getCommentList().postValue(commentList);
    }

    /**
     * entity must not be null, since its id and postId are read before any request is made.
     * position is not sent; it is only copied into the result.
     */
    public void payAttachment(AttachmentEntity entity, int position) {
        getModel().attachPay(entity.getId(), entity.getPostId()).subscribeWith(new BaseResourceObserver<ApiResponse<List<AttachPayRes>>>() {
            @Override
            public void onNext(ApiResponse<List<AttachPayRes>> listApiResponse) {
                if (NetUtil.isSuccessData(listApiResponse)) {
                    // Only the first element of the returned list is used to build the ItemTag.
                    AttachPayRes res = listApiResponse.getData().get(0);
                    ItemTag itemTag = new ItemTag(position, res.getId(), res.getUrl());
                    getUrl().postValue(itemTag);
                } else {
                    // An unsuccessful response posts the server's message to errorMessage; a
                    // thrown error posts nothing.
                    getErrorMessage().postValue(listApiResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * entity must not be null. The response body is never read.
     */
    public void downloadAttachment2(AttachmentEntity entity) {
        getModel().downloadAttachment(entity.getPostId(), entity.getId()).subscribe(new BaseResourceObserver<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> stringApiResponse) {
                // Posts the attachment's own URL whenever the request emits, whatever the response
                // says.
                getUrl2().postValue(entity.getUrl());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


}
