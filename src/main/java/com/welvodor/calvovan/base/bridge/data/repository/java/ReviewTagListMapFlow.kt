/*
 * Flow stage that turns JaServerTagRes lists into ReviewTag lists: collecting it collects the
 * source through a ReviewTagListMapCollector wrapped around the caller's collector, so source
 * errors pass through unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewTagListMapFlow(
    private val source: Flow<List<JaServerTagRes>>,
    private val repository: JaServeRepositoryImpl
) : Flow<List<ReviewTag>> {

    override suspend fun collect(collector: FlowCollector<List<ReviewTag>>) {
        source.collect(ReviewTagListMapCollector(collector, repository))
    }
}
