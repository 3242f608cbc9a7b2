/*
 * Wraps each value it receives in ApiResult.Success and forwards it downstream, one emission per
 * value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class AddPkToPackResultCollector<T>(private val collector: FlowCollector<ApiResult.Success<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
