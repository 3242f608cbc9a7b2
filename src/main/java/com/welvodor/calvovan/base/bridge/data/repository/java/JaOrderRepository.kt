/*
 * Declares the order operations backed by the server: paged listing, detail lookup, generation,
 * renaming, Excel export, and share code and shared detail retrieval. Each returns a Flow of
 * ApiResult, so callers collect both results and errors from the flow. All of them except
 * getShareId are suspend functions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExcelRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.cart.GenerateOrder
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import kotlinx.coroutines.flow.Flow

/**
 * getOrderDetail and getOrderSharedDetail both yield GoodsOrderDetail, one keyed by order id and
 * the other by share id.
 */
interface JaOrderRepository {

    // 根据指定条件查询当前账号下生成的订单
    suspend fun getOrderList(req: JaPageReq): Flow<ApiResult<PageInfo<GoodsOrderHeader>>>

    // 查询当前账号生成的订单详情
    suspend fun getOrderDetail(orderId: String): Flow<ApiResult<GoodsOrderDetail>>

    /**
     * Unlike every other call here, this one takes no argument.
     */
    suspend fun generateOrderList(): Flow<ApiResult<GenerateOrder>>

    //  编辑订单名称
    suspend fun modifyOrderName(req: JaOrderUpdateReq): Flow<ApiResult<String>>

    //生成Excel
    suspend fun generateExcel(orderId: String): Flow<ApiResult<JaExcelRes>>

    //获取分享码
    fun getShareId(req:GetShareIdReq): Flow<ApiResult<String>>

    //获取分享订单详情
    suspend fun getOrderSharedDetail(shareId: String): Flow<ApiResult<GoodsOrderDetail>>
}
