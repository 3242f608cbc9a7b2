/*
 * Declares the engineer work-order contract: detail, track times, departure suggestion and the
 * on-site state steps. Every method is suspend and returns a Flow of ApiResult. All operations are
 * keyed by an order number except supplement cancellation, which takes a request object.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCancelSupplementServerReq
import com.welvodor.calvovan.base.bridge.module.service.order.DepartureSuggestInfo
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import kotlinx.coroutines.flow.Flow

/**
 * confirmOrder, rejectOrder, goToOnsite, arriveOnsite, completeOnsite and gotAcceptNotPassMsg all
 * yield EngineerOrderStatusInfo, so callers can handle each step's result the same way. The order
 * detail may be null inside a result, and supplement cancellation yields a nullable String.
 */
interface JaEngineerOrderRepository {

    /**
     * 获取工程师工单详情
     * @param orderNumber 工单号
     */
    suspend fun getEngineerOrderDetail(orderNumber: String): Flow<ApiResult<EngineerOrderDetail?>>

    /**
     * 获取工单轨迹时间
     */
    suspend fun orderFlow(orderNumber: String): Flow<ApiResult<List<OrderTrackTime>>>

    /**
     * 工程师-同意确认工单
     */
    suspend fun confirmOrder(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>>

    /**
     * 工程师-拒绝工单
     */
    suspend fun rejectOrder(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>>

    /**
     * 获取订单出发建议
     */
    suspend fun getDepartureSuggest(orderNumber: String): Flow<ApiResult<DepartureSuggestInfo>>

    /**
     * 工程师-出发
     */
    suspend fun goToOnsite(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>>

    /**
     * 工程师-到场
     */
    suspend fun arriveOnsite(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>>

    /**
     * 工程师-完成
     */
    suspend fun completeOnsite(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>>

    /**
     * 工程师-取消补充服务
     */
    suspend fun cancelSupplementServer(req: JaCancelSupplementServerReq): Flow<ApiResult<String?>>

    /**
     * 工程师-待派单回退
     */
    suspend fun gotAcceptNotPassMsg(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>>

}
