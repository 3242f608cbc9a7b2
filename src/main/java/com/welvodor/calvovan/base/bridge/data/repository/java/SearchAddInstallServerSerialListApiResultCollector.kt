/*
 * An adapter collector that forwards each value downstream wrapped in ApiResult.Success, keeping
 * order and count.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

// Wraps each value in ApiResult.Success before passing it downstream.
class SearchAddInstallServerSerialListApiResultCollector<T>(
    downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    private var downstream: FlowCollector<ApiResult.Success<T>>? = null
    /**
     * Never filters and never produces any other ApiResult case. Exceptions travel through collect
     * rather than as values.
     */
    override suspend fun emit(value: T) {
        downstream!!.emit(ApiResult.Success(value))
    }

    init {
        this.downstream = downstream
    }
}
