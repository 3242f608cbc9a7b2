/*
 * Fetches one page of server notices through JaNoticeApi.Proxy and exposes it as a cold Flow of
 * ApiResult, so nothing runs until the caller collects it. The flow checks connectivity, calls the
 * API and turns a failed response into a thrown exception. If the response has no data, it uses an
 * empty JaPageRes instead. It then maps the page through JaPageInfoMapper and the injected notice
 * mapper, wraps it in ApiResult.Success, and leaves every thrown error to catchNetworkError.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaNoticeApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerNoticeListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerNoticeInfoRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.notice.ServerNoticeInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * 通知消息
 *
 */
class JaNoticeRepositoryImpl(
    val javaApi: JaNoticeApi.Proxy,
    val db: AppDatabase,
    val jaServerNoticeRemote2ModuleMapper: JaServerNoticeRemote2ModuleMapper
) : JaNoticeRepository {

    override suspend fun getServerNoticeList(req: JaServerNoticeListReq): Flow<ApiResult<PageInfo<ServerNoticeInfo>>> {
        return flow<JaPageRes<JaServerNoticeInfoRes>> {
            // Checking first means no request is made while offline; the NoNetException skips both
            // maps below and goes to catchNetworkError.
            if (!NetworkUtils.isNetworkAvailable()) {
                throw NoNetException()
            }
            val response = javaApi.getServerNoticeList(req)
            LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
            if (!response.isSuccess) {
                val formatted = ResponseFormatter.format(response)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : " + formatted)
                // An error carried by the response wins; otherwise a default ApiErrorException is
                // built from the code, errMsg or a fixed fallback text, and the formatted
                // response.
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
                    formatted
                )
            }
            // 服务端未返回数据时，用无参构造创建空对象
            val data = response.data ?: try {
                val constructor = JaPageRes::class.java.getDeclaredConstructor()
                // Makes a non-public constructor callable as well.
                constructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                constructor.newInstance() as JaPageRes<JaServerNoticeInfoRes>
            } catch (e: Exception) {
                // Any reflection failure, such as a missing or throwing constructor, is logged and
                // replaced by a generic Exception, which catchNetworkError then receives.
                LogUtils.logException(e)
                throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
            }
            // Exactly one page is emitted per collection.
            emit(data)
        }.cancellable().map {
            // The request is passed along with the page, and each notice item is converted by the
            // injected mapper.
            JaPageInfoMapper.convertPageInfo(req, it) { jaServerNoticeRemote2ModuleMapper.map(it) }
        }.map {
            // Only pages that passed every check above reach this step, so success is never
            // wrapped for a failed call.
            ApiResult.Success(it)
        }.catchNetworkError(null)
    }

}
