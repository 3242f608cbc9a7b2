package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaElectSignReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaHighRiskListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPublicPayVoucherReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartUpdateItemReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskServer
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import kotlinx.coroutines.flow.Flow

/**
 * 【服务订单 - 平台服务】-【HMI 服务】-【工程服务】
 */
interface JaServerOrderRepository {

    /**
     * 服务订单购物车内容。
     *
     * @param cartType 购物车类型
     *
     * @return [ServerCartDetail]
     */
    suspend fun getServerCartDetail(
        cartType: String
    ): Flow<ApiResult<ServerCartDetail>>

    /**
     * 添加/更新 服务订单购物车内容。
     *
     * @param cartType 购物车类型
     * @param list 服务订单购物车项列表
     * @param isCover 是否覆盖
     * @param opType 操作类型
     * @param badgeLevel 徽章等级
     *
     * @return [ServerCartUpdateResult]?
     */
    suspend fun addOrUpdateToCart(
        cartType: String,
        list: List<JaServerCartUpdateItemReq>,
        isCover: Boolean,
        opType: Int?,
        badgeLevel: Int?,
    ): Flow<ApiResult<ServerCartUpdateResult>>

    /**
     * 创建售前支持。
     *
     * @param cartType 购物车类型
     *
     * @return 预订单Id
     */
    suspend fun createServerPreOrder(
        cartType: String
    ): Flow<ApiResult<String>>

    /**
     * 获取 售前支持 信息。
     *
     * @param id 售前支持单id
     *
     * @return [ServerPreOrder]
     */
    suspend fun getServerPreOrderDetail(
        id: String
    ): Flow<ApiResult<ServerPreOrder?>>

    /**
     * 更新 售前支持。
     *
     * @param req [JaUpdateServerPreOrderReq]
     *
     * @return [ServerPreOrder]
     */
    suspend fun updateServerPreOrderDetail(
        req: JaUpdateServerPreOrderReq
    ): Flow<ApiResult<ServerPreOrder?>>

    /**
     * 从购物车删除 商品或服务等。
     *
     * @param cartType 购物车类型
     * @param list 购物车项id列表
     *
     * @return [ServerCartUpdateResult]
     */
    suspend fun deleteFromCart(
        cartType: String,
        list: List<String>
    ): Flow<ApiResult<ServerCartUpdateResult>>

    /**
     * 获取 购物车中的服务，可预约的最早日期以及最晚日期。
     *
     * @param serviceType 服务类型
     *
     * @return 可预约日期列表
     */
    suspend fun getExpectTimeList(
        serviceType: Int
    ): Flow<ApiResult<List<ServerDay>>>

    /**
     * 获取 是否是潜在风险客户
     *
     * @param req [JaHighRiskListReq]
     *
     * @return 高风险服务列表
     */
    suspend fun getHighRiskServerList(
        req: JaHighRiskListReq
    ): Flow<ApiResult<List<HighRiskServer>>>

    /**
     * 获取工程服务 付款凭证
     *
     * @param req [JaCustomerOrderDetailReq]
     *
     * @return 图片链接列表
     */
    suspend fun getPayVoucher(
        req: JaCustomerOrderDetailReq
    ): Flow<ApiResult<List<String>?>>

    /**
     * 创建工程服务 付款凭证
     *
     * @param req [JaPublicPayVoucherReq]
     *
     * @return [JaPublicPayVoucherRes]
     */
    suspend fun publicPayVoucher(
        req: JaPublicPayVoucherReq
    ): Flow<ApiResult<JaPublicPayVoucherRes?>>

    /**
     * 创建工程服务订单。
     *
     * @param req [JaCreateServerOrderReq]
     *
     * @return [JaCreateServerOrderRes]
     */
    suspend fun createServerOrder(
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes?>>

    /**
     * 生成签署地址
     *
     * @param req [JaElectSignReq]
     *
     * @return 签署地址
     */
    suspend fun getElectSignUrl(req: JaElectSignReq): Flow<ApiResult<String>>


    /**
     * The list inside the result is nullable, so a successful result may carry null rather than an
     * empty list. Callers have to handle both cases.
     */
    suspend fun getRecentEndUserList(): Flow<ApiResult<List<String>>>
    /**
     * The Boolean inside the result is nullable. A successful result may therefore carry null,
     * which is neither true nor false, so callers need to decide explicitly how to treat it.
     */
    suspend fun isValidReferrer(account: String): Flow<ApiResult<Boolean>>
}
