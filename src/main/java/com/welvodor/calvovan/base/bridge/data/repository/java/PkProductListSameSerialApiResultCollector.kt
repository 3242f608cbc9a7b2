/*
 * Wraps each value from the source flow in ApiResult.Success and forwards it unchanged to the
 * downstream collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class PkProductListSameSerialApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }

}
