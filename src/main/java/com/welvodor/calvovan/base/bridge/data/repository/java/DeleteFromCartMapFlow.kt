/*
 * Wraps an upstream of raw responses so that collecting it sends each element through
 * DeleteFromCartMapCollector with the given repository and id list. Nothing runs until collect is
 * called, and the same list is reused on every collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * desc   : Map部分封装 - 转换为 ServerCartUpdateResult
 */
fun Flow<JaServerCartUpdateRes>.map(
    repo: JaServerOrderRepositoryImpl,
    list: List<String>
): Flow<ServerCartUpdateResult> = DeleteFromCartMapFlow(this, repo, list)

class DeleteFromCartMapFlow(
    private val upstream: Flow<JaServerCartUpdateRes>,
    private val repo: JaServerOrderRepositoryImpl,
    private val list: List<String>
) : Flow<ServerCartUpdateResult> {
    override suspend fun collect(collector: FlowCollector<ServerCartUpdateResult>) {
        upstream.collect(DeleteFromCartMapCollector(collector, repo, list))
    }
}
