package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * Request body that counts one view of a post or document by a user; businessType names the
 * kind of resource ("4" for a document).
 */
public class PostLookEntity {
    private String postId;
    private String userId;
    private String businessType;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
