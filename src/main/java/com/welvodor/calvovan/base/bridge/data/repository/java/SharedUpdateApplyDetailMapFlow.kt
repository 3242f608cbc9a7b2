/*
 * Chains the mapping step onto a detail response flow. A fresh SharedUpdateApplyDetailMapCollector
 * is created for every collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedUpdateApplyRes
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedUpdateApplyDetailMapFlow(
    private val upstream: Flow<JaSharedUpdateApplyRes>,
    private val repository: JaFenveNiaRepositoryImpl,
) : Flow<SharedApplyInfo> {

    override suspend fun collect(collector: FlowCollector<SharedApplyInfo>) {
        // Suspends until the upstream completes, and any exception from the request or the mapper
        // propagates to the caller.
        upstream.collect(SharedUpdateApplyDetailMapCollector(collector, repository))
    }
}
