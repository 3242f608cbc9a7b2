/*
 * Turns a flow of JaInterestedPopRes into a flow of NewerTaskInfo by wrapping each downstream
 * collector in NewerTaskInfoCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedPopRes
import com.welvodor.calvovan.base.bridge.module.user.NewerTaskInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewerTaskInfoFlow(private val upstream: Flow<JaInterestedPopRes>) :
    Flow<NewerTaskInfo> {
    override suspend fun collect(collector: FlowCollector<NewerTaskInfo>) {
        // Each collect call starts its own upstream collection with a fresh wrapper.
        upstream.collect(NewerTaskInfoCollector(collector))
    }
}
