/*
 * Adapter collector that wraps each EngineerHomeInfoData in ApiResult.Success and forwards it
 * downstream, so every value it receives becomes exactly one success result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import kotlinx.coroutines.flow.FlowCollector

internal class EngineerHomeInfoResultCollector constructor(
    private val downstream: FlowCollector<ApiResult.Success<EngineerHomeInfoData>>
) : FlowCollector<EngineerHomeInfoData> {

    override suspend fun emit(data: EngineerHomeInfoData) {
        downstream.emit(ApiResult.Success(data))
    }
}
