package model;

import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;

/**
 * A tap on a comment of the short-video comment list, passed from the list to the page that holds
 * the input: which top-level comment (and which reply under it) is the reply's target.
 */
public class CommentUpdate {
    /** 1 replies to the top-level comment, 2 to one of its replies. */
    private int replyType;
    private int commentIndex;
    private int replyIndex;
    private PostCommentListEntity rootComment;
    private PostCommentListEntity replyComment;
    /** True for a long press: the target is kept but no input opens. */
    private boolean skipInput;

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public int getCommentIndex() {
        return commentIndex;
    }

    public void setCommentIndex(int commentIndex) {
        this.commentIndex = commentIndex;
    }

    public int getReplyIndex() {
        return replyIndex;
    }

    public void setReplyIndex(int replyIndex) {
        this.replyIndex = replyIndex;
    }

    public PostCommentListEntity getRootComment() {
        return rootComment;
    }

    public void setRootComment(PostCommentListEntity rootComment) {
        this.rootComment = rootComment;
    }

    public PostCommentListEntity getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(PostCommentListEntity replyComment) {
        this.replyComment = replyComment;
    }

    public boolean isSkipInput() {
        return skipInput;
    }

    public void setSkipInput(boolean skipInput) {
        this.skipInput = skipInput;
    }
}
