/*
 * Turns an ApiResult string-list flow into a flow of plain lists by collecting source through a
 * StringListCollector tied to this StatementViewModel on every collection.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 描述
 * 字符串集合信息流
 */
fun StatementViewModel.stringListFlow(source: Flow<ApiResult<List<String>>>): Flow<List<String>> {
    return flow {
        source.collect(
            StringListCollector(
                downstream = this,
                model = this@stringListFlow
            )
        )
    }
}
