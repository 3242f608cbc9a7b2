/*
 * Mutable holder for the id, nickname, avatar and certification flag of the author a reply
 * answers, set and read through matching setters and getters.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * The author of the comment a reply answers. isV is "1" for a certified user.
 */
public class CommentParentAuthorEntity {
    private String userId;
    private String nickName;
    private String avatar;
    /**
     * A string, so a certification check compares against "1", not a number.
     */
    private String isV;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIsV() {
        return isV;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }
}
