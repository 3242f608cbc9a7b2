/*
 * A Flow whose collect collects the raw tag-list upstream through a
 * ReviewEngineerTagListMapCollector. Each upstream list therefore reaches the caller as mapped
 * ReviewTag values, and nothing runs until collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewEngineerTagListMapFlow(
    val upstream: Flow<List<JaServerTagRes>>,
    val repository: JaServerReviewRepositoryImpl
) : Flow<List<ReviewTag>> {
    override suspend fun collect(collector: FlowCollector<List<ReviewTag>>) {
        upstream.collect(ReviewEngineerTagListMapCollector(collector, repository))
    }
}
