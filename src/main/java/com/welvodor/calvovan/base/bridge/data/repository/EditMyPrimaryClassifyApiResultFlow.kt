/*
 * Wraps each list from source in ApiResult.Success, one result per upstream value. Upstream errors
 * are not caught, so they propagate instead of becoming a result.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//转换成接口调用结果的 Result 的数据结构 【ApiResult】
internal fun editMyPrimaryClassifyApiResultFlow(
    source: Flow<List<PrimaryClassify>>,
) = flow {
    source.collect {
        emit(ApiResult.Success(it))
    }
}
