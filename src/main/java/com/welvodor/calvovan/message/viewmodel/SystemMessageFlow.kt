/*
 * Unwraps paged system-message API results through the list model, which handles failures, and
 * emits page data only when the model reports success.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<ApiResult<PageInfo<SystemMessageInfo>>>.systemMessageFlow(model: ListViewModel): Flow<PageInfo<SystemMessageInfo>> {
    return flow<PageInfo<SystemMessageInfo>> {
        collect {
            // Upstream is collected only when this flow is collected, and each result goes to
            // doPageFail before doPageSuccess.
            model.doPageFail(it)
            model.doPageSuccess(it, onSuccess = {
                // 刷新成功，加载更多成功
                emit(it)
            })
        }
    }
}
