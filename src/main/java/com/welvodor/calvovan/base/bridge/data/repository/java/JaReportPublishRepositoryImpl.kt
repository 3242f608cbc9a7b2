/*
 * Turns the report-publishing server calls into cold flows that wrap results in ApiResult. Each
 * method builds a flow that checks connectivity, calls the API proxy, logs the response's extData
 * and throws on a failed response. On success it emits the payload, which is then mapped to module
 * types, wrapped in ApiResult.Success and passed through catchNetworkError(null). Three methods
 * hand the raw fetch and the mapping to helper flows and functions, passing them this repository
 * instance. No request is sent until a flow is collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.report.ReportDetailInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportDetailRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The fields are public, and the helper flows and fetchers used below receive this instance.
 */
class JaReportPublishRepositoryImpl(
    val javaApi: JaReportPublishApi.Proxy,
    val db: AppDatabase,
    val jaServerPriClassifyRemote2ModuleMapper: JaServerPriClassifyRemote2ModuleMapper,
    val jaSearchServerSeriesRemote2ModuleMap: JaSearchServerSeriesRemote2ModuleMap,
    val jaReportDetailRemote2ModuleMap: JaReportDetailRemote2ModuleMap
) : JaReportPublishRepository {
    /**
     * Emits the classify list mapped one-to-one into ServerPrimaryClassify. A response with null
     * data becomes an empty list, not null.
     */
    override suspend fun getPrimarySecondaryClassifyList(): Flow<ApiResult<MutableList<ServerPrimaryClassify>?>> {
        return flow {
            // The check sits inside the flow builder, so it runs on each collection, not when this
            // method is called, and stops the request before it is sent.
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }
            val response: NetworkResponse<List<JaServerPriClassifyRes>> =
                javaApi.getPrimarySecondaryClassifyList()
            // This is logged before the success check, so extData is recorded for both successful
            // and failed responses.
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
            if (!response.isSuccess) {
                val fail = ResponseFormatter.format(response)
                LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $fail")
                // The error carried by the response is preferred. Otherwise a default
                // ApiErrorException is built from the code, the server message (or a generic
                // fallback text) and the formatted response.
                throw response.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg ?: "网络异常，请稍后重试",
                        fail
                    )
            }
            // A mutable copy is made so the null case below can substitute its own list.
            var data = response.data?.toMutableList()
            if (data == null) {
                try {
                    // Reflection builds an empty ArrayList. If that throws, the cause is logged
                    // and a generic parse exception replaces it.
                    val constructor = ArrayList::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    // 数据为空时通过反射创建默认实例
                    @Suppress("UNCHECKED_CAST")
                    data = constructor.newInstance() as MutableList<JaServerPriClassifyRes>
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
            }

            // By this point data is non-null, so the mapping step receives a list, possibly empty,
            // and its output has the same size.
            emit(data)
        }.map { it.mapTo(mutableListOf()) { res -> jaServerPriClassifyRemote2ModuleMapper.map(res) } }
            .map { ApiResult.Success(it) as ApiResult<MutableList<ServerPrimaryClassify>?> }
            .catchNetworkError(null)
    }

    override suspend fun getReportDetail(orderNumber: String): Flow<ApiResult<ReportDetailInfo>> {
        // fetchReportDetail runs inside the inner flow builder. That raw flow and this repository
        // go to ReportDetailMapFlow, and its output is then wrapped as Success.
        return ReportDetailMapFlow(flow<JaReportDetailRes> { fetchReportDetail(this@JaReportPublishRepositoryImpl, orderNumber) }, this)
            .map { ApiResult.Success(it) as ApiResult<ReportDetailInfo> }
            .catchNetworkError(null)
    }

    override suspend fun getSearchServerSerialList(req: JaSearchServerSerialListReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // The request is passed both to the fetch function and to the wrapping flow, so the page
        // mapping can see the same request.
        return SearchServerSerialListFlow(flow<JaPageRes<JaSearchServerSeriesRes>> { fetchSearchServerSerialList(this@JaReportPublishRepositoryImpl, req) }, req, this)
            .map { ApiResult.Success(it) as ApiResult<PageInfo<ServerSerial>> }
            .catchNetworkError(null)
    }

    override suspend fun getServerSerialList(req: JaSearchServerSerialListReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // The fetcher is created with this repository and the request, then invoked with the inner
        // flow's collector so its emissions feed this flow.
        return ServerSerialListFlow(flow<JaPageRes<JaSearchServerSeriesRes>> { ServerSerialListFetcher(this@JaReportPublishRepositoryImpl, req)(this) }, req, this)
            .map { ApiResult.Success(it) as ApiResult<PageInfo<ServerSerial>> }
            .catchNetworkError(null)
    }

    override suspend fun publishReport(req: JaReportPublishReq): Flow<ApiResult<String>> {
        return flow {
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }
            val response = javaApi.publishReport(req)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
            if (!response.isSuccess) {
                val fail = ResponseFormatter.format(response)
                LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $fail")
                throw response.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg ?: "网络异常，请稍后重试",
                        fail
                    )
            }
            // Only the file URL from the response body is emitted. It is null when the body is
            // null.
            emit(response.data?.fileUrl)
        }.map { ApiResult.Success(it) as ApiResult<String> }
            .catchNetworkError(null)
    }
}
