/*
 * Takes each upstream value, writes the requested company name to the local user table, then emits
 * that requested name instead of the received value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新本地保存的公司名称后发出新名称。
 * Stores the new company name locally, then emits it.
 */
internal class ModifyCompanyNameMapCollector(
    private val downstream: FlowCollector<String>,
    private val repository: JaUserRepositoryImpl,
    private val companyName: String,
    private val userInfo: UserInfo?
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Runs before the emit, so downstream sees the name only once the store is updated. If
        // this call throws, nothing is emitted.
        repository.db.userDao().updateCompanyName(
            companyName,
            userInfo?.userId ?: ""
        )
        downstream.emit(companyName)
    }
}
