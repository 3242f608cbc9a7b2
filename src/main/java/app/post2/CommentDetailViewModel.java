package app.post2;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.calvovan.base.bridge.post.entity.SendCommentEntity;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;

import java.util.List;
import java.util.Map;

import app.base.mvvm.BaseViewModel;
import app.rx.BaseResourceObserver;
import model.CommentUpdate;

/**
 * The state that the short-video comment page shares with its list: the reply target of a tap, the
 * counts, the list's load state, the scroll offset of an opened reply list, and the comment sent
 * from the page's input.
 */
public class CommentDetailViewModel extends BaseViewModel<DetailModel> {
    private final MutableLiveData<Integer> likeCountLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> statusLiveData2 = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();
    /** 10 a first page shown, 11 a further page, 12 no more pages. */
    private final MutableLiveData<Integer> loadStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<CommentUpdate> likeStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<CommentUpdate> collectStateLiveData = new MutableLiveData<>();
    /** The id of a comment just sent, null when sending failed. */
    private final MutableLiveData<String> commentTextLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, String>> urlAndContentLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> commentCountLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> replyCountLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> avatarLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> nicknameLiveData = new MutableLiveData<>();
    private final MutableLiveData<PostCommentListEntity> commentLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getLikeCountLiveData() {
        return likeCountLiveData;
    }

    public MutableLiveData<Integer> getStatusLiveData2() {
        return statusLiveData2;
    }

    public MutableLiveData<Integer> getPageLiveData() {
        return pageLiveData;
    }

    public MutableLiveData<Integer> getLoadStateLiveData() {
        return loadStateLiveData;
    }

    public MutableLiveData<CommentUpdate> getLikeStateLiveData() {
        return likeStateLiveData;
    }

    public MutableLiveData<CommentUpdate> getCollectStateLiveData() {
        return collectStateLiveData;
    }

    public MutableLiveData<String> getCommentTextLiveData() {
        return commentTextLiveData;
    }

    public MutableLiveData<Pair<String, String>> getUrlAndContentLiveData() {
        return urlAndContentLiveData;
    }

    public MutableLiveData<Integer> getCommentCountLiveData() {
        return commentCountLiveData;
    }

    public MutableLiveData<Integer> getReplyCountLiveData() {
        return replyCountLiveData;
    }

    public MutableLiveData<String> getAvatarLiveData() {
        return avatarLiveData;
    }

    public MutableLiveData<String> getNicknameLiveData() {
        return nicknameLiveData;
    }

    public MutableLiveData<PostCommentListEntity> getCommentLiveData() {
        return commentLiveData;
    }

    /** The list showed its first page. */
    public void refreshCommentList(List<PostCommentListEntity> list) {
        loadStateLiveData.setValue(list == null || list.isEmpty() ? 12 : 10);
    }

    /** The list showed a further page. */
    public void loadMoreCommentList(List<PostCommentListEntity> list) {
        loadStateLiveData.setValue(list == null || list.isEmpty() ? 12 : 11);
    }

    /**
     * Sends a comment: its id (null on failure), or, for code 110, the page to open with the
     * comment's text; the post's new comment count.
     */
    public void sendComment3(SendCommentEntity entity) {
        getModel().sendComment(entity).subscribe(new BaseResourceObserver<ApiResponse<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                commentTextLiveData.postValue(null);
            }

            @Override
            public void onNext(ApiResponse<Object> response) {
                if (NetUtil.isSuccessData(response) && response.getData() instanceof String) {
                    commentTextLiveData.postValue((String) response.getData());
                    // The post's new comment total, which the page shows and passes on to the feed
                    // (as a delete does).
                    if (response.getExtData() != null) {
                        replyCountLiveData.postValue(response.getExtData().getCommentCount());
                    }
                } else if (response.getCode() == 110L && response.getData() instanceof Map) {
                    String content = "";
                    if (entity.getContent() != null && !entity.getContent().isEmpty()) {
                        content = entity.getContent().get(0).getData().getContent();
                    }
                    urlAndContentLiveData.postValue(new Pair<>(((Map) response.getData()).get("url").toString(), content));
                } else {
                    commentTextLiveData.postValue(null);
                }
            }
        });
    }
}
