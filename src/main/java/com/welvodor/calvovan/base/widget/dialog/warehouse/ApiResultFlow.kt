/*
 * Turns a flow of ApiResult values into a flow of bare success values: each failure updates the
 * LoadingViewModel's layout state, records the throwable and emits nothing, while each success
 * emits its value. handleResults applies handleApiResult to every upstream element through
 * transform.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

/**
 * 发射成功结果，并按失败类型更新页面状态。
 */
internal suspend fun <T : Any> FlowCollector<T>.handleApiResult(
    result: ApiResult<T>,
    model: LoadingViewModel,
) {
    if (result is ApiResult.Failure) {
        val throwable = result.throwable
        // NoNetException selects the no-network page; any other throwable falls to the generic
        // error page.
        when (throwable) {
            // 4: 无网络页面, 3: 错误页面
            is NoNetException -> model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            else -> model.setLayoutState(LayoutStateType.STATE_ERROR)
        }
        model.setFail(throwable)
    }
    // Only successes reach downstream collectors.
    if (result is ApiResult.Success) {
        emit(result.value)
    }
}

/**
 * 将 ApiResult 流收敛为成功值流。
 */
internal fun <T : Any> Flow<ApiResult<T>>.handleResults(
    model: LoadingViewModel,
): Flow<T> = transform { result -> handleApiResult(result, model) }
