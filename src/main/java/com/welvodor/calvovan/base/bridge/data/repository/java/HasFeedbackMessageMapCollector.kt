package com.welvodor.calvovan.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector

internal class HasFeedbackMessageMapCollector(
    private val downstream : FlowCollector<Boolean>
) : FlowCollector<String>{
    override suspend fun emit(value : String){
        // Any value other than "0" counts as a feedback message being present
        val res = value != "0"
        downstream.emit(res)
    }
}
