/*
 * Turns a flow of ReportDetailInfo into a flow of ApiResult.Success values, with no caching. Each
 * call to collect collects the upstream again, and ReportDetailApiResultCollector wraps every item
 * before it reaches the caller.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.report.ReportDetailInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportDetailApiResultFlow(
    private val upstream: Flow<ReportDetailInfo>
) : Flow<ApiResult.Success<ReportDetailInfo>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<ReportDetailInfo>>) {
        upstream.collect(ReportDetailApiResultCollector(collector))
    }
}
