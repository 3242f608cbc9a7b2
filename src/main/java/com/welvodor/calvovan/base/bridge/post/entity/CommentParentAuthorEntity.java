package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * 评论 被回复者信息
 */
public class CommentParentAuthorEntity {
    private String userId;
    private String nickName;
    private String avatar;
    private String isV;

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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
}
