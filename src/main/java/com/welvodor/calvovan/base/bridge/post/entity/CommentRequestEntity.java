/*
 * Builds a comment list request from a post id, int paging, a sort type and optional ids that
 * narrow the query.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * 评论 列表请求
 */
public class CommentRequestEntity {
    private String postId;
    /**
     * Both paging ints read 0 until set, unlike the String paging fields of
     * CircleSearchRequestEntity, which default to null.
     */
    private int pageNum;
    private int pageSize;
    private String sortType;
    private String from;
    /**
     * rootId and topId are independent optional Strings; neither is checked against postId.
     */
    private String rootId;
    private String topId;
    /**
     * A single String, not a list; any joining of several ids is done by the caller.
     */
    private String excludeIds;

    public String getExcludeIds() {
        return excludeIds;
    }

    public String getFrom() {
        return from;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPostId() {
        return postId;
    }

    public String getRootId() {
        return rootId;
    }

    public String getSortType() {
        return sortType;
    }

    public String getTopId() {
        return topId;
    }

    public void setExcludeIds(String excludeIds) {
        this.excludeIds = excludeIds;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setTopId(String topId) {
        this.topId = topId;
    }
}
