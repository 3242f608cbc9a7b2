/*
 * Filters and maps each emitted list of review detail responses, then passes exactly one converted
 * list downstream for every upstream emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewDetailRes
import kotlinx.coroutines.flow.FlowCollector

class JaServerReviewDetailMapCollector<T>(private val downstream: FlowCollector<T>, private val jaServerReviewRepository: JaServerReviewRepositoryImpl) :
    FlowCollector<List<JaReviewDetailRes>> {
    override suspend fun emit(value: List<JaReviewDetailRes>) {
        // Keeps only entries whose type is the string "0"; if none match, an empty list is still
        // emitted.
        downstream.emit(value.filter {
            it.type == "0"
        }.map {
            jaServerReviewRepository.jaCustomerReviewDetailRemote2ModuleMapper.map(it)
        } as T)
    }
}
