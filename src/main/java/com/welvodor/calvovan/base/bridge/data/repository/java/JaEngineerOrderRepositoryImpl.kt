package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaDepartureSuggestRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCancelSupplementServerReq
import com.welvodor.calvovan.base.bridge.module.service.order.DepartureSuggestInfo
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every method follows one pipeline: call the API with the order number, map the response with the
 * second mapper argument always null, wrap it in ApiResult.Success, then apply catchNetworkError.
 */
class JaEngineerOrderRepositoryImpl(
    val javaApi: JaServerEngineerOrderApi.Proxy,
    val db: AppDatabase,
    val jaEngineerOrderStatusRemote2ModuleMapper: JaEngineerOrderStatusRemote2ModuleMapper, // 工程师订单状态
    val jaEngineerOrderDetailRemote2ModuleMapper: JaEngineerOrderDetailRemote2ModuleMapper, // 工程师订单详情
    val jaOrderTrackTimeRemote2ModuleMapper: JaOrderTrackTimeRemote2ModuleMapper, // 订单跟新流程中记录的时间
    val jaDepartureSuggestRemote2ModuleMapper: JaDepartureSuggestRemote2ModuleMapper //离场时间
) : JaEngineerOrderRepository {


    /**
     * goToOnsite, confirmOrder, arriveOnsite, completeOnsite, rejectOrder and gotAcceptNotPassMsg
     * share jaEngineerOrderStatusRemote2ModuleMapper, so any change to that mapper changes all six
     * results.
     */
    override suspend fun goToOnsite(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        return FlowHelper.asFlow {
            javaApi.goToOnsite(orderNumber)
        }.map { response ->
            jaEngineerOrderStatusRemote2ModuleMapper.map(response, null)
        }.map {
            // Success is built only after mapping, so a response the mapper fails on is never
            // emitted as Success. catchNetworkError comes last so it is downstream of the API call
            // and both maps.
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }


    override suspend fun confirmOrder(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        return FlowHelper.asFlow {
            javaApi.confirmOrder(orderNumber)
        }.map { response ->
            jaEngineerOrderStatusRemote2ModuleMapper.map(response, null)
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }


    override suspend fun getEngineerOrderDetail(orderNumber: String): Flow<ApiResult<EngineerOrderDetail>> {
        return FlowHelper.asFlow {
            javaApi.getEngineerOrderDetail(orderNumber)
        }.map { response ->
            jaEngineerOrderDetailRemote2ModuleMapper.map(response, null)
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

    override suspend fun orderFlow(orderNumber: String): Flow<ApiResult<List<OrderTrackTime>>> {
        return FlowHelper.asFlow {
            javaApi.orderFlow(orderNumber)
        }.map { response ->
            jaOrderTrackTimeRemote2ModuleMapper.map(input = response, null)
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

    override suspend fun getDepartureSuggest(orderNumber: String): Flow<ApiResult<DepartureSuggestInfo>> {
        return FlowHelper.asFlow {
            javaApi.getDepartureSuggest(orderNumber)
        }.map { response ->
            jaDepartureSuggestRemote2ModuleMapper.map(input = response, null)
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

    override suspend fun completeOnsite(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        return FlowHelper.asFlow {
            javaApi.completeOnsite(orderNumber)
        }.map { response ->
            jaEngineerOrderStatusRemote2ModuleMapper.map(response, null)
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

    override suspend fun rejectOrder(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        return FlowHelper.asFlow {
            javaApi.rejectOrder(orderNumber)
        }.map { response ->
            jaEngineerOrderStatusRemote2ModuleMapper.map(response, null)
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

    /**
     * This is the only method whose result does not come from the response body.
     */
    override suspend fun cancelSupplementServer(req: JaCancelSupplementServerReq): Flow<ApiResult<String>> {

        return FlowHelper.asFlow {
            javaApi.cancelSupplementServer(req.serviceInviteId, req.serverItemId)
        }.map {
            req.serverItemId
        }.map {
            // Success is emitted only after the call returns, so a failed cancel never reports the
            // item id as cancelled.
            ApiResult.Success(it)
        }.catchNetworkError(null)

    }

    override suspend fun arriveOnsite(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        return FlowHelper.asFlow {
            javaApi.arriveOnsite(orderNumber)
        }.map { response ->
            jaEngineerOrderStatusRemote2ModuleMapper.map(response, null)
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

    override suspend fun gotAcceptNotPassMsg(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        return FlowHelper.asFlow {
            javaApi.gotAcceptNotPassMsg(orderNumber)
        }.map { response ->
            jaEngineerOrderStatusRemote2ModuleMapper.map(response, null)
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

}
