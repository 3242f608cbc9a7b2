package com.welvodor.calvovan.base.bridge.common.entity;

/**
 * Request body for a post or comment action (top, prime, delete): the target id and, for top and
 * prime, type 1 to set and 0 to cancel.
 */
public class PostManagerEntity {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
