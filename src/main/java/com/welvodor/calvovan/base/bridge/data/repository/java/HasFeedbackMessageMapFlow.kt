/*
 * Turns the raw string flow into a Boolean flow by collecting upstream through a new
 * HasFeedbackMessageMapCollector per collect, which applies the "0" test to each string.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasFeedbackMessageMapFlow(
    private val upstream : Flow<String>,
) : Flow<Boolean>{
    override suspend fun collect(collector : FlowCollector<Boolean>){
        upstream.collect(HasFeedbackMessageMapCollector(collector))
    }
}
