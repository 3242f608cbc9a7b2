/*
 * Declares report-publishing data calls for paged server serial lists, report publishing, report
 * detail by order number and the classify list. Every result type is nullable inside ApiResult, so
 * callers must handle a success that carries null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.report.ReportDetailInfo
import kotlinx.coroutines.flow.Flow

interface JaReportPublishRepository {

    /**
     * Shares its request and paged result types with getServerSerialList below, so one request
     * object can feed either call.
     */
    suspend fun getSearchServerSerialList(req: JaSearchServerSerialListReq): Flow<ApiResult<PageInfo<ServerSerial>?>>

    suspend fun publishReport(req: JaReportPublishReq): Flow<ApiResult<String?>>

    suspend fun getServerSerialList(req: JaSearchServerSerialListReq): Flow<ApiResult<PageInfo<ServerSerial>?>>

    suspend fun getReportDetail(orderNumber: String): Flow<ApiResult<ReportDetailInfo?>>

    suspend fun getPrimarySecondaryClassifyList(): Flow<ApiResult<MutableList<ServerPrimaryClassify>?>>
}
