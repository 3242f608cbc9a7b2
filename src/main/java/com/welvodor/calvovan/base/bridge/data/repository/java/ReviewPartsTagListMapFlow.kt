/*
 * Adds tag mapping to an upstream flow of server tag lists. Each collect collects the upstream
 * once and routes every list through ReviewPartsTagListMapCollector, so the collector receives
 * ReviewTag lists.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewPartsTagListMapFlow(
    private val upstream: Flow<List<JaServerTagRes>>,
    private val repository: JaServerReviewRepositoryImpl
) : Flow<List<ReviewTag>> {

    override suspend fun collect(collector: FlowCollector<List<ReviewTag>>) {
        // Nothing runs until collect is called, and upstream exceptions pass through unchanged.
        upstream.collect(
            ReviewPartsTagListMapCollector(
                collector,
                repository
            )
        )
    }
}
