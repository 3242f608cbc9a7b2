/*
 * Collecting it routes the upstream strings through the result collector, so the caller receives
 * only success values. An upstream exception ends collection rather than becoming a result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 3) 包装 ApiResult
 */
internal class PhoneExistsApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(PhoneExistsApiResultCollector(collector))
    }
}
