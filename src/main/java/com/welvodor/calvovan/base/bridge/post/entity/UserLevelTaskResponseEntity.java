package com.welvodor.calvovan.base.bridge.post.entity;

import java.util.List;

/**
 * The level tasks, as the task list items of the task list endpoint.
 */
public class UserLevelTaskResponseEntity {
    private List<AllUserTaskItemRes.DatasDTO> taskList;

    public List<AllUserTaskItemRes.DatasDTO> getTaskList() {
        return taskList;
    }
}
