package com.welvodor.calvovan.base.bridge.home.net.request;

/**
 * Request body for the home page's new and hot products of a first-level class.
 */
public class GetNewsAndHotsReq {
    private String firstClass;

    public String getFirstClass() {
        return firstClass;
    }

    public void setFirstClass(String firstClass) {
        this.firstClass = firstClass;
    }
}
