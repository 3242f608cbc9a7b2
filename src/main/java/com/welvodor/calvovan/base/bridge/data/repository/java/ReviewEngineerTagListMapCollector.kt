/*
 * Maps every raw tag in each upstream list to a ReviewTag with the repository's tag mapper,
 * keeping their order. It emits one mapped list downstream per upstream list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.FlowCollector

class ReviewEngineerTagListMapCollector(
    val downstream: FlowCollector<List<ReviewTag>>,
    val repository: JaServerReviewRepositoryImpl
)  : FlowCollector<List<JaServerTagRes>> {
    override suspend fun emit(value: List<JaServerTagRes>){
        // Presized to the input length. An empty input list emits an empty list.
        val destination = ArrayList<ReviewTag>(value.size)
        for(item in value) {
            val tag = repository.jaReviewTagRemote2ModuleMapper.map(item)
            destination.add(tag)
        }
        downstream.emit(destination)
    }
}
