/*
 * For each upstream value, saves the industry name to the local user table and then emits that
 * name downstream; the upstream value itself is ignored.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 内部收集器，负责将更新后的行业名写入本地缓存并继续向下游传递。
 */
internal class ModifyIndustryNameCollector<T>(
    private val downstream: FlowCollector<String>,
    private val repository: JaUserRepositoryImpl,
    private val industryName: String,
    private val userInfo: UserInfo?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The write runs before the downstream emit, so if the update fails, nothing is emitted; a
        // null userInfo or userId falls back to an empty id.
        repository.db.userDao().updateIndustryName(industryName, userInfo?.userId ?: "")
        downstream.emit(industryName)
    }
}
