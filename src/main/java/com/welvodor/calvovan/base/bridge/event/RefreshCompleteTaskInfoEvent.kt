package com.welvodor.calvovan.base.bridge.event

import com.welvodor.calvovan.base.bridge.module.user.NewerTaskInfo

/**
 * @desc 刷新完成任务
 */
data class RefreshCompleteTaskInfoEvent(val taskInfo: NewerTaskInfo)
