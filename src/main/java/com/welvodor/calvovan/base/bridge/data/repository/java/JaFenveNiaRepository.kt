/*
 * Declares the shared warehouse data calls as suspend functions that each return a Flow of
 * ApiResult, so a caller invokes them from a coroutine and then collects the flow to get success
 * or failure. Inputs are request objects or an id. Paged lists come back wrapped in PageInfo.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedUpdateApplyListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateSharedWarehouseReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import kotlinx.coroutines.flow.Flow

/**
 * Warehouse info returns the warehouse and its list of classifies together as one Pair.
 */
interface JaFenveNiaRepository {
    /**
     * Takes no arguments and yields a ServerCartDetail, unlike the other calls here, which take a
     * request or an id.
     */
    suspend fun addOrUpdateToWarehouse():Flow<ApiResult<ServerCartDetail>>

    /**
     * 获取开放仓库信息
     */
    suspend fun getSharedWarehouseInfo():Flow<ApiResult<Pair<SharedWarehouse, List<SharedClassify>>>>

    /**
     * 更新开放仓库
     */
    suspend fun updateSharedWarehouse(req: JaUpdateSharedWarehouseReq):Flow<ApiResult<Any>>

    /**
     * 筛选产品列表
     */
    suspend fun getSharedProductList(
        req: JaSharedProductListReq
    ): Flow<ApiResult<PageInfo<SharedProduct>>>

    /**
     * 获取申请列表
     */
    suspend fun getSharedUpdateApplyList(req: JaSharedUpdateApplyListReq): Flow<ApiResult<PageInfo<SharedApplyInfo>>>

    /**
     * 获取申请详情
     */
    suspend fun getSharedUpdateApplyDetail(applyId: String): Flow<ApiResult<SharedApplyInfo>>


}
