package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

/**
 * Wraps any value in ApiResult.Success with no check, so it never yields a failure.
 */
internal fun <T> wrapApiResultSuccess(value: T): ApiResult.Success<T> = ApiResult.Success(value)
