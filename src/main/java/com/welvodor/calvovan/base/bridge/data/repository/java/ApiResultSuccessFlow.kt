/*
 * Wraps a plain Flow so that collecting it yields each upstream value as ApiResult.Success, in the
 * same order, with upstream exceptions passing through unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApiResultSuccessFlow<T> constructor(
    private val upstream: Flow<T>
) : Flow<ApiResult.Success<T>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T>>) {
        upstream.collect(ApiResultSuccessCollector(collector))
    }
}
