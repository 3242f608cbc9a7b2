/*
 * Wraps each JaRechargeApi.Proxy call in a cold Flow that checks connectivity, calls the endpoint,
 * logs extData and throws on an unsuccessful response. Otherwise it emits the payload, or a
 * default instance built by reflection when the payload is null. Prepay-order payloads go through
 * jaWXOrderRemote2LocalMapper before being wrapped in ApiResult.Success. Payment ways and goods
 * orders are wrapped directly. Nothing runs until a returned flow is collected, and each
 * collection repeats the request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaRechargeApi
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWXPrePayOrderRes
import com.welvodor.calvovan.base.bridge.module.recharge.WXPrePayOrder
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each method builds the same chain: flow block, conflate, one or more map steps, then
 * catchNetworkError(null) placed last so anything thrown upstream travels to it.
 */
class JaRechargeRepositoryImpl constructor(
    val javaApi: JaRechargeApi.Proxy, val db: AppDatabase,
    val jaWXOrderRemote2LocalMapper: JaWXOrderRemote2LocalMapper
) :
    JaRechargeRepository {


    /**
     * Requests a WeChat prepay order for goodsId and emits it as a local WXPrePayOrder.
     */
    override suspend fun createCoinPrePayOrder(goodsId: String): Flow<ApiResult<WXPrePayOrder>> {
        val result = flow {
            // The check runs when the flow is collected, not when this method is called, so
            // connectivity is judged at collection time.
            if (!NetworkUtils.isConnected()) throw NoNetException()
            val response = javaApi.createPrePayOrderForWX(goodsId)
            LogUtils.logWithTag(
                LogTag.HTTP.FLOW,
                "extData : " + response.extData
            )
            // A response counts as failed only through isSuccess; the data field is not consulted
            // here.
            if (!response.isSuccess) {
                val failMsg = ResponseFormatter.format(response)
                LogUtils.logWithTag(
                    LogTag.HTTP.FLOW,
                    "http fail response : $failMsg"
                )
                // Uses the response's own error if present, otherwise builds one from code, errMsg
                // (or a fixed message when errMsg is null) and the formatted response text.
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    failMsg
                )
            }

            // Without data, fall back to an instance built by the no-arg constructor
            emit(response.data ?: JaWXPrePayOrderRes::class.java.run {
                // If the class has no no-arg constructor or instantiation fails, the reflection
                // error is logged and replaced by a plain Exception with a fixed message.
                try {
                    getDeclaredConstructor().apply {
                        // Making the constructor accessible lets a private no-arg constructor be
                        // invoked too.
                        isAccessible = true
                    }.run {
                        newInstance()
                    }
                } catch (e: Exception) {
                    LogUtils.logThrowable(e)
                    throw Exception("数据解析异常")
                }
            })
        }.conflate()

        // Runs after conflate, so the mapper and wrapping happen on the collector's side for each
        // value that survives conflation.
        return result.map {
            jaWXOrderRemote2LocalMapper.map(it)
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

    /**
     * Fetches the payment methods allowed for orderNumber as a list of integer codes.
     */
    override suspend fun getPaymentWay(orderNumber: String): Flow<ApiResult<MutableList<Int>>> {
        return flow<List<Int>> {
            if (!NetworkUtils.isConnected()) throw NoNetException()
            val response = javaApi.getPaymentWay(orderNumber)
            LogUtils.logWithTag(
                LogTag.HTTP.FLOW,
                "extData : " + response.extData
            )
            if (!response.isSuccess) {
                val failMsg = ResponseFormatter.format(response)
                LogUtils.logWithTag(
                    LogTag.HTTP.FLOW,
                    "http fail response : $failMsg"
                )
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    failMsg
                )
            }

            // Without data, fall back to an instance built by the no-arg constructor
            emit(response.data ?: ArrayList::class.java.run {
                try {
                    getDeclaredConstructor().apply {
                        isAccessible = true
                    }.run {
                        // The unchecked cast holds because the freshly built list has no elements
                        // of any type.
                        newInstance() as List<Int>
                    }
                } catch (e: Exception) {
                    LogUtils.logThrowable(e)
                    throw Exception("数据解析异常")
                }
            })
        }.conflate().map {
            // Copies the list into a new mutable list to match the declared MutableList result
            // type.
            ApiResult.Success(it.toMutableList())
        }.catchNetworkError(null)
    }

    /**
     * Same flow as createCoinPrePayOrder, but the prepay order is created on the server side from
     * an existing orderNumber instead of a goods id.
     */
    override suspend fun createServerPrePayOrder(orderNumber: String): Flow<ApiResult<WXPrePayOrder>> {
        val result = flow {
            if (!NetworkUtils.isConnected()) throw NoNetException()
            val response = javaApi.createServerPrePayOrder(orderNumber)
            LogUtils.logWithTag(
                LogTag.HTTP.FLOW,
                "extData : " + response.extData
            )
            if (!response.isSuccess) {
                val failMsg = ResponseFormatter.format(response)
                LogUtils.logWithTag(
                    LogTag.HTTP.FLOW,
                    "http fail response : $failMsg"
                )
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    failMsg
                )
            }

            // Without data, fall back to an instance built by the no-arg constructor
            emit(
                response.data ?: JaWXPrePayOrderRes::class.java.run {
                    try {
                        getDeclaredConstructor().apply {
                            isAccessible = true
                        }.run {
                            newInstance()
                        }
                    } catch (e: Exception) {
                        LogUtils.logThrowable(e)
                        throw Exception("数据解析异常")
                    }
                }
            )
        }.conflate()

        // The mapper turns the remote JaWXPrePayOrderRes into the WXPrePayOrder handed to callers.
        return result.map {
            jaWXOrderRemote2LocalMapper.map(it)
        }.map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

    /**
     * Creates a goods order for userId and coin and emits the returned string unchanged, with no
     * mapper step.
     */
    override suspend fun createGoodsOrder(userId: String, coin: String): Flow<ApiResult<String>> {
        return flow {
            if (!NetworkUtils.isConnected()) throw NoNetException()
            val response = javaApi.createGoodsOrder(userId, coin)
            LogUtils.logWithTag(
                LogTag.HTTP.FLOW,
                "extData : " + response.extData
            )
            if (!response.isSuccess) {
                val failMsg = ResponseFormatter.format(response)
                LogUtils.logWithTag(
                    LogTag.HTTP.FLOW,
                    "http fail response : $failMsg"
                )
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    failMsg
                )
            }

            // Without data, fall back to an instance built by the no-arg constructor
            emit(response.data ?: String::class.java.run {
                try {
                    getDeclaredConstructor().apply {
                        isAccessible = true
                    }.run {
                        newInstance()
                    }
                } catch (e: Exception) {
                    LogUtils.logThrowable(e)
                    throw Exception("数据解析异常")
                }
            })
        }.conflate().map {
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }
}
