/*
 * Fetches one URL string from the configuration API inside a flow and wraps it in an ApiResult,
 * with network errors handled through catchNetworkError.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaConfigApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JaGlobalConfigRepositoryImpl(
    val api: JaConfigApi.Proxy,
    val db: AppDatabase
) : JaGlobalConfigRepository {

    override suspend fun getRenRenXiuUrl(): Flow<ApiResult<String>> {
        return FlowHelper.asFlow {
            api.getRenRenXiuUrl()
        }.map {
            // A missing renrenxiu field becomes an empty string, so subscribers get a Success
            // holding "" instead of a null value.
            it.renrenxiu ?: ""
        }.map{
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

}
