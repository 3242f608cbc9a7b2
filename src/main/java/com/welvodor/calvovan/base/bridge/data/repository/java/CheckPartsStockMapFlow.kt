/*
 * Chains the mapping step onto the stock-check flow without running anything at construction.
 * Collecting this flow collects the upstream once, through a new CheckPartsStockMapCollector that
 * shares the same repository and request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductStockReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductStockRes
import com.welvodor.calvovan.base.bridge.module.service.ProductStockInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapping step of [JaPartsClassifyRepositoryImpl.checkPartsStock].
 * Collects the upstream through a [CheckPartsStockMapCollector].
 */
internal class CheckPartsStockMapFlow(
    private val upstream: Flow<JaProductStockRes>,
    private val repository: JaPartsClassifyRepositoryImpl,
    private val req: JaProductStockReq
) : Flow<ProductStockInfo> {
    override suspend fun collect(collector: FlowCollector<ProductStockInfo>) {
        // Errors thrown upstream or by the mapper propagate unchanged to the caller, because
        // nothing here catches them.
        upstream.collect(CheckPartsStockMapCollector(collector, repository, req))
    }
}
