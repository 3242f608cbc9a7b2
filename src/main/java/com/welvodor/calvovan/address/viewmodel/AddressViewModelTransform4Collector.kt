/*
 * Routes each ApiResult either to AddressViewModel or downstream. A Failure sets a no-network or
 * error layout state, chosen by whether its throwable is a NoNetException, and then passes the
 * throwable to setFail. A Success forwards its String value to the collector.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * <pre>
 *     desc   : 地址相关，转化http结果到实体类型 实现类
 * </pre>
 */
class AddressViewModelTransform4Collector<T>(
    private val collector: FlowCollector<String>,
    private val model: AddressViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not an ApiResult throws ClassCastException here.
        val emit = (value as ApiResult<*>)
        if (emit is ApiResult.Failure) {
            val throwable = emit.throwable
            if (throwable is NoNetException) {
                // layout state shown when there is no network
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                // layout state shown for any other request error
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            model.setFail(throwable)
        }

        if (emit is ApiResult.Success) {
            // A payload that is not a String throws ClassCastException.
            val data = (emit.value as String)
            collector.emit(data)
        }
    }
}
