package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * A gift in the points mall: name, price in unit, icon and its H5 page.
 */
public class GiftEntity {
    private String name;
    private String price;
    private String unit;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
