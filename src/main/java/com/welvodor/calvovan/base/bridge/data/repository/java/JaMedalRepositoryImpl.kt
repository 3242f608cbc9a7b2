/*
 * Serves medal data from a remote API as Flows of ApiResult. Each suspend method wraps one proxy
 * call in FlowHelper.asFlow, converts the response to module types with an injected mapper, wraps
 * it in ApiResult.Success and ends with catchNetworkError(null). markMedalPop is the exception: it
 * hands back the raw retrofit Call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMedalListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.medal.Medal
import com.welvodor.calvovan.base.bridge.module.medal.MedalHomeInfo
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Call

class JaMedalRepositoryImpl(
    val api: JaMedalApi.Proxy,
    val db: AppDatabase,
    val jaMedalHomeInfoRemote2ModuleMap: JaMedalHomeInfoRemote2ModuleMap,
    val jaMedalRemote2ModuleMap: JaMedalRemote2ModuleMap,
    val jaMedalDetailRemote2ModuleMap: JaMedalDetailRemote2ModuleMap
) : JaMedalRepository {

    override suspend fun fetchMedal(): Flow<ApiResult<List<Medal>>> {
        // Each response element goes through jaMedalRemote2ModuleMap one by one, so the result
        // keeps the response's order and size.
        return FlowHelper.asFlow { api.fetchMedal() }
            .map { it.map { info -> jaMedalRemote2ModuleMap.map(info)  } }
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun getMedalDetail(medalId: String): Flow<ApiResult<Medal>> {
        // The detail response has its own mapper, separate from the one used for list entries.
        return FlowHelper.asFlow { api.getMedalDetail(medalId) }
            .map { jaMedalDetailRemote2ModuleMap.map(it) }
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun getMedalHomeInfo(userId: String): Flow<ApiResult<MedalHomeInfo>> {
        return FlowHelper.asFlow { api.getMedalInfo(userId) }
            .map { jaMedalHomeInfoRemote2ModuleMap.map(it) }
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun getMedalList(req: JaMedalListReq): Flow<ApiResult<PageInfo<Medal>>> {
        return FlowHelper.asFlow { api.getMedalList(req) }
            .map {
                // The original request goes to convertPageInfo together with the response. Entries
                // are converted with the same mapper as fetchMedal, so list and page items come
                // out alike.
                JaPageInfoMapper.convertPageInfo(req, it) { info ->
                    jaMedalRemote2ModuleMap.map(info)
                }
            }
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    /**
     * No mapper is applied here; the Boolean from the API becomes the Success payload as it is.
     */
    override suspend fun wearMedal(medalId: String): Flow<ApiResult<Boolean>> {
        return FlowHelper.asFlow { api.wearMedal(medalId) }
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    /**
     * Neither suspend nor a Flow, so nothing is sent until the caller executes or enqueues the
     * Call. Failures are not routed through catchNetworkError.
     */
    override fun markMedalPop(medalIds: List<String>): Call<NetworkResponse<Boolean>> {
        return api.markMedalPop(medalIds)
    }
}
