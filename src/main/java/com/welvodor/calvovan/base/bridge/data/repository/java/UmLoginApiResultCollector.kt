/*
 * Forwards each upstream value wrapped in ApiResult.Success, cast to a nullable UserInfo. A
 * non-null value of another type fails the cast with ClassCastException.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class UmLoginApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<UserInfo?>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            ApiResult.Success(
                value as UserInfo?
            )
        )
    }

}
