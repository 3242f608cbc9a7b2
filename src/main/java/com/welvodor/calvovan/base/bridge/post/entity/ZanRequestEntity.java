/*
 * Gathers the fields of a request: ids for a post and a user, three type fields, a count and two
 * list positions.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * 点赞 请求参数
 */
public class ZanRequestEntity {

    /**
     * businessType is a String while type and commentLevelType are ints; none of them is checked
     * against a fixed set here.
     */
    private String businessType;
    private int commentLevelType;
    /**
     * count is a long while the other numbers are ints, so it can hold values above 2147483647;
     * narrowing it to int would overflow past that.
     */
    private long count;
    /**
     * position and firstCommentPosition are independent ints, both 0 when unset, so an unset
     * position cannot be told apart from an explicit 0.
     */
    private int firstCommentPosition;
    private int position;
    private String postId;
    private int type;
    private String userId;

    public String getBusinessType() {
        return businessType;
    }

    public int getCommentLevelType() {
        return commentLevelType;
    }

    public long getCount() {
        return count;
    }

    public int getFirstCommentPosition() {
        return firstCommentPosition;
    }

    public int getPosition() {
        return position;
    }

    public String getPostId() {
        return postId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCommentLevelType(int commentLevelType) {
        this.commentLevelType = commentLevelType;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setFirstCommentPosition(int firstCommentPosition) {
        this.firstCommentPosition = firstCommentPosition;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
