package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * Request body for the level tasks of a task type.
 */
public class CommonUserTaskRequestEntity {
    private int taskType;

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
