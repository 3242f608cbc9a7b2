/*
 * Declares the serve-home data contract, in which every function is a suspend call that returns a
 * Flow. Most of these Flows wrap their payload in ApiResult, so callers can tell success from
 * failure. getAreaHomeList and getAreaList emit bare values instead.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaEngineerOrderRequest
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import com.welvodor.calvovan.base.bridge.module.serve.HomeAreaData
import com.welvodor.calvovan.base.bridge.module.serve.OrderMessageData
import com.welvodor.calvovan.base.bridge.module.serve.ServeHomeData
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder
import com.welvodor.calvovan.base.bridge.module.serve.SwitchAreaData

import kotlinx.coroutines.flow.Flow

import kotlin.Pair

interface JaServeHomeRepository {
    suspend fun getAreaHomeList(): Flow<HomeAreaData>
    suspend fun getEngineerOrderList(req: JaEngineerOrderRequest): Flow<ApiResult<PageInfo<ServeOrder>>>
    /**
     * Both parameters are nullable but default to empty strings, so callers may leave them out,
     * and an explicit null still type-checks.
     */
    suspend fun switchArea(areaId: String? = "", areaName: String? = ""): Flow<ApiResult<SwitchAreaData>>
    suspend fun getConfigIndex(cityCode: String?): Flow<ApiResult<ServeHomeData>>
    /**
     * Emits a single ApiResult that carries a Pair of an area list and a HomeAreaData, so both
     * succeed or fail together.
     */
    suspend fun getCombineAreaData(
        areaName: String? = "",
        parentAreaCode: String? = "",
    ): Flow<ApiResult<Pair<List<AreaData>, HomeAreaData>>>
    suspend fun getAreaListWithApiResult(
        areaName: String? = "",
        parentAreaCode: String? = ""
    ): Flow<ApiResult<List<AreaData>>>

    /**
     * Takes the same parameters as getAreaListWithApiResult, but the list is emitted unwrapped, so
     * there is no ApiResult to carry an error.
     */
    suspend fun getAreaList(
        areaName: String? = "",
        parentAreaCode: String? = ""
    ): Flow<List<AreaData>>

    suspend fun getOrderMessage(): Flow<ApiResult<List<OrderMessageData>>>
    suspend fun getEngineerHomeInfo(): Flow<ApiResult<EngineerHomeInfoData>>
}
