/*
 * Emits a failure result for a Throwable raised while loading Door data, so the flow's collector
 * gets a result rather than an exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.asApiResultFailure
import com.welvodor.calvovan.base.bridge.data.local.entity.DoorEntity
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取 Door 数据出现异常时，发出失败结果
 */
class LoginRepositoryImplGetDoorCatch {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<DoorEntity>>,
        it: Throwable,
    ) {
        val result = asApiResultFailure(it)
        collector.emit(result)
    }
}
