/*
 * Maps a flow of server tag response lists into a flow of ReviewTag lists, routing every upstream
 * list through a ReviewCustomerTagMapCollector that shares the caller's collector and repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//扩展请求接口到模型转换
internal class ReviewCustomerTagMapFlow(
    val upstream: Flow<List<JaServerTagRes>>,
    val repository: JaServerReviewRepositoryImpl
) : Flow<List<ReviewTag>> {
    override suspend fun collect(collector: FlowCollector<List<ReviewTag>>) {
        // The type argument sets the collector's T to the upstream element type, which matches the
        // cast it applies to each value.
        upstream.collect(
            ReviewCustomerTagMapCollector<List<JaServerTagRes>>(
                collector,
                repository
            )
        )
    }
}
