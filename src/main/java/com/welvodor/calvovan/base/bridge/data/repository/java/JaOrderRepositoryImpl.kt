/*
 * Wraps remote order calls in cold flows that run only when collected and turn each result into
 * ApiResult.Success. generateExcel and modifyOrderName do their work inline: they check
 * connectivity, call the api, and throw on a failed response. The other methods hand the
 * repository instance, and the request where there is one, to separate flow and mapping classes.
 * Every chain ends with cancellable, a map to ApiResult.Success and catchNetworkError(null), so a
 * thrown NoNetException or api error reaches catchNetworkError instead of the map.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExcelRes
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.cart.GenerateOrder
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import com.welvodor.calvovan.base.constant.LogTag.HTTP
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The api proxy, database and two mappers are public vals, and the helper flow classes receive
 * this instance as an argument.
 */
class JaOrderRepositoryImpl(
    val api: JaOrderApi.Proxy,
    val db: AppDatabase,
    val jaOrderRemote2ModuleMap: JaOrderRemote2ModuleMap,
    val jaOrderDetailRemote2ModuleMap: JaOrderDetailRemote2ModuleMap,
) : JaOrderRepository {

    /**
     * Nothing runs until the flow is collected, so the connectivity check happens at each
     * collection, not when this method is called.
     */
    override suspend fun generateExcel(orderId: String): Flow<ApiResult<JaExcelRes>> {
        return flow {
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }
            val response =
                api.generateExcel(orderId)
            LogUtils.d(HTTP.FLOW, "extData : ${response.extData}")
            if (response.isSuccess.not()) {
                val errMsg = ResponseFormatter.format(response)
                LogUtils.d(HTTP.FLOW, "http fail response : $errMsg")
                // When the response carries no error object, a default ApiErrorException is built
                // from the code, the server message (or a fixed fallback text) and the formatted
                // response.
                val error = response.error ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", errMsg)
                throw error
            }
            // Fall back to an empty instance when the server returns no data
            val data = response.data ?: try {
                // A null data field is replaced by an instance made through the no-arg
                // constructor, with accessibility forced so a private constructor also works.
                val declaredConstructor = JaExcelRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.i(e)
                // A reflection failure is logged and rethrown as a plain Exception, which goes to
                // catchNetworkError like any other error.
                throw Exception("数据解析异常")
            }
            emit(data)
        }.cancellable()
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun generateOrderList(): Flow<ApiResult<GenerateOrder>> {
        // Inside the flow lambda, this@JaOrderRepositoryImpl names the repository, because a bare
        // this there would be the FlowCollector.
        return GenerateOrderListMap(flow { generateOrderListAsFlow(this@JaOrderRepositoryImpl) })
            .cancellable()
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun getOrderDetail(orderId: String): Flow<ApiResult<GoodsOrderDetail>> {
        // Outside the lambda, the plain this passed as the second argument is the repository
        // itself.
        return GetOrderDetailMap(flow { getOrderDetailAsFlow(this@JaOrderRepositoryImpl, orderId) }, this)
            .cancellable()
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun getOrderList(req: JaPageReq): Flow<ApiResult<PageInfo<GoodsOrderHeader>>> {
        // The same req goes to both OrderListFlow and OrderListMapFlow, so the mapping step sees
        // the request that produced the page.
        return OrderListMapFlow(OrderListFlow(this, req), req, this)
            .cancellable()
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun getOrderSharedDetail(shareId: String): Flow<ApiResult<GoodsOrderDetail>> {
        return JaOrderRepositoryImplGetOrderSharedDetailMapFlow(OrderSharedDetailFlow(this, shareId), this)
            .cancellable()
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override fun getShareId(req: GetShareIdReq): Flow<ApiResult<String>> {
        // Unlike the other methods, this one is not suspend. The body object is built with the
        // repository and req, then invoked with the collector.
        return JaOrderRepositoryImplGetShareIdMapFlow(flow { JaOrderRepositoryImplGetShareIdFlowBody(this@JaOrderRepositoryImpl, req).invoke(this) })
            .cancellable()
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun modifyOrderName(req: JaOrderUpdateReq): Flow<ApiResult<String>> {
        return flow {
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }
            val response =
                api.modifyOrderName(req)
            LogUtils.d(HTTP.FLOW, "extData : ${response.extData}")
            // On success the flow emits req.listName, the name that was sent, and does not read
            // any data from the response.
            if (response.isSuccess) {
                emit(req.listName)

            } else {
                val errMsg = ResponseFormatter.format(response)
                LogUtils.d(HTTP.FLOW, "http fail response : $errMsg")
                val error = response.error ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", errMsg)
                throw error
            }
        }.cancellable()
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

}
