/*
 * Maps each emitted list of JaServerTagRes to ReviewTag items with the repository's
 * jaReviewTagRemote2ModuleMapper, keeping order and size, and passes the result downstream as one
 * emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewTagListMapCollector(
    private val downstream: FlowCollector<List<ReviewTag>>,
    private val repository: JaServeRepositoryImpl
) : FlowCollector<List<JaServerTagRes>> {

    override suspend fun emit(value: List<JaServerTagRes>) {
        val transformMap: (JaServerTagRes) -> ReviewTag = {
            repository.jaReviewTagRemote2ModuleMapper.map(it)
        }
        // An empty input list emits an empty list.
        val collection = value.map(transformMap)
        downstream.emit(collection)
    }
}
