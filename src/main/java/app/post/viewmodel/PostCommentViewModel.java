/*
 * ViewModel for a post's comment thread, working through the PostBaseModel returned by getModel.
 * loadComments stores the request and resets paging; loadNextPage reuses that stored request with
 * the next page number; loadSecondComments fetches replies for one list position. answerComment
 * and deleteComment2 report their outcomes the same way. Every result goes out through a
 * MutableLiveData that its getter creates on first call, using postValue; most failures post null.
 * loadNextPage does nothing until loadComments has stored a request.
 */
package app.post.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.calvovan.base.bridge.post.entity.SecondCommentMoreEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostBaseModel;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class PostCommentViewModel extends PostZanViewModel<PostBaseModel> {

    /**
     * Carries the whole first-page response from loadComments, or null when that load fails in any
     * way.
     */
    public MutableLiveData<PostCommentEntity> comment;

    /**
     * Receives only the pages fetched by loadNextPage; the first page reaches observers inside the
     * comment entity instead.
     */
    public MutableLiveData<List<PostCommentListEntity>> commentList;
    /**
     * Receives replies from loadSecondComments paired with the list position they were requested
     * for.
     */
    public MutableLiveData<SecondCommentMoreEntity> secondComment;

    /**
     * Request kept from the last loadComments call; loadNextPage calls setPageNum on this same
     * object, which is the one the caller passed in.
     */
    public CommentRequestEntity commentRequest;

    /**
     * Holds the server response after a successful delete, or null after any failure.
     */
    public MutableLiveData<ApiResponse<Boolean>> deleteResult;

    /**
     * First is true on success; second is the text to show, either fixed text or the server's own
     * non-blank message.
     */
    public MutableLiveData<Pair<Boolean, String>> answerResult;

    public void loadComments(CommentRequestEntity entity) {
        if (entity == null) {
            return;
        }
        // Resets the inherited page counter, so the next loadNextPage asks for page 2. The
        // entity's own page number is left as the caller set it.
        page = 1;

        commentRequest = entity;

        getModel().getPostDetailComments(entity).subscribeWith(new BaseResourceObserver<ApiResponse<PostCommentEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null is the failure signal on every error path of this load: thrown error,
                // unsuccessful response and missing data.
                getComment().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<PostCommentEntity> response) {
                if (!NetUtil.isSuccess(response)) {
                    getComment().postValue(null);
                    return;
                }
                PostCommentEntity data = response.getData();
                if (data == null) {
                    getComment().postValue(null);
                    return;
                } else {
                    getComment().postValue(data);
                }
                List<PostCommentListEntity> list = data.getList();

                // A short page ends paging: the status view is hidden and state 12 is posted. A
                // full page goes to onStatusGone instead.
                if (isPageIncomplete(list)) {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getStateLiveData().postValue(12);
                } else {
                    onStatusGone();
                }
            }
        });
    }

    public MutableLiveData<ApiResponse<Boolean>> getDeleteResult() {
        if (deleteResult == null) {
            deleteResult = new MutableLiveData<>();
        }
        return deleteResult;
    }

    public MutableLiveData<PostCommentEntity> getComment() {
        if (comment == null) {
            comment = new MutableLiveData<>();
        }
        return comment;
    }

    public MutableLiveData<List<PostCommentListEntity>> getCommentList() {
        if (commentList == null) {
            commentList = new MutableLiveData<>();
        }
        return commentList;
    }


    public MutableLiveData<SecondCommentMoreEntity> getSecondComment() {
        if (secondComment == null) {
            secondComment = new MutableLiveData<>();
        }
        return secondComment;
    }

    public void loadNextPage() {
        if (commentRequest == null) {
            return;
        }
        // Pre-increment: with page at 1 after loadComments, the first call sets page number 2 on
        // the stored request before sending it, the second sets 3.
        commentRequest.setPageNum(++page);
        getModel().getPostDetailComments(commentRequest).subscribeWith(new BaseResourceObserver<ApiResponse<PostCommentEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<PostCommentEntity> response) {
                if (!NetUtil.isSuccess(response)) {
                    onLoadMoreError();
                    return;
                }
                PostCommentEntity data = response.getData();
                if (data == null) {
                    onLoadMoreError();
                    return;
                }
                List<PostCommentListEntity> list = data.getList();
                // Posted before the page check, so observers receive the rows even when this is
                // the last page; a null list is posted as it is.
                getCommentList().postValue(list);
                // Short page signals that there is nothing more to load; a full page posts state
                // 14.
                if (isPageIncomplete(list)) {
                    onLoadMoreNoMore();
                } else {
                    getStateLiveData().postValue(14);
                }
            }
        });
    }

    public MutableLiveData<Pair<Boolean, String>> getAnswerResult() {
        if (answerResult == null) {
            answerResult = new MutableLiveData<>();
        }
        return answerResult;
    }


    /**
     * position is never sent to the server; it is only carried back in the result so the replies
     * can be matched to the row that asked for them.
     */
    public void loadSecondComments(final CommentRequestEntity entity, final int position) {
        if (entity == null) {
            return;
        }
        getModel().getPostDetailComments(entity).subscribeWith(new BaseResourceObserver<ApiResponse<PostCommentEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadMoreError();
            }

            @Override
            public void onNext(ApiResponse<PostCommentEntity> response) {
                // Unsuccessful or empty responses end here without posting anything, while a
                // thrown error goes to onLoadMoreError.
                if (!NetUtil.isSuccess(response)) {
                    return;
                }
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }
                List<PostCommentListEntity> list = response.getData().getList();
                SecondCommentMoreEntity specialEntity = new SecondCommentMoreEntity();
                specialEntity.setPosition(position);
                specialEntity.setList(list);
                getSecondComment().postValue(specialEntity);
                getStateLiveData().postValue(14);
            }
        });
    }


    /**
     * Only delegates to the base class, as iniData and onDestroy below do.
     */
    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void iniData() {
        super.iniData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Results go out only through answerResult: success gives true with fixed text; an
     * unsuccessful response gives false with the server message when it is non-blank, otherwise
     * fixed failure text; a thrown error gives false with the exception message.
     */
    public void answerComment(String content) {
        getModel().commentAnswer(content).subscribe(new BaseResourceObserver<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getAnswerResult().postValue(new Pair<>(false, e.getMessage()));
            }

            @Override
            public void onNext(ApiResponse<Boolean> booleanApiResponse) {
                if (NetUtil.isSuccess(booleanApiResponse)) {
                    getAnswerResult().postValue(new Pair<>(true, "操作成功"));
                } else {
                    getAnswerResult().postValue(new Pair<>(false, (booleanApiResponse != null && booleanApiResponse.getMessage() != null && !StringUtils.isBlank(booleanApiResponse.getMessage())) ? booleanApiResponse.getMessage() : "操作失败"));
                }
            }
        });
    }

    /**
     * A null entity is ignored. Only a successful response is posted as it is; a thrown error or
     * an unsuccessful response both post null.
     */
    public void deleteComment2(PostManagerEntity entity) {
        if (entity == null) {
            return;
        }
        getModel().deleteComment(entity).subscribeWith(new BaseResourceObserver<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDeleteResult().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<Boolean> response) {
                if (NetUtil.isSuccess(response)) {
                    getDeleteResult().postValue(response);
                } else {
                    getDeleteResult().postValue(null);
                }
            }
        });
    }

}
