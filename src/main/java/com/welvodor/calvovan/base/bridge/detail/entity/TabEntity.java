package com.welvodor.calvovan.base.bridge.detail.entity;

/**
 * A tab of the product detail's video/parameter/data page.
 */
public class TabEntity {
    private String id;
    private String title;

    public TabEntity(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
