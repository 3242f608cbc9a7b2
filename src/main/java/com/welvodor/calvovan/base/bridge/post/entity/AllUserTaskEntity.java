/*
 * Groups one task category: a numeric type, a display name and a task list. All are plain mutable
 * fields that stay null or zero until set.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

import java.util.List;

public class AllUserTaskEntity {
    /**
     * Stored as given and null until set, so check it before iterating.
     */
    private List<UserTaskEntity> taskListData;
    private int type;
    private String typeName;

    public List<UserTaskEntity> getTaskListData() {
        return taskListData;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTaskListData(List<UserTaskEntity> taskListData) {
        this.taskListData = taskListData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
