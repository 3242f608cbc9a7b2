/*
 * Converts each upstream JaReviewDetailRes into a CustomerReviewDetail with the repository's
 * detail mapper and emits it downstream, one output per input. If the mapper throws, nothing is
 * emitted and the exception reaches the collecting caller.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import kotlinx.coroutines.flow.FlowCollector

class ReviewPartsDetailMapCollector(
    val downstream: FlowCollector<CustomerReviewDetail>,
    val repository: JaServerReviewRepositoryImpl
) : FlowCollector<JaReviewDetailRes> {
    override suspend fun emit(value: JaReviewDetailRes) {
        val tmpOut: CustomerReviewDetail = repository.jaCustomerReviewDetailRemote2ModuleMapper.map(value)
        downstream.emit(tmpOut)
    }
}
