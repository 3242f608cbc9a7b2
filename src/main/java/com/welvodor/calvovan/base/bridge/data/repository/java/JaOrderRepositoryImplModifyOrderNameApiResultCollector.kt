/*
 * Puts each upstream value inside ApiResult.Success before emitting it, so only success results go
 * downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class JaOrderRepositoryImplModifyOrderNameApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {

    /**
     * Exceptions from downstream emit are not caught here.
     */
    override suspend fun emit(value: T) =
        downstream.emit(ApiResult.Success(value))
}
