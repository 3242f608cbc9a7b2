/*
 * Unwraps a flow of statement-tips API results into plain JaStatementTipsRes values, with
 * TipsResultCollector turning failures into layout states on the view model.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementTipsRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对账单提示
 */
class TipsTransform(private val source: Flow<ApiResult<JaStatementTipsRes>>,
                    private val model: StatementViewModel) {
    /**
     * Returns only after the source flow has finished collecting.
     */
    suspend operator fun invoke(collector: FlowCollector<JaStatementTipsRes>) {
        // 对加载状态做处理
        source.collect(TipsResultCollector(collector, model))
    }

}
