/*
 * Turns one suspend call returning a NetworkResponse into a cold Flow, built in layers.
 * asOriginFlow checks connectivity and emits the raw response, and asFlow unwraps the data or
 * throws. asFlowResult wraps that data as ApiResult, and asFlowWithCache puts a cached value in
 * front of the network result. Nothing runs until the flow is collected, so the network check and
 * the request happen once per collection.
 */
package com.welvodor.calvovan.base.bridge.data

import com.welvodor.calvovan.base.bridge.data.cache.NetworkCache
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.mapper.Mapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * 把一次接口请求包装成 Flow。
 * Every request first checks the network (NoNetException without one); the flows throw, and the
 * repositories end them with catchNetworkError, which turns what was thrown into ApiResult.Failure.
 */
object FlowHelper {

    /**
     * 原始响应：发出接口返回的 NetworkResponse，成功与否由调用方判断。
     */
    fun <T> asOriginFlow(block: suspend () -> NetworkResponse<T>): Flow<NetworkResponse<T>> = flow {
        // Checked before block runs, so no request is tried offline; the throw happens on
        // collection, not when the flow is built.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = block()
        // Every response, successful or not, logs its extData before it is emitted.
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        emit(response)
    }

    /**
     * 发出响应的 data。失败时抛出响应自带的异常，没有时抛出由 code 和服务端信息生成的 ApiErrorException；
     * 成功但没有 data 时用 T 的无参构造生成一个空实例。
     */
    inline fun <reified T> asFlow(noinline block: suspend () -> NetworkResponse<T>): Flow<T> =
        asOriginFlow(block).map { response ->
            if (!response.isSuccess) {
                // Formatted once and used both for the log line and as the body text carried by
                // the default exception.
                val responseStr = format(response)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseStr")
                // An error the response already carries wins; otherwise a code-based
                // ApiErrorException is built, with a fixed message when errMsg is null.
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    responseStr
                )
            }
            response.data ?: newInstance(T::class.java)
        }

    /**
     * 同 [asFlow]，数据包装为 ApiResult.Success。
     */
    inline fun <reified T> asFlowResult(noinline block: suspend () -> NetworkResponse<T>): Flow<ApiResult<T>> =
        asFlow(block).asApiResultFlow()

    /**
     * 先发出缓存（有时），再请求接口：结果经 [remote2Local] 转换后替换缓存，经 [local2Module] 转换后发出。
     */
    inline fun <reified R, L, M> asFlowWithCache(
        cache: NetworkCache<L>,
        remote2Local: Mapper<R, L>,
        local2Module: Mapper<L, M>,
        noinline block: suspend () -> NetworkResponse<R>
    ): Flow<ApiResult<M>> = flow {
        // The cached value is emitted first, so a collector sees the stored data and then the
        // fresh data. If the request fails, the cache is left as it was and the failure follows
        // the cached emission.
        cache.get()?.let { emit(ApiResult.Success(local2Module.map(it))) }
        emitAll(asFlow(block).map { remote ->
            val local = remote2Local.map(remote)
            // Cleared before put, so the cache holds only the latest mapped value.
            cache.clear()
            cache.put(local)
            ApiResult.Success(local2Module.map(local))
        })
    }

    /**
     * 该业务不支持的接口：发出一个失败结果，而不是抛出异常。
     */
    fun <T> notImplementsFlow(methodName: String): Flow<ApiResult<T>> =
        flowOf(ApiResult.Failure(Exception("The method $methodName is not implemented")))

    /**
     * 保存用户信息到本地（LoginHelper 读取的位置）
     */
    fun saveUserInfo(userInfo: UserInfo) {
        // Serialised to JSON under the key user_info in the file_user store, replacing the user
        // stored before.
        KeyValueStore.getInstance("file_user").put("user_info", ResponseFormatter.toJson(userInfo))
    }

    fun format(response: NetworkResponse<*>): String = ResponseFormatter.format(response)

    /**
     * data 为空时通过反射创建实例（列表、映射、数字与布尔值给空值）
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> newInstance(type: Class<T>): T = try {
        // For example, T of List gives an empty ArrayList and Int gives 0. Any other class needs a
        // no-argument constructor, which may be private because isAccessible is set.
        when (type) {
            List::class.java -> ArrayList<Any?>() as T
            Map::class.java -> HashMap<Any?, Any?>() as T
            Long::class.javaObjectType -> 0L as T
            Int::class.javaObjectType -> 0 as T
            Boolean::class.javaObjectType -> false as T
            else -> type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        }
    } catch (e: Exception) {
        // Any failure, such as a class with no no-argument constructor, is logged and rethrown as
        // a plain Exception with a parsing-error message, which the collector receives as a failed
        // request.
        LogUtils.logError(e)
        throw Exception("数据解析异常")
    }
}
