/*
 * Maps each upstream value, cast to a spare-parts page response, through
 * repository.mapSparesProductList with the stored request, and emits the resulting
 * PageInfo<ServerProduct>.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSparesProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Java 备品备件：将原始响应映射为 PageInfo<ServerProduct>。
 */
internal class SparesProductListMapCollector<T>(
    private val downstream: FlowCollector<PageInfo<ServerProduct>>,
    private val repository: JaPartsClassifyRepositoryImpl,
    private val req: JaPartsProductReq
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is erased, so the cast checks only for NetworkResponse; a mismatched element type
        // fails later, inside the mapping.
        @Suppress("UNCHECKED_CAST")
        val response = value as NetworkResponse<JaPageRes<JaSparesProductRes>>
        // This collector does not inspect success or errors itself; that is left to
        // mapSparesProductList.
        val mapped = repository.mapSparesProductList(req, response)
        downstream.emit(mapped)
    }
}
