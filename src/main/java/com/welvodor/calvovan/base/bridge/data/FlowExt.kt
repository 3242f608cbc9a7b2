package com.welvodor.calvovan.base.bridge.data

import com.welvodor.calvovan.base.bridge.data.error.NetErrorException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.net.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * 统一包装：将每个元素转为 ApiResult.Success；上游抛出的异常（请求失败、服务端拒绝）转为 ApiResult.Failure 发出，
 * 同 [catchNetworkError]，不再向下游抛出（调用方的 view model 读 Failure）。
 */
fun <T> Flow<T>.asApiResultFlow(): Flow<ApiResult<T>> = map<T, ApiResult<T>> { ApiResult.Success(it) }.catchNetworkError()

/**
 * 网络异常统一处理：上游抛出的异常都转为 ApiResult.Failure 发出，不再向下游抛出。
 * A failed connection or a timeout (IOException) becomes NetErrorException, whose message is the one
 * shown to the user; every other throwable (NoNetException, ApiErrorException …) is passed as it is.
 * [onError] is told of the original throwable first.
 */
fun <T> Flow<ApiResult<T>>.catchNetworkError(onError: ((Throwable) -> Unit)? = null): Flow<ApiResult<T>> =
    catch { e ->
        onError?.invoke(e)
        emit(ApiResult.Failure(if (e is IOException) NetErrorException() else e))
    }

/**
 * 失败结果：异常本身。
 */
fun <T> asApiResultFailure(throwable: Throwable): ApiResult<T> = ApiResult.Failure(throwable)

/**
 * 失败结果：响应自带的异常，没有时由 code、服务端信息和 [responseBody]（整个响应的 JSON）生成。
 */
fun <T> asApiResultFailure(response: NetworkResponse<*>, responseBody: String?): ApiResult<T> =
    ApiResult.Failure(
        response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            responseBody
        )
    )

@JvmName("responseAsApiResultFailure")
fun <T> NetworkResponse<*>.asApiResultFailure(responseBody: String?): ApiResult<T> =
    asApiResultFailure(this, responseBody)

/**
 * 上一个请求成功后，用它的数据发起下一个请求；失败原样传下去，下一个请求不发。
 * A successful response without data gives an instance made by R's no-argument constructor, as
 * FlowHelper.asFlow does.
 */
inline fun <T, reified R> Flow<ApiResult<T>>.transformApiResult(
    crossinline block: suspend (T) -> NetworkResponse<R>
): Flow<ApiResult<R>> = transform { result ->
    when (result) {
        is ApiResult.Success -> {
            val response = block(result.value)
            emit(
                if (response.isSuccess) {
                    ApiResult.Success(response.data ?: FlowHelper.newInstance(R::class.java))
                } else {
                    response.asApiResultFailure(FlowHelper.format(response))
                }
            )
        }

        is ApiResult.Failure -> emit(result)
    }
}

/**
 * 上一个请求成功后，接上 [block] 给出的结果流；失败原样传下去。
 */
fun <T, R> Flow<ApiResult<T>>.transformApiResultFlow(
    block: suspend (T) -> Flow<ApiResult<R>>
): Flow<ApiResult<R>> = transform { result ->
    when (result) {
        is ApiResult.Success -> emitAll(block(result.value))
        is ApiResult.Failure -> emit(result)
    }
}
