/*
 * Wraps each value received from upstream in ApiResult.Success and emits it downstream, one
 * emission per value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class IntroduceCommentApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
