/*
 * Base event holding a list position and a post id, both plain mutable fields set through setters;
 * CommentNumChangeEvent, DeleteCommentEvent and ZanEvent extend it.
 */
package com.welvodor.calvovan.base.bridge.event;

/**
 * @Description: 针对POST状态变化 进行全局刷新
 */
public class ListStatusEvent {
    /**
     * Stays 0 until setPosition is called.
     */
    private int position;
    private String postId;

    public int getPosition() {
        return position;
    }

    public String getPostId() {
        return postId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
