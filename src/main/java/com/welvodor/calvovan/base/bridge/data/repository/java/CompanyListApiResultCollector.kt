/*
 * Wraps each emitted value in ApiResult.Success and forwards it downstream. Nothing here catches
 * exceptions, so a failure never becomes a result value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class CompanyListApiResultCollector<T>(private val collector: FlowCollector<ApiResult.Success<out T>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result: ApiResult.Success<out T> = ApiResult.Success<T>(value)
        collector.emit(result)
    }
   }
