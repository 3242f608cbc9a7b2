/*
 * Emits the given value wrapped in ApiResult.Success, for any payload type T.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<ApiResult<T>>.emitPublicPayVoucherResult(value: T) {
    emit(ApiResult.Success(value))
}
