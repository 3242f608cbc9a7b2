package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.utils.BooleanUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each raw response value into a Boolean through BooleanUtils.isTrue, with one emission per
 * upstream value.
 */
internal class OrderModifyAddressMapFlow(private val upstream: Flow<Any>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            collector.emit(BooleanUtils.isTrue(value))
        }
    }
}
