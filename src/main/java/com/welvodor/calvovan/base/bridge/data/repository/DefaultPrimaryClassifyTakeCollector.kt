/*
 * Each list from upstream is passed on with only its first nine entries, so twelve items become
 * nine and four stay four.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.PrimaryClassifyRes

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultPrimaryClassifyTakeCollector<T>(
    private val downstream: FlowCollector<List<PrimaryClassifyRes>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast to List is checked at runtime, so a non-list value throws ClassCastException
        // here.
        downstream.emit(
            (value as List<PrimaryClassifyRes>).take(9)
        )
    }
}
