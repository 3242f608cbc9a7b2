/*
 * Lets callers collect unwrapped String results by wrapping their collector in
 * GoodsOrderStringCollector, which sends failures to the view model.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoodsOrderStringFlow(
    private val upstream:Flow<ApiResult<String>>,
    private val model: GoodsOrderViewModel
){
    /**
     * Suspends for the whole upstream collection.
     */
    suspend operator fun invoke(collector:FlowCollector<String>){
        //于是将真实的下游包装进一个接收处理回调的Collector
        upstream.collect(GoodsOrderStringCollector(collector, model))
    }
}
