/*
 * Turns a statistics response flow into a ReviewRoleInfo flow. Collection is lazy: each source
 * item is mapped by a ServerStatisticsMapCollector while it is collected, and source errors pass
 * through.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewEngineerStatisticsRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerStatisticsMapFlow(
    private val sourceFlow: Flow<JaReviewEngineerStatisticsRes>
) : Flow<ReviewRoleInfo> {
    override suspend fun collect(collector: FlowCollector<ReviewRoleInfo>) {
        sourceFlow.collect(ServerStatisticsMapCollector(collector))
    }
}
