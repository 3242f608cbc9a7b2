package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 统一包装：将每个元素转为 ApiResult.Success
 */
internal fun <T> Flow<T>.asApiResultFlow(): Flow<ApiResult<T>> =
    map { ApiResult.Success(it) as ApiResult<T> }
