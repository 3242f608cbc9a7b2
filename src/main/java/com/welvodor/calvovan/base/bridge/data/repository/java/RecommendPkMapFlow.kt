/*
 * A cold flow that turns page responses into Product lists. Each collect call collects the
 * upstream and passes every page through a new RecommendPkMapCollector that shares the given
 * repository's item mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上游分页响应的 map 包装，输出 Product 列表。
 */
class RecommendPkMapFlow(
    private val upstream: Flow<JaPageRes<JaMyPkRes>>,
    private val repository: JaPkRepositoryImpl,
) : Flow<List<Product>> {
    override suspend fun collect(collector: FlowCollector<List<Product>>) {
        upstream.collect(RecommendPkMapCollector(collector, repository))
    }
}
