/*
 * Turns each emission of source into the list of classIds taken from req. It does this by placing
 * AddInterestedIndustryMapCollector between source and the downstream collector on every collect
 * call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaInterestedContentReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据转换，只返回请求中的分类 id
 */
class AddInterestedIndustryMapFlow(
    private val source: Flow<Any>,
    private val req: List<JaInterestedContentReq>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(
            AddInterestedIndustryMapCollector(collector, req)
        )
    }
}
