package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * Request body for one page of the task list of a task type.
 */
public class AllUserTaskRequestEntity {
    private int taskType;
    private int pageNum;
    private int pageSize;

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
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
