package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * @Description 全局配置仓库层
 */
interface JaGlobalConfigRepository {

    /**
     * 人人秀 URL
     */
    suspend fun getRenRenXiuUrl(): Flow<ApiResult<String>>
}
