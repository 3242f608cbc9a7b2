/*
 * Filters a flow of ApiResult<String> for GoodsOrderStringFlow. Success values are emitted
 * downstream unwrapped, while a Failure sets a loading state on GoodsOrderViewModel and passes its
 * throwable to handleError without emitting anything.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class GoodsOrderStringCollector(
    private val downstream: FlowCollector<String>,
    private val model: GoodsOrderViewModel
) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        if(value is ApiResult.Failure){
            val e = value.throwable
            // 按错误类型切换加载状态
            if(e is NoNetException){
                // NoNetException gives state 4, and any other throwable gives 3.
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
