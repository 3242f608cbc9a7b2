/*
 * A cold wrapper: each collect subscribes to upstream again through ModifyIndustryNameCollector,
 * so every upstream value causes one cache write and one industry-name emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyIndustryNameFlow(
    private val upstream: Flow<Any?>,
    private val repository: JaUserRepositoryImpl,
    private val industryName: String,
    private val userInfo: UserInfo?
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ModifyIndustryNameCollector(collector, repository, industryName, userInfo))
    }
}
