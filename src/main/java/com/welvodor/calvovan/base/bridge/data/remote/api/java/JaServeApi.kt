/*
 * Declares the Retrofit endpoints for customer order browsing, contact addresses, framework detail
 * and comment data, review tags, order address changes and debug saving, plus a nested Proxy that
 * forwards to them. Each endpoint is a suspend function returning a NetworkResponse. Eleven
 * endpoints POST a request object as the body, and two use GET with a single query parameter.
 * Proxy holds one JaServeApi and has a counterpart for every endpoint, so callers can depend on it
 * instead of the raw interface. Three Proxy methods build the body from an order number and the
 * rest forward their argument unchanged; no call needs another to have run first.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaAcceptanceReminderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaAddressListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveResp
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIntroduceDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderModifyAddressReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAcceptanceReminderRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaContactAddressRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderTimeRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCustomerOrderRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceComment
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceDetail
import com.welvodor.calvovan.base.net.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. The paths have no leading slash, so
 * they resolve under the path of the configured base URL, and changing that path moves every
 * endpoint here. The four operations typed NetworkResponse<Any> (operate, saveOrUpdateAddress,
 * defaultOrDeleteAddress, orderModifyAddress) declare no payload type.
 */
interface JaServeApi {

    /**
     * 订单浏览客户一级订单列表
     */
    @POST("api/server/v1/customOrder/list")
    suspend fun getCustomerOrderList(
        @Body req: JaCustomerOrderListReq
    ): NetworkResponse<JaPageRes<JaServerCustomerOrderRes>>

    /**
     * 订单浏览客户订单详情
     */
    @POST("api/server/v1/customOrder/detail")
    suspend fun getCustomerOrderDetail(
        @Body req: JaCustomerOrderDetailReq
    ): NetworkResponse<JaCustomerOrderDetailRes>

    /**
     * 订单浏览订单流程
     */
    @POST("api/server/v1/customOrder/orderFlow")
    suspend fun orderFlow(
        @Body req: JaCustomerOrderDetailReq
    ): NetworkResponse<List<JaOrderTimeRes>>

    /**
     * 订单浏览订单完工/报价
     */
    @POST("api/server/v1/customOrder/operate")
    suspend fun customerOrderOperate(
        @Body req: JaCustomerOrderOperateReq
    ): NetworkResponse<Any>

    /**
     * 订单浏览客户订单检测报告倒计时
     */
    @POST("api/server/v1/customOrder/acceptRemind")
    suspend fun getAcceptanceReminder(
        @Body req: JaAcceptanceReminderReq
    ): NetworkResponse<JaAcceptanceReminderRes>

    /**
     * 新增地址
     */
    @POST("api/server/v1/address/saveOrUpdate")
    suspend fun saveOrUpdateAddress(
        @Body req: JaContactAddressUpdateReq
    ): NetworkResponse<Any>

    /**
     * 地址列表
     */
    @POST("api/server/v1/address/list")
    suspend fun getAddressList(
        @Body req: JaAddressListReq
    ): NetworkResponse<List<JaContactAddressRes>>

    /**
     * 地址默认/删除
     */
    @POST("api/server/v1/address/defaultOrDelete")
    suspend fun defaultOrDeleteAddress(
        @Body req: JaContactAddressDefaultOrDeleteReq
    ): NetworkResponse<Any>

    /**
     * 挑选框架详情
     */
    @POST("api/server/v1/goodType/detail")
    suspend fun getIntroduceDetail(
        @Body req: JaIntroduceDetailReq
    ): NetworkResponse<IntroduceDetail>

    /**
     * 挑选框架评论信息
     */
    @GET("api/server/v1/hfwComment/showCommentStatistics")
    suspend fun getIntroduceCommentInfo(
        @Query("goodTypeId") goodTypeId: String
    ): NetworkResponse<IntroduceComment>

    /**
     * 获取评价标签
     */
    @GET("api/server/v1/hfwTagConfig/queryTags")
    suspend fun getReviewTagList(
        @Query("type") type: Int
    ): NetworkResponse<List<JaServerTagRes>>

    /**
     * 修改地址
     */
    @POST("api/server/v1/order/addressUpdate")
    suspend fun orderModifyAddress(
        @Body req: JaOrderModifyAddressReq
    ): NetworkResponse<Any>

    /**
     * 调试保存
     */
    @POST("api/server/v1/goods/debugSave")
    suspend fun debugSave(
        @Body req: JaDebugSaveReq
    ): NetworkResponse<JaDebugSaveResp>

    /**
     * Wraps [api] and builds request bodies from plain arguments.
     */
    class Proxy(val api: JaServeApi) {

        // Passes the prepared request straight through, so the caller must fill every field. Every
        // Proxy method that takes a request object follows the same pattern.
        suspend fun customerOrderOperate(
            req: JaCustomerOrderOperateReq
        ): NetworkResponse<Any> = api.customerOrderOperate(req)

        // Forwards a ready JaDebugSaveReq. Unlike the address and operate calls, it yields a typed
        // JaDebugSaveResp.
        suspend fun debugSave(
            req: JaDebugSaveReq
        ): NetworkResponse<JaDebugSaveResp> = api.debugSave(req)

        suspend fun defaultOrDeleteAddress(
            req: JaContactAddressDefaultOrDeleteReq
        ): NetworkResponse<Any> = api.defaultOrDeleteAddress(req)

        // Wraps the order number in a JaAcceptanceReminderReq so callers need not build it. For
        // example, getAcceptanceReminder("A100") posts JaAcceptanceReminderReq("A100") to
        // acceptRemind.
        suspend fun getAcceptanceReminder(
            orderNumber: String
        ): NetworkResponse<JaAcceptanceReminderRes> =
            api.getAcceptanceReminder(JaAcceptanceReminderReq(orderNumber))

        suspend fun getAddressList(
            req: JaAddressListReq
        ): NetworkResponse<List<JaContactAddressRes>> = api.getAddressList(req)

        // Builds a JaCustomerOrderDetailReq from the order number alone. orderFlow builds the same
        // body below, so both endpoints receive an identical request for one order.
        suspend fun getCustomerOrderDetail(
            orderNumber: String
        ): NetworkResponse<JaCustomerOrderDetailRes> =
            api.getCustomerOrderDetail(JaCustomerOrderDetailReq(orderNumber))

        // Paging and filter fields come from the JaCustomerOrderListReq the caller passes. The
        // result is one JaPageRes page of JaServerCustomerOrderRes.
        suspend fun getCustomerOrderList(
            req: JaCustomerOrderListReq
        ): NetworkResponse<JaPageRes<JaServerCustomerOrderRes>> = api.getCustomerOrderList(req)

        // goodTypeId travels as the goodTypeId query parameter of a GET, in the URL rather than in
        // a body.
        suspend fun getIntroduceCommentInfo(
            goodTypeId: String
        ): NetworkResponse<IntroduceComment> = api.getIntroduceCommentInfo(goodTypeId)

        suspend fun getIntroduceDetail(
            req: JaIntroduceDetailReq
        ): NetworkResponse<IntroduceDetail> = api.getIntroduceDetail(req)

        // The Int is sent as the type query parameter of a GET.
        suspend fun getReviewTagList(
            type: Int
        ): NetworkResponse<List<JaServerTagRes>> = api.getReviewTagList(type)

        // Reuses JaCustomerOrderDetailReq as the body for the flow endpoint, so changing that
        // request class alters both the detail call and the flow call.
        suspend fun orderFlow(
            orderNumber: String
        ): NetworkResponse<List<JaOrderTimeRes>> =
            api.orderFlow(JaCustomerOrderDetailReq(orderNumber))

        suspend fun orderModifyAddress(
            req: JaOrderModifyAddressReq
        ): NetworkResponse<Any> = api.orderModifyAddress(req)

        // Forwards to the saveOrUpdate endpoint. As with defaultOrDeleteAddress and
        // orderModifyAddress, the reply is typed Any, so callers get no typed payload.
        suspend fun saveOrUpdateAddress(
            req: JaContactAddressUpdateReq
        ): NetworkResponse<Any> = api.saveOrUpdateAddress(req)
    }
}
