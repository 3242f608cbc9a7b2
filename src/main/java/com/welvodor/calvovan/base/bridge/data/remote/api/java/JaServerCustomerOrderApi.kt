/*
 * Declares the Retrofit endpoints behind complaint orders: recent end users, expected times,
 * high-risk parts, direct order creation, a server-side cart keyed by cartType, pre-orders,
 * referrer checks, e-signature links and public payment vouchers. Each is a suspend POST with a
 * body, and its reply comes wrapped in NetworkResponse. addOrUpdateToCart and deleteFromCart
 * change the cart for a cartType and both return JaServerCartUpdateRes. getServerCartDetail reads
 * the cart, and createServerPreOrder posts only the cartType to orderSave and returns a String.
 * The nested Proxy offers plain-argument versions of these calls.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaElectSignReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaExpectTimeListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaHighRiskListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPublicPayVoucherReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReferrerReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartDeleteReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartUpdateItemReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerPreOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExpectTimeListRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHighRiskRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPreOrderDetailRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 客诉订单接口
 */
interface JaServerCustomerOrderApi {

    /**
     * 查询最近的终端用户列表
     */
    @POST("api/server/v1/order/listTargetCustom")
    suspend fun getRecentEndUserList(@Body req: Any): NetworkResponse<List<String>>

    /**
     * 查询期望时间列表
     */
    @POST("api/server/v1/order/expectTime")
    suspend fun getExpectTimeList(@Body req: JaExpectTimeListReq): NetworkResponse<JaExpectTimeListRes>

    /**
     * 查询市场销售预备高风险备件的列表
     */
    @POST("api/server/v1/good/list")
    suspend fun getHighRiskList(@Body req: JaHighRiskListReq): NetworkResponse<List<JaHighRiskRes>>

    /**
     * 创建快速发货客诉订单
     */
    @POST("api/server/v1/order/create")
    suspend fun createServerOrder(@Body req: JaCreateServerOrderReq): NetworkResponse<JaCreateServerOrderRes>

    /**
     * 查询用户购物车信息
     */
    @POST("api/server/v1/goods/detail")
    suspend fun getServerCartDetail(@Body req: JaServerCartDetailReq): NetworkResponse<JaServerCartDetailRes>

    /**
     * 保存或更新用户的购物车信息
     */
    @POST("api/server/v1/goods/saveOrUpdate")
    suspend fun addOrUpdateToCart(@Body req: JaServerCartUpdateReq): NetworkResponse<JaServerCartUpdateRes>

    /**
     * 从购物车删除项目
     */
    @POST("api/server/v1/goods/delete")
    suspend fun deleteFromCart(@Body req: JaServerCartDeleteReq): NetworkResponse<JaServerCartUpdateRes>

    /**
     * 从购物车创建客诉订单
     */
    @POST("api/server/v1/goods/orderSave")
    suspend fun createServerPreOrder(@Body req: JaCreateServerPreOrderReq): NetworkResponse<String>

    /**
     * 查询预订单详情
     */
    @POST("api/server/v1/goods/orderDetail")
    suspend fun getServerPreOrderDetail(@Body req: JaServerPreOrderReq): NetworkResponse<JaServerPreOrderDetailRes>

    /**
     * 更新预订单详情
     */
    @POST("api/server/v1/goods/orderUpdate")
    suspend fun updateServerPreOrderDetail(@Body req: JaUpdateServerPreOrderReq): NetworkResponse<JaServerPreOrderDetailRes>

    /**
     * 校验推荐人是否有效
     */
    @POST("api/server/v1/order/referrer")
    suspend fun isValidReferrer(@Body req: JaReferrerReq): NetworkResponse<Boolean>

    /**
     * 快速发货已创建订单申请电子签章
     */
    @POST("api/server/v1/order/signUrl")
    suspend fun getElectSignUrl(@Body req: JaElectSignReq): NetworkResponse<String>

    /**
     * 查询支付凭证图片地址
     */
    @POST("api/server/v1/order/getPayVoucher")
    suspend fun getPayVoucher(@Body req: JaCustomerOrderDetailReq): NetworkResponse<List<String>>

    /**
     * 提交对公支付凭证
     */
    @POST("api/server/v1/order/publicPayVoucher")
    suspend fun publicPayVoucher(@Body req: JaPublicPayVoucherReq): NetworkResponse<JaPublicPayVoucherRes>

    /**
     * Makes exactly one interface call per method. Where an endpoint needs only a small request,
     * the Proxy builds it from plain arguments, as getExpectTimeList(type),
     * getServerCartDetail(cartType), deleteFromCart, createServerPreOrder,
     * getServerPreOrderDetail(id) and isValidReferrer(account) do. getRecentEndUserList sends a
     * new Any() as its body, which carries no fields. addOrUpdateToCart maps isCover to an Int
     * flag (true to 1, false to 0) and leaves opType null unless given. So addOrUpdateToCart("A",
     * items, true) sends JaServerCartUpdateReq("A", items, 1, null). The remaining methods pass
     * the caller's request object through unchanged.
     */
    class Proxy(val api: JaServerCustomerOrderApi) {

        /** 查询最近的终端用户列表 */
        suspend fun getRecentEndUserList() = api.getRecentEndUserList(Any())

        /** 查询期望时间列表 */
        suspend fun getExpectTimeList(type: Int) = api.getExpectTimeList(JaExpectTimeListReq(type))

        /** 查询市场销售预备高风险备件的列表 */
        suspend fun getHighRiskList(req: JaHighRiskListReq) = api.getHighRiskList(req)

        /** 创建订单 */
        suspend fun createServerOrder(req: JaCreateServerOrderReq) = api.createServerOrder(req)

        /** 查询用户购物车信息 */
        suspend fun getServerCartDetail(cartType: String) =
            api.getServerCartDetail(JaServerCartDetailReq(cartType))

        /** 更新用户购物车信息 */
        suspend fun addOrUpdateToCart(
            cartType: String, list: List<JaServerCartUpdateItemReq>, isCover: Boolean,
            opType: Int? = null
        ) =
            api.addOrUpdateToCart(
                JaServerCartUpdateReq(
                    cartType, list, if (isCover) 1 else 0, opType
                )
            )

        /** 删除用户购物车信息 */
        suspend fun deleteFromCart(cartType: String, list: List<String>) =
            api.deleteFromCart(JaServerCartDeleteReq(cartType, list))

        /** 创建快速发货类型的客诉 */
        suspend fun createServerPreOrder(cartType: String) =
            api.createServerPreOrder(JaCreateServerPreOrderReq(cartType))

        /** 查询预订单详情 */
        suspend fun getServerPreOrderDetail(id: String) =
            api.getServerPreOrderDetail(JaServerPreOrderReq(id))

        /** 更新预订单详情 */
        suspend fun updateServerPreOrderDetail(req: JaUpdateServerPreOrderReq) =
            api.updateServerPreOrderDetail(req)

        /** 校验推荐人是否有效 */
        suspend fun isValidReferrer(account: String) =
            api.isValidReferrer(JaReferrerReq(account))

        /** 快速发货已创建订单申请电子签章 */
        suspend fun getElectSignUrl(@Body req: JaElectSignReq) =
            api.getElectSignUrl(req)

        /** 查询支付凭证图片地址 */
        suspend fun getPayVoucher(req: JaCustomerOrderDetailReq) =
            api.getPayVoucher(req)

        /** 提交对公支付凭证 */
        suspend fun publicPayVoucher(req: JaPublicPayVoucherReq) =
            api.publicPayVoucher(req)
    }
}
