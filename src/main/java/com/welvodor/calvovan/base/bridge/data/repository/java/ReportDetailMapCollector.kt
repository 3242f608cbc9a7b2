/*
 * Maps each JaReportDetailRes through the repository's jaReportDetailRemote2ModuleMap and emits
 * the resulting ReportDetailInfo downstream. It produces one output per input and suspends until
 * the downstream emit returns.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportDetailRes
import com.welvodor.calvovan.base.bridge.module.service.report.ReportDetailInfo
import kotlinx.coroutines.flow.FlowCollector

class ReportDetailMapCollector(
    private val downstream: FlowCollector<ReportDetailInfo>,
    private val repository: JaReportPublishRepositoryImpl
) : FlowCollector<JaReportDetailRes> {

    override suspend fun emit(value: JaReportDetailRes) {
        downstream.emit(repository.jaReportDetailRemote2ModuleMap.map(value))
    }
}
