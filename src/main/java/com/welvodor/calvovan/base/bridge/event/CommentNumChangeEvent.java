/*
 * Event that adds a comment count to the list position and post id it inherits from
 * ListStatusEvent.
 */
package com.welvodor.calvovan.base.bridge.event;

/**
 * @Description: 评论数量变化
 */
public class CommentNumChangeEvent extends ListStatusEvent {
    private long commentNum;

    public long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

}
