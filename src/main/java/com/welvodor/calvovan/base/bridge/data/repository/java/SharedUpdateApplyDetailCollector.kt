/*
 * Wraps each upstream value in ApiResult.Success and forwards it. Unlike
 * SharedProductListApiResultCollector, T is limited to non-null types.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class SharedUpdateApplyDetailCollector<T : Any>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit( ApiResult.Success(value) )
    }
}
