package com.welvodor.calvovan.base.bridge.data.remote

/**
 * 接口请求结果：成功时携带数据，失败时携带异常。
 * Repositories emit it at the end of each network flow; a failure is a value here, never thrown.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>() {
        /**
         * Same object as [data]; callers read it under either name.
         */
        val value: T get() = data
    }

    data class Failure(val throwable: Throwable) : ApiResult<Nothing>()
}
