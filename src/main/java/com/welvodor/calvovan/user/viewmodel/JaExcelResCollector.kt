/*
 * Unwraps ApiResult<JaExcelRes> for a downstream collector. A Success emits its JaExcelRes, while
 * a Failure instead sets a loading state and calls handleError on GoodsOrderViewModel.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExcelRes
import kotlinx.coroutines.flow.FlowCollector

class JaExcelResCollector(
    private val downstream: FlowCollector<JaExcelRes>,
    private val model: GoodsOrderViewModel
) : FlowCollector<ApiResult<JaExcelRes>> {
    override suspend fun emit(value: ApiResult<JaExcelRes>) {
        // A Failure ends here without being rethrown, so collection of the upstream flow goes on
        // and the downstream never sees it.
        if(value is ApiResult.Failure){
            val e = value.throwable
            // 按错误类型切换加载状态
            if(e is NoNetException){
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
