/*
 * Wraps a Flow<String> so that each string is delivered as ApiResult.Success through
 * GetElectSignUrlApiResultCollector at collect time. This ofApiResult overload is chosen over the
 * cart one by the receiver's element type.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * desc   : Result部分封装
 */
fun Flow<String>.ofApiResult(): Flow<ApiResult.Success<String>> = GetElectSignUrlApiResultFlow(this)

class GetElectSignUrlApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(GetElectSignUrlApiResultCollector(collector))
    }
}
