/*
 * Event with the same shape as CommentNumChangeEvent: a list position and post id plus a comment
 * count.
 */
package com.welvodor.calvovan.base.bridge.event;

/**
 * @Description: 删除评论
 */
public class DeleteCommentEvent  extends ListStatusEvent{
    private long commentNum;

    public long getCommentNum() {
        return commentNum;
    }

    /**
     * The parameter is an int while the field is a long, so the value is widened when it is
     * stored.
     */
    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
