package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * Request body to block a post (type "1", resourceId the post id) or its author (type "2",
 * resourceId the user id).
 */
public class BlockEntity {
    private String resourceId;
    private String type;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
