/*
 * Splits each ApiResult of GoodsOrderDetail: a Success has its value emitted to the wrapped
 * downstream collector, and a Failure updates GoodsOrderViewModel and is dropped.
 * GoodsOrderDetailFlow2 creates one of these for each collection.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import kotlinx.coroutines.flow.FlowCollector

class GoodsOrderDetailCollector2(
    private val downstream: FlowCollector<GoodsOrderDetail>,
    private val model: GoodsOrderViewModel
) : FlowCollector<ApiResult<GoodsOrderDetail>> {
    override suspend fun emit(value: ApiResult<GoodsOrderDetail>) {
        if(value is ApiResult.Failure){
            val e = value.throwable
            // 按错误类型切换加载状态
            if(e is NoNetException){
                // NoNetException gives state 4 and every other throwable gives 3, and the state is
                // set before handleError runs.
                model.setLoadingState(4)
            }else{
                model.setLoadingState(3)
            }
            model.handleError(e)
        }
        if(value is ApiResult.Success){
            downstream.emit(value.value)
        }
    }
}
