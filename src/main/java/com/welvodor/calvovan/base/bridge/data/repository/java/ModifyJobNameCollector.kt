/*
 * For each upstream value, updates the job name in the user's cached row and then emits the
 * requested job name, not the upstream value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 内部收集器，负责将更新后的职位名写入本地缓存并继续向下游传递。
 */
internal class ModifyJobNameCollector<T>(
    private val downstream: FlowCollector<String>,
    private val repository: JaUserRepositoryImpl,
    private val jobName: String,
    private val userInfo: UserInfo?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null user info falls back to an empty id; if this update throws, the emit below is
        // skipped.
        repository.db.userDao().updateJobName(jobName, userInfo?.userId ?: "")
        downstream.emit(jobName)
    }
}
