/*
 * A plain bean holding the search words and the paging values. Fields stay 0 or null until set,
 * and nothing here checks ranges or blank input.
 */
package com.welvodor.calvovan.base.bridge.common.entity;

/**
 * Request body for the user search: keyWords and page.
 */
public class UserSearchRequestEntity {
    private int pageNum;
    private int pageSize;
    /**
     * Spelled keyWords, unlike PostSearchRequestEntity's keyword; the getter and setter follow
     * this spelling.
     */
    private String keyWords;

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

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
