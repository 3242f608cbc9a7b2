/*
 * Exposes the service and appointment data calls as Flows of ApiResult, each backed by a call on
 * the JaServeApi.Proxy. Most methods run one suspend API call inside FlowHelper.asFlow, convert
 * the remote value to a module type with one of the injected mappers, wrap it in ApiResult.Success
 * and pass failures to catchNetworkError with null. The customer order list is built differently:
 * a flow builder runs CustomerOrderListFetchFlow with this repository and the request, and
 * CustomerOrderListPageInfoFlow turns the emitted JaPageRes pages into PageInfo. The acceptance
 * reminder and the introduce detail are also produced by helper flow classes that wrap an inner
 * flow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaAddressListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveResp
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIntroduceDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderModifyAddressReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderDetail
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceComment
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCustomerOrderRes
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceDetail
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * JA 服务/预约市场领域 - 仓库实现
 */
class JaServeRepositoryImpl(
    val api: JaServeApi.Proxy,
    val db: AppDatabase,
    val jaServerCustomerOrderRemote2LocalMapper: JaServerCustomerOrderRemote2ModuleMapper,
    val jaContactAddressRemote2ModuleMapper: JaContactAddressRemote2ModuleMapper,
    val jaReviewTagRemote2ModuleMapper: JaReviewTagRemote2ModuleMapper,
    val jaCustomerOrderDetailRemote2ModuleMapper: JaCustomerOrderDetailRemote2ModuleMapper,
    val jaOrderTrackTimeRemote2ModuleMapper: JaOrderTrackTimeRemote2ModuleMapper
) : JaServeRepository {
    /*** 我的预约 - 列表 */
    override suspend fun getCustomerOrderList(req: JaCustomerOrderListReq): Flow<ApiResult<PageInfo<CustomerOrderItem>>> =
        CustomerOrderListPageInfoFlow(flow<JaPageRes<JaServerCustomerOrderRes>> { CustomerOrderListFetchFlow(this@JaServeRepositoryImpl, req)(this) }, req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /*** 订单详情 */
    override suspend fun getCustomerOrderDetail(orderNumber: String): Flow<ApiResult<CustomerOrderDetail>> = FlowHelper.asFlow {
        // The detail is fetched by order number, and the detail mapper then converts the remote
        // object into the CustomerOrderDetail that Success carries.
        api.getCustomerOrderDetail(orderNumber)
    }.map {
        jaCustomerOrderDetailRemote2ModuleMapper.map(it)
    }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /*** 获取地址列表 */
    override suspend fun getAddressList(req: JaAddressListReq): Flow<ApiResult<List<ContactAddress>>> = FlowHelper.asFlow {
        // The request object is sent to the API as it is, with no change to its fields.
        api.getAddressList(req)
    }.map {
        // A null list becomes an empty one, so a missing body gives Success(emptyList()) instead
        // of an error, and each element goes through the address mapper one by one.
        it.orEmpty().map { res ->
            jaContactAddressRemote2ModuleMapper.map(res)
        }
    }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /*** 保存或更新地址 */
    override suspend fun saveOrUpdateAddress(req: JaContactAddressUpdateReq): Flow<ApiResult<String>> = FlowHelper.asFlow {
        // Errors from this call are not handled here; they are left to the catchNetworkError step
        // at the end of the chain.
        api.saveOrUpdateAddress(req)
    }.map {
        // The response is passed on as its text, so Success always carries a non-null value.
        it.toString()
    }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /*** 删除或设置默认地址 */
    override suspend fun defaultOrDeleteAddress(req: JaContactAddressDefaultOrDeleteReq): Flow<ApiResult<String>> = FlowHelper.asFlow {
        // The same request type covers both setting a default address and deleting one.
        api.defaultOrDeleteAddress(req)
    }.map {
        // As with saving, the response is passed on as its text.
        it.toString()
    }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * Changes the address on an existing order and reduces the reply to a plain Boolean.
     */
    override suspend fun orderModifyAddress(req: JaOrderModifyAddressReq): Flow<ApiResult<Boolean>> = FlowHelper.asFlow {
        api.orderModifyAddress(req)
    }.map {
        // Comparing with true turns both null and false into false, so a null reply gives
        // Success(false) and not a failure.
        it == true
    }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The API result is passed on unmapped, typed only as Any, so callers must know its shape.
     */
    override suspend fun customerOrderOperate(req: JaCustomerOrderOperateReq): Flow<ApiResult<Any>> = FlowHelper.asFlow {
        api.customerOrderOperate(req)
    }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * acceptanceReminderFlow supplies the inner flow for the order, and AcceptanceReminderMapFlow
     * emits the AcceptanceReminder values that are then wrapped in Success.
     */
    override suspend fun getAcceptanceReminder(orderNumber: String): Flow<ApiResult<AcceptanceReminder>> = AcceptanceReminderMapFlow(acceptanceReminderFlow(orderNumber)).map { ApiResult.Success(it) }.catchNetworkError(null)


    /**
     * The API value is used directly as the IntroduceComment, with no mapper in between.
     */
    override suspend fun getIntroduceCommentInfo(goodTypeId: String): Flow<ApiResult<IntroduceComment>> = FlowHelper.asFlow {
        api.getIntroduceCommentInfo(goodTypeId)
    }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * Keeps the whole response, since the ext data is read beside the detail.
     */
    override suspend fun getIntroduceDetail(req: JaIntroduceDetailReq): Flow<ApiResult<IntroduceHomeData>> = GetIntroduceDetailMapFlow(flow<NetworkResponse<IntroduceDetail>> { GetIntroduceDetailOriginFlow(this@JaServeRepositoryImpl, req)(this) }).map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The type code is sent to the API unchanged, and a null tag list is treated as empty before
     * each tag is mapped.
     */
    override suspend fun getReviewTagList(type: Int): Flow<ApiResult<List<ReviewTag>>> = FlowHelper.asFlow {
        api.getReviewTagList(type)
    }.map {
        it.orEmpty().map { res ->
            jaReviewTagRemote2ModuleMapper.map(res)
        }
    }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * Loads the tracking time entries of one order, mapping each entry and treating a null list as
     * empty.
     */
    override suspend fun orderFlow(orderNumber: String): Flow<ApiResult<List<OrderTrackTime>>> = FlowHelper.asFlow {
        api.orderFlow(orderNumber)
    }.map {
        it.orEmpty().map { res ->
            jaOrderTrackTimeRemote2ModuleMapper.map(res)
        }
    }.map { ApiResult.Success(it) }.catchNetworkError(null)


    /**
     * The debug save response is passed through as JaDebugSaveResp without conversion.
     */
    override suspend fun debugSave(req: JaDebugSaveReq): Flow<ApiResult<JaDebugSaveResp>> = FlowHelper.asFlow {
        api.debugSave(req)
    }.map { ApiResult.Success(it) }.catchNetworkError(null)

}
