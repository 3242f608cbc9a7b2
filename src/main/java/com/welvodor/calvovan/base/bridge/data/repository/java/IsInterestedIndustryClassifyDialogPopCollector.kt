/*
 * Same mapping as IsInterestedClassifyDialogPopCollector: emits true downstream only when the
 * value's isPop equals "1".
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector

class IsInterestedIndustryClassifyDialogPopCollector<T> constructor(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-JaInterestedPopRes value throws ClassCastException here; null isPop maps to false.
        val mapped = (value as com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedPopRes).isPop == "1"
        downstream.emit(mapped)
    }
}
