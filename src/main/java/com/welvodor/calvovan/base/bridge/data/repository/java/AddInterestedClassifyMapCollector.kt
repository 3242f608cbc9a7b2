/*
 * Replaces every upstream value with the fixed primaryList and passes that list to the downstream
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.FlowCollector

class AddInterestedClassifyMapCollector<T>(
    private val downstream: FlowCollector<List<PrimaryClassify>>,
    private val primaryList: List<PrimaryClassify>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is never read, so three upstream emissions deliver the same list three times.
        downstream.emit(primaryList)
    }
}
