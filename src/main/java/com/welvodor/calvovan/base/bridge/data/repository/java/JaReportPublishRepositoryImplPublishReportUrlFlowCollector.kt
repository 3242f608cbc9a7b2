/*
 * Casts each value to JaReportPublishRes and emits its fileUrl, turning null into an empty string;
 * any other type throws ClassCastException.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportPublishRes
import kotlinx.coroutines.flow.FlowCollector

class JaReportPublishRepositoryImplPublishReportUrlFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as JaReportPublishRes).fileUrl.orEmpty())
    }
}
