/*
 * Wraps an ApiResult payee flow in a cold flow. Each collection re-collects source through a
 * PayeeInfoCollector, which uses this flow's collector as downstream and this StatementViewModel
 * for failure handling.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPayeeInfoRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 描述
 * 收款人信息流
 */
fun StatementViewModel.payeeInfoFlow(source: Flow<ApiResult<JaPayeeInfoRes>>): Flow<JaPayeeInfoRes> {
    return flow {
        source.collect(
            PayeeInfoCollector(
                downstream = this,
                model = this@payeeInfoFlow
            )
        )
    }
}
