/*
 * Holds per-resource comment, like, look and diss counters, plus the resource id and type they
 * belong to.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

public class CommentStatisticsEntity {
    private String id;
    /**
     * The counts are ints stored as given; no setter rejects negatives or caps them, and each
     * defaults to 0.
     */
    private int commentCount;
    private int dissCount;
    private int likeCount;
    private int lookCount;
    /**
     * id and resourceId are separate fields, and neither is derived from the other.
     */
    private String resourceId;
    /**
     * type is a String here, whereas a field of the same name is an int in the task entities.
     */
    private String type;

    public int getCommentCount() {
        return commentCount;
    }

    public int getDissCount() {
        return dissCount;
    }

    public String getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLookCount() {
        return lookCount;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getType() {
        return type;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setDissCount(int dissCount) {
        this.dissCount = dissCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
