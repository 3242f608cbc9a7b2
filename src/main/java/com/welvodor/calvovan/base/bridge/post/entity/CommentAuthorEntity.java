/*
 * Holds a comment author's identity fields, avatar and focus flag, with no validation.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * 评论 作者信息
 */
public class CommentAuthorEntity {
    private String userId;
    private String account;
    private String userName;
    private String nickName;
    private String avatar;
    private boolean focus;
    /**
     * Kept as a String, unlike the boolean circleAdmin in PostCommentListEntity; its text values
     * are not defined here.
     */
    private String isCircleAdmin;
    /**
     * Stored as text, with no fixed set of values in this class.
     */
    private String isV;

    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIsV() {
        return isV;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Despite the is prefix, this returns the raw String and is null until set, so test it by
     * content, not as a boolean.
     */
    public String isCircleAdmin() {
        return isCircleAdmin;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCircleAdmin(String circleAdmin) {
        isCircleAdmin = circleAdmin;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
