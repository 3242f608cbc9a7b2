/*
 * Holds one new or hot product entry on the home tab; the constructor sets all four fields and
 * only getters follow, so an entry cannot change after it is built.
 */
package com.welvodor.calvovan.base.bridge.home.entity;

/**
 * 首页最新/热门产品条目
 */
public class HomeTabNewItemBean {
    private String id;
    private String imgUrl;
    private String name;
    /**
     * Stored as given text; nothing here parses it.
     */
    private String time;

    public HomeTabNewItemBean(String id, String imgUrl, String name, String time) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.name = name;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
