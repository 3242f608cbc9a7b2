/*
 * Wraps each Boolean from an upstream flow in ApiResult.Success and forwards it to the downstream
 * collector, one emission per value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class InterestedClassifyDialogPopSuccessCollector (
    private val downstream: FlowCollector<ApiResult.Success<Boolean>>,

    ) : FlowCollector<Boolean> {


    override suspend fun emit(value: Boolean) {
        downstream.emit(ApiResult.Success(data = value))
    }
}
