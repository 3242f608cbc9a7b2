/*
 * Wraps an upstream flow of raw product-list responses so that collecting it yields PageInfo
 * pages. No work happens at construction, and each call to collect collects the upstream once
 * through a new GetMachineProductListMapCollector bound to the same repository and request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapping step of [JaPartsClassifyRepositoryImpl.getMachineProductList].
 * Collects the upstream through a [GetMachineProductListMapCollector].
 */
internal class GetMachineProductListMapFlow(
    private val upstream: Flow<NetworkResponse<JaPageRes<JaServerProductRes>>>,
    private val repository: JaPartsClassifyRepositoryImpl,
    private val req: JaPartsProductReq
) : Flow<PageInfo<ServerProduct>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<ServerProduct>>) {
        // Cancellation and upstream exceptions pass straight through, because there is no catch
        // here.
        upstream.collect(GetMachineProductListMapCollector(collector, repository, req))
    }
}
