/*
 * Unwraps paged Zang-message API results through the list model, which handles failures, and emits
 * page data only when the model reports success.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<ApiResult<PageInfo<ZangMessageInfo>>>.zangMessageFlow(model: ListViewModel): Flow<PageInfo<ZangMessageInfo>> {
    return flow<PageInfo<ZangMessageInfo>> {
        collect {
            // Nothing is emitted unless doPageSuccess invokes onSuccess, so results the model
            // rejects produce no downstream item.
            model.doPageFail(it)
            model.doPageSuccess(it, onSuccess = {
                // 刷新成功，加载更多成功
                emit(it)
            })
        }
    }
}
