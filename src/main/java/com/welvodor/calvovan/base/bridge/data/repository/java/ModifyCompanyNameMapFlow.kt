/*
 * Wraps a Flow<String> so that each value it emits triggers a local company-name update before
 * reaching the collector. The repository, name and user are fixed when the flow is built.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 修改成功后更新本地公司名称的流。
 * Flow that updates the local company name after a successful change.
 */
internal class ModifyCompanyNameMapFlow(
    private val upstream: Flow<String>,
    private val repository: JaUserRepositoryImpl,
    private val companyName: String,
    private val userInfo: UserInfo?
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A new collector is built for each collect call, so every collection repeats the update
        // for each value.
        upstream.collect(
            ModifyCompanyNameMapCollector(
                collector,
                repository,
                companyName,
                userInfo
            )
        )
    }
}
