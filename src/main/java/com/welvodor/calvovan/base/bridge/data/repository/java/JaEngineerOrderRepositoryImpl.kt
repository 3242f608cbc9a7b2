/*
 * Exposes engineer order actions and queries as flows that end in an ApiResult. Each method builds
 * a source flow of raw server responses for one order, hands it to a mapping flow for that action,
 * and wraps each mapped value in ApiResult.Success. Every chain ends with catchNetworkError(null),
 * placed after the Success map. Each method also passes the repository itself to its helpers,
 * alongside the order number or request.
 */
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
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDepartureSuggestRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderTimeRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Dependencies come in through the constructor as public vals, and no method keeps state between
 * calls, so each call builds an independent chain from its own argument.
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
     * The source here comes from goToOnsiteFlow(orderNumber), which is called as soon as this
     * method runs. The other methods put their request inside a flow builder, whose block starts
     * only when the flow is collected.
     */
    override suspend fun goToOnsite(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        return GoToOnsiteMapFlow(goToOnsiteFlow(orderNumber), this)
            .map {
                // Every value the mapper yields becomes a Success. Nothing is filtered out, so one
                // emitted response gives one result.
                ApiResult.Success(it)
            }.catchNetworkError(null)
    }


    override suspend fun confirmOrder(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        // ConfirmOrderAsFlow writes its responses into this builder's collector through
        // collectInto. Each response it emits then passes through ConfirmOrderMap.
        return ConfirmOrderMap(flow<JaEngineerOrderOperateRes> { ConfirmOrderAsFlow(this@JaEngineerOrderRepositoryImpl, orderNumber).collectInto(this) }, this)
            .map {
                ApiResult.Success(it)
            }.catchNetworkError(null)
    }


    override suspend fun getEngineerOrderDetail(orderNumber: String): Flow<ApiResult<EngineerOrderDetail>> {
        // fetchEngineerOrderDetail receives the builder's collector, so the emit happens inside
        // that helper. If it emits nothing, the flow completes with no result.
        return EngineerOrderDetailMapFlow(flow<JaEngineerOrderDetailRes> { fetchEngineerOrderDetail(this, orderNumber) }, this)
            .map {
                ApiResult.Success(it)
            }.catchNetworkError(null)
    }

    override suspend fun orderFlow(orderNumber: String): Flow<ApiResult<List<OrderTrackTime>>> {
        // The AsFlow1 helper object is invoked like a function with the collector. Its source
        // emits whole lists of time records, so each emission maps to one List<OrderTrackTime>.
        return JaEngineerOrderRepositoryImplOrderFlowMap1(flow<List<JaOrderTimeRes>> { JaEngineerOrderRepositoryImplOrderFlowAsFlow1(this@JaEngineerOrderRepositoryImpl, orderNumber)(this) }, this)
            .map {
                ApiResult.Success(it)
            }.catchNetworkError(null)
    }

    override suspend fun getDepartureSuggest(orderNumber: String): Flow<ApiResult<DepartureSuggestInfo>> {
        return DepartureSuggestMappingFlow(flow<JaDepartureSuggestRes> { fetchDepartureSuggest(this, orderNumber) }, this)
            .map {
                ApiResult.Success(it)
            }.catchNetworkError(null)
    }

    override suspend fun completeOnsite(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        return CompleteOnsiteMap(flow<JaEngineerOrderOperateRes> { CompleteOnsiteAsFlow(this@JaEngineerOrderRepositoryImpl, orderNumber).collectInto(this) }, this)
            .map {
                ApiResult.Success(it)
            }.catchNetworkError(null)
    }

    override suspend fun rejectOrder(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        return RejectOrderMapFlow(flow<JaEngineerOrderOperateRes> { RejectOrderBlock(this@JaEngineerOrderRepositoryImpl, orderNumber)(this) }, this)
            .map {
                ApiResult.Success(it)
            }.catchNetworkError(null)
    }

    override suspend fun cancelSupplementServer(req: JaCancelSupplementServerReq): Flow<ApiResult<String>> {

        // Typed Any? because whatever the emitter sends is discarded by the next map.
        return flow<Any?> {
            CancelSupplementServerEmitter(this@JaEngineerOrderRepositoryImpl, req)(this)
        }.map {
            // Each emitted value is replaced by the request's replenishId, so the returned string
            // is taken from the request, not from the server. For example, one emitted response
            // gives Success(req.replenishId), and no emission gives no result at all.
            req.replenishId
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)

    }

    override suspend fun arriveOnsite(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        // This is the one method whose source calls javaApi directly, through FlowHelper.asFlow,
        // instead of through a separate helper.
        return ArriveOnsiteMapFlow(FlowHelper.asFlow { javaApi.arriveOnsite(orderNumber) }, this)
            .map {
                ApiResult.Success(it)
            }.catchNetworkError(null)
    }

    override suspend fun gotAcceptNotPassMsg(orderNumber: String): Flow<ApiResult<EngineerOrderStatusInfo>> {
        // This follows the same pattern as rejectOrder. The helper is called with the collector,
        // and its operate responses feed the GotAcceptNotPassMsg mapper.
        return JaEngineerOrderRepositoryImplGotAcceptNotPassMsgMap1(flow<JaEngineerOrderOperateRes> { JaEngineerOrderRepositoryImplGotAcceptNotPassMsgAsFlow1(this@JaEngineerOrderRepositoryImpl, orderNumber)(this) }, this)
            .map {
                ApiResult.Success(it)
            }.catchNetworkError(null)
    }

}
