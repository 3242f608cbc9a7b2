/*
 * Adapts a collector of NewerTaskInfo so it can receive JaInterestedPopRes values, converting each
 * value before passing it downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedPopRes
import com.welvodor.calvovan.base.bridge.module.user.NewerTaskInfo
import kotlinx.coroutines.flow.FlowCollector

class NewerTaskInfoCollector(private val downstream: FlowCollector<NewerTaskInfo>) :
    FlowCollector<JaInterestedPopRes> {
    override suspend fun emit(value: JaInterestedPopRes) {
        // The first flag is true only when isPop is "1", and the second only when isTaskFinish is
        // "0". Null text fields become empty strings.
        val newerTaskInfo = NewerTaskInfo(
            value.isPop == "1",
            value.isTaskFinish == "0",
            value.title ?: "",
            value.content ?: "",
            value.wattCoinSum ?: ""
        )
        downstream.emit(newerTaskInfo)
    }
}
