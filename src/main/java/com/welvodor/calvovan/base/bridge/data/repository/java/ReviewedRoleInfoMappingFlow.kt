/*
 * Exposes an untyped upstream flow as a flow of ReviewRoleInfo by collecting it through
 * ReviewedRoleInfoMappingCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewedRoleInfoMappingFlow(
    private val upstream: Flow<Any?>,
    private val repository: JaServerReviewRepositoryImpl
) : Flow<ReviewRoleInfo> {
    override suspend fun collect(collector: FlowCollector<ReviewRoleInfo>) {
        // The repository is passed along so that the collector can reach its mapper on every
        // emission.
        upstream.collect(ReviewedRoleInfoMappingCollector(collector, repository))
    }
}
