/*
 * Wraps every value of a flow in ApiResult.Success and forwards it to the given collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<T>.collectIsValidReferrerResult(collector: FlowCollector<ApiResult<T>>) {
    collect { value -> collector.emitIsValidReferrerResult(value) }
}
