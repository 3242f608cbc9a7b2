/*
 * Collects circle search request parameters in mutable String and boolean fields. Nothing is
 * checked or converted, so a caller sets only the fields a request needs and the rest stay null or
 * false.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

public class CircleSearchRequestEntity {
    private String title;
    private String userId;
    private String circleId;
    /**
     * Page number and size are kept as Strings, unlike the int paging in CommentRequestEntity, so
     * any numeric parsing or checks fall to whoever reads them.
     */
    private String pageNum;
    private String pageSize;
    /**
     * keyWords, keyword and keywords are three separate fields with their own accessors; setting
     * one leaves the other two unchanged.
     */
    private String keyWords;
    private String keyword;
    private String keywords;
    private String excludeIds;
    private boolean isFilter;

    public String getCircleId() {
        return circleId;
    }

    public String getExcludeIds() {
        return excludeIds;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The boolean accessors isFilter/setFilter give the bean property name filter for the field
     * isFilter.
     */
    public boolean isFilter() {
        return isFilter;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setExcludeIds(String excludeIds) {
        this.excludeIds = excludeIds;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
