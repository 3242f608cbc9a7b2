/*
 * Forwards each public pay voucher response from the flow to the collector as an
 * ApiResult.Success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun Flow<JaPublicPayVoucherRes>.collectPublicPayVoucherResult(
    collector: FlowCollector<ApiResult<JaPublicPayVoucherRes>>
) {
    // The function is inline, so this body is copied into each caller.
    collect { value -> collector.emitPublicPayVoucherResult(value) }
}
