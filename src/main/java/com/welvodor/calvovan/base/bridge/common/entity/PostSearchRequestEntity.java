/*
 * A plain bean holding the search keyword and the paging values. Fields stay 0 or null until set,
 * and nothing here checks ranges or blank keywords.
 */
package com.welvodor.calvovan.base.bridge.common.entity;

/**
 * Request body for the post search: keyword and page.
 */
public class PostSearchRequestEntity {
    private int pageNum;
    private int pageSize;
    private String keyword;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
