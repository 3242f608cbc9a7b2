/*
 * Two-field request body filled by setters: the circle id and its new description text.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * Request body to change a circle's description.
 */
public class UpdateCircleDescRequestEntity {
    private String id;
    /**
     * No length or emptiness check is made here.
     */
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
