/*
 * Flow wrapper that collects the upstream through a ModifyNickNameMapCollector, so each upstream
 * emission first updates the stored nick name before reaching the caller's collector; nothing runs
 * until collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyNickNameMapFlow(
    private val upstream: Flow<String>,
    private val repository: JaUserRepositoryImpl,
    private val nickName: String,
    private val userInfo: UserInfo?
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ModifyNickNameMapCollector(collector, repository, nickName, userInfo))
    }
}
