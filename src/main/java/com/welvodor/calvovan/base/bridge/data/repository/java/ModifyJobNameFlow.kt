/*
 * A cold flow: every collect collects upstream again through ModifyJobNameCollector, so any
 * upstream work, such as a request, is repeated for each collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyJobNameFlow(
    private val upstream: Flow<Any?>,
    private val repository: JaUserRepositoryImpl,
    private val jobName: String,
    private val userInfo: UserInfo?
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ModifyJobNameCollector(collector, repository, jobName, userInfo))
    }
}
