/*
 * Converts each raw product-list response into a page of domain products. The whole conversion is
 * delegated to the repository's mapServerProductList, which receives the original request together
 * with the response.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each product list response to a [PageInfo] of [ServerProduct].
 */
internal class GetMachineProductListMapCollector(
    private val collector: FlowCollector<PageInfo<ServerProduct>>,
    private val repository: JaPartsClassifyRepositoryImpl,
    private val req: JaPartsProductReq
) : FlowCollector<NetworkResponse<JaPageRes<JaServerProductRes>>> {
    override suspend fun emit(value: NetworkResponse<JaPageRes<JaServerProductRes>>) {
        // The whole NetworkResponse is handed over together with the request, not just its data.
        // Anything the mapper throws propagates to whoever is collecting.
        val res: PageInfo<ServerProduct> = repository.mapServerProductList(req, value)
        collector.emit(res)
    }
}
