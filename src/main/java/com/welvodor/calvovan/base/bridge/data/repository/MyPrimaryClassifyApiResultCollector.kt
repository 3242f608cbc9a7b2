/*
 * Wraps every list of PrimaryClassify in ApiResult.Success and forwards it, so this stage never
 * produces a failure result.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.FlowCollector

class MyPrimaryClassifyApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<List<PrimaryClassify>>>
) : FlowCollector<List<PrimaryClassify>> {
    /**
     * An empty list is wrapped like any other; exceptions from the upstream never reach this
     * method.
     */
    override suspend fun emit(value: List<PrimaryClassify>) {
        val apiResult = ApiResult.Success(value)
        downstream.emit(apiResult)
    }
}
