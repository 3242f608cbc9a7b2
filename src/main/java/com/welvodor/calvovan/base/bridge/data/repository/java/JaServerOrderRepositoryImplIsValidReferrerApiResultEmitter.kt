/*
 * Emits the value wrapped in ApiResult.Success; this function produces no failure result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<ApiResult<T>>.emitIsValidReferrerResult(value: T) {
    emit(ApiResult.Success(value))
}
