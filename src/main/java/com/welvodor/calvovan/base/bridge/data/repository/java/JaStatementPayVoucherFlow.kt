package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * No error handling is added, so upstream exceptions reach the caller of collect unchanged.
 */
class JaStatementPayVoucherFlow(private val upstream: Flow<List<String>>) :
    Flow<ApiResult.Success<List<String>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<String>>>) {
        upstream.collect(JaStatementPayVoucherCollector(collector))
    }
}
