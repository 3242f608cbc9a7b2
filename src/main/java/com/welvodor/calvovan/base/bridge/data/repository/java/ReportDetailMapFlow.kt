/*
 * Adapts a flow of JaReportDetailRes into a flow of ReportDetailInfo. Each collect collects the
 * upstream through a ReportDetailMapCollector, so the mapping runs lazily in the collector's
 * coroutine and upstream exceptions pass through unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportDetailRes
import com.welvodor.calvovan.base.bridge.module.service.report.ReportDetailInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportDetailMapFlow(
    private val upstream: Flow<JaReportDetailRes>,
    private val repository: JaReportPublishRepositoryImpl
) : Flow<ReportDetailInfo> {

    override suspend fun collect(collector: FlowCollector<ReportDetailInfo>) {
        upstream.collect(ReportDetailMapCollector(collector, repository))
    }
}
