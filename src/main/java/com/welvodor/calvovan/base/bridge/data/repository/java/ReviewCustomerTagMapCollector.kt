/*
 * Maps each emitted list of JaServerTagRes to a list of ReviewTag, one element at a time through
 * the repository's jaReviewTagRemote2ModuleMapper, then emits the result downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.FlowCollector

class ReviewCustomerTagMapCollector<T>(
    val downstream: FlowCollector<List<ReviewTag>>,
    val repository: JaServerReviewRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val listRes = value as List<JaServerTagRes>
        val module =
            listRes.map { repository.jaReviewTagRemote2ModuleMapper.map(it) }
        // An empty input list yields an empty output list, and that list is still emitted.
        downstream.emit(module)
    }
}
