/*
 * Wraps the customer server-order and cart endpoints of the Java API proxy as flows of ApiResult.
 * Each method puts one proxy call inside FlowHelper.asFlow and may turn the remote response into a
 * module type, either with an injected mapper in a map step or by handing the flow to a wrapper
 * class. The result then goes through asApiResultFlow and catchNetworkError(null), always in that
 * order, so any mapping happens upstream of both.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.asApiResultFlow
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaElectSignReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaHighRiskListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPublicPayVoucherReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartDeleteReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartUpdateItemReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerPreOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskServer
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * All constructor dependencies are public vals. Some wrapper flows are given this repository, so
 * they can reach the proxy, the database and the mappers.
 */
class JaServerOrderRepositoryImpl(
    val javaApi: JaServerCustomerOrderApi.Proxy,
    val db: AppDatabase,
    val jaServerCartUpdateRemote2ModuleMapper: JaServerCartUpdateRemote2ModuleMapper,
    val jaServerCartDetailRemote2ModuleMapper: JaServerCartDetailRemote2ModuleMapper,
    val jaServerPreOrderRemote2ModuleMapper: JaServerPreOrderRemote2ModuleMapper,
    val jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper,
) : JaServerOrderRepository {
    /**
     * opType and badgeLevel are nullable and are passed on without being checked or defaulted
     * here.
     */
    override suspend fun addOrUpdateToCart(
        cartType: String,
        list: List<JaServerCartUpdateItemReq>,
        isCover: Boolean,
        opType: Int?,
        badgeLevel: Int?
    ): Flow<ApiResult<ServerCartUpdateResult>> {
        // Two wrappers are nested here. The inner flow gets cartType, list, isCover and opType,
        // while badgeLevel goes only to the outer mapped flow together with this repository.
        return AddOrUpdateToCartMappedFlow(AddOrUpdateToCartFlow(this, cartType, list, isCover, opType), badgeLevel, this)
            .asApiResultFlow().catchNetworkError(null)
    }

    /**
     * No mapper is applied, so callers receive the remote JaCreateServerOrderRes type as is.
     */
    override suspend fun createServerOrder(req: JaCreateServerOrderReq): Flow<ApiResult<JaCreateServerOrderRes>> {
        return FlowHelper.asFlow {
            javaApi.createServerOrder(req)
        }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * The pre-order is created from cartType alone, and the String the proxy returns is passed
     * through unmapped.
     */
    override suspend fun createServerPreOrder(cartType: String): Flow<ApiResult<String>> {
        return FlowHelper.asFlow {
            javaApi.createServerPreOrder(cartType)
        }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * list holds the String keys of the cart entries to remove.
     */
    override suspend fun deleteFromCart(
        cartType: String,
        list: List<String>
    ): Flow<ApiResult<ServerCartUpdateResult>> {
        // The same list given to the proxy also goes to DeleteFromCartMapFlow, so its mapping step
        // can see which entries were asked for, not just the server reply.
        return DeleteFromCartMapFlow(FlowHelper.asFlow {
            javaApi.deleteFromCart(cartType, list)
        }, this, list).asApiResultFlow().catchNetworkError(null)
    }

    /**
     * The returned String comes straight from the proxy with no mapping.
     */
    override suspend fun getElectSignUrl(req: JaElectSignReq): Flow<ApiResult<String>> {
        return FlowHelper.asFlow {
            javaApi.getElectSignUrl(req)
        }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * The wrapper gets only the upstream flow and no repository reference, unlike the cart and
     * high-risk wrappers.
     */
    override suspend fun getExpectTimeList(serviceType: Int): Flow<ApiResult<List<ServerDay>>> {
        return JaServerOrderRepositoryImplGetExpectTimeListMapFlow(FlowHelper.asFlow {
            javaApi.getExpectTimeList(serviceType)
        }).asApiResultFlow().catchNetworkError(null)
    }

    /**
     * jaHighRiskServerRemote2ModuleMapper is not called here, but the wrapper receives this
     * repository, so that field is reachable from it.
     */
    override suspend fun getHighRiskServerList(req: JaHighRiskListReq): Flow<ApiResult<List<HighRiskServer>>> {
        return JaHighRiskServerMappedFlow(FlowHelper.asFlow {
            javaApi.getHighRiskList(req)
        }, this).asApiResultFlow().catchNetworkError(null)
    }

    /**
     * Returns the proxy's List<String> unmapped, with the same error handling as the other calls.
     */
    override suspend fun getPayVoucher(req: JaCustomerOrderDetailReq): Flow<ApiResult<List<String>>> {
        return FlowHelper.asFlow {
            javaApi.getPayVoucher(req)
        }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * Takes no arguments, and the list is returned as the proxy gives it.
     */
    override suspend fun getRecentEndUserList(): Flow<ApiResult<List<String>>> {
        return FlowHelper.asFlow {
            javaApi.getRecentEndUserList()
        }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * The mapper runs once for each emitted response. An exception it throws arises before
     * asApiResultFlow and catchNetworkError in the chain.
     */
    override suspend fun getServerCartDetail(cartType: String): Flow<ApiResult<ServerCartDetail>> {
        return FlowHelper.asFlow {
            javaApi.getServerCartDetail(cartType)
        }.map {
            jaServerCartDetailRemote2ModuleMapper.map(it)
        }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * The same pre-order mapper is used here and in updateServerPreOrderDetail, so both return
     * ServerPreOrder built the same way.
     */
    override suspend fun getServerPreOrderDetail(id: String): Flow<ApiResult<ServerPreOrder>> {
        return FlowHelper.asFlow {
            // The proxy wraps the id in JaServerPreOrderReq rather than sending a bare string.
            javaApi.getServerPreOrderDetail(id)
        }.map {
            jaServerPreOrderRemote2ModuleMapper.map(it)
        }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * The Boolean from the proxy is emitted unchanged inside the ApiResult.
     */
    override suspend fun isValidReferrer(account: String): Flow<ApiResult<Boolean>> {
        return FlowHelper.asFlow {
            javaApi.isValidReferrer(account)
        }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * Uses the remote request and response types directly, with no mapper on either side.
     */
    override suspend fun publicPayVoucher(req: JaPublicPayVoucherReq): Flow<ApiResult<JaPublicPayVoucherRes>> {
        return FlowHelper.asFlow {
            javaApi.publicPayVoucher(req)
        }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * The update reply is mapped again into a ServerPreOrder, so callers get the pre-order as the
     * server returns it after the change.
     */
    override suspend fun updateServerPreOrderDetail(req: JaUpdateServerPreOrderReq): Flow<ApiResult<ServerPreOrder>> {
        return FlowHelper.asFlow {
            javaApi.updateServerPreOrderDetail(req)
        }.map {
            jaServerPreOrderRemote2ModuleMapper.map(it)
        }.asApiResultFlow().catchNetworkError(null)
    }
}
