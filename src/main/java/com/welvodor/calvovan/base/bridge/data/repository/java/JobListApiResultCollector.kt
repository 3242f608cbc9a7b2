/*
 * Wraps every AttributeModule list it receives in ApiResult.Success and passes it to the
 * downstream collector. It never emits any other ApiResult type.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import kotlinx.coroutines.flow.FlowCollector

class JobListApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<List<AttributeModule>>>
) : FlowCollector<List<AttributeModule>> {
    override suspend fun emit(value: List<AttributeModule>) {
        downstream.emit(ApiResult.Success(value))
    }
}
