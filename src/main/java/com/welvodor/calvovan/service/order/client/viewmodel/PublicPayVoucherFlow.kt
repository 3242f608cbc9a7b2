/*
 * Exposes an ApiResult voucher flow as a flow of bare JaPublicPayVoucherRes values. Each
 * collection re-collects source through a PublicPayVoucherCollector bound to this
 * StatementViewModel.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 描述
 * 对公收款凭证信息流
 */
fun StatementViewModel.publicPayVoucherFlow(source: Flow<ApiResult<JaPublicPayVoucherRes>>): Flow<JaPublicPayVoucherRes> {
    return flow {
        source.collect(
            PublicPayVoucherCollector(
                downstream = this,
                model = this@publicPayVoucherFlow
            )
        )
    }
}
