/*
 * Turns a flow of ApiResult<GoodsOrderDetail> into a callable source of plain GoodsOrderDetail
 * values. Each call collects upstream through a fresh GoodsOrderDetailCollector2, so failures
 * reach the view model and only successes reach the caller.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoodsOrderDetailFlow2(
    private val upstream:Flow<ApiResult<GoodsOrderDetail>>,
    private val model: GoodsOrderViewModel
){
    //与FlowCollector的出站类型一致
    suspend operator fun invoke(collector:FlowCollector<GoodsOrderDetail>){
        //于是将真实的下游包装进一个接收处理回调的Collector
        upstream.collect(GoodsOrderDetailCollector2(collector, model))
    }
}
