/*
 * Holds one int task type for the request; it reads 0 until setTaskType is called.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * 用户积分获取 主页 任务列表的请求
 */
public class UserScoreMainRequestEntity {
    private int taskType;

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
