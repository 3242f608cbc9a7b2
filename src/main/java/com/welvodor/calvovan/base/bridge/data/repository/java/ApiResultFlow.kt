/*
 * Nothing runs when this flow is built; each call to collect collects the upstream again and feeds
 * it through a fresh ApiResultCollector, so every collection repeats the upstream work.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Result-wrapping step of [JaPartsClassifyRepositoryImpl.getMachineProductList]:
 * turns each page into an [ApiResult.Success].
 */
internal class ApiResultFlow<T : Any>(
    private val upstream: Flow<T>
) : Flow<ApiResult.Success<T>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T>>) {
        upstream.collect(ApiResultCollector(collector))
    }
}
