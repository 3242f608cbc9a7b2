/*
 * Maps each JaServerTagRes in an emitted list to a ReviewTag with the repository's mapper and
 * emits the result downstream, keeping order and size.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.FlowCollector

class ReviewPartsTagListMapCollector(
    private val downstream: FlowCollector<List<ReviewTag>>,
    private val repository: JaServerReviewRepositoryImpl
) : FlowCollector<List<JaServerTagRes>> {

    override suspend fun emit(value: List<JaServerTagRes>) {
        // The mapper is read from the repository for each element, and an empty list is still
        // emitted, as an empty list.
        val response = value.map {
            repository.jaReviewTagRemote2ModuleMapper.map(it)
        }
        downstream.emit(response)
    }

}
