/*
 * Carries the two class ids and the paging for one documents page. Only pageNum has a setter, so
 * one instance can be reused to step through pages while the ids and page size stay fixed.
 */
package com.welvodor.calvovan.base.bridge.detail.entity;

/**
 * Request body for one page of a product's documents under a first and second classification.
 */
public class DetailDataPageReq {
    private String firstId;
    private String secondId;
    private int pageNum;
    private int pageSize;

    public DetailDataPageReq(String firstId, String secondId, int pageNum, int pageSize) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getFirstId() {
        return firstId;
    }

    public String getSecondId() {
        return secondId;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * This is the only field that can change after construction.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
