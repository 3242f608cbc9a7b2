package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * Request body to mark a post as not interesting (type 1) or to take that back (type 0).
 */
public class DissRecoRequestEntity {
    private String postId;
    private String userId;
    private String businessType;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
