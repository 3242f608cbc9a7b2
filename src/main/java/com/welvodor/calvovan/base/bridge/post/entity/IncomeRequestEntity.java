/*
 * Paging request for the points history, built with setters before it is sent.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * Request body for one page of points changes; operation 1 lists income, 2 spending.
 */
public class IncomeRequestEntity {
    private int operation;
    /**
     * Unset paging fields stay 0; nothing here checks pageNum or pageSize for a valid range.
     */
    private int pageNum;
    private int pageSize;

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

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
}
