/*
 * Forwards each successful ApiResult's list of AreaData downstream and passes each failure's
 * throwable to setFail, without changing the layout state.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import kotlinx.coroutines.flow.FlowCollector

/**
 * <pre>
 *     desc   : 地址相关，转化http结果到实体类型 实现类
 * </pre>
 */
class AddressViewModelTransform5Collector<T>(
    private val collector: FlowCollector<List<AreaData>>,
    private val model: AddressViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emit = (value as ApiResult<*>)
        if (emit is ApiResult.Failure) {
            model.setFail(emit.throwable)
        }

        if (emit is ApiResult.Success) {
            // Only the List type is checked at runtime, so an element of the wrong type fails
            // later, when it is read as AreaData.
            val areas = emit.value as List<AreaData>
            collector.emit(areas)
        }
    }
}
