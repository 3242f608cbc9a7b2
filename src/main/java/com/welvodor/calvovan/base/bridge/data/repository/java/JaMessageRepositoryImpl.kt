/*
 * Exposes the message endpoints of JaMessageApi.Proxy as cold Flows of ApiResult, one method per
 * message category, plus the total count, feedback flag, clearing and circle-review actions. Each
 * method builds a source flow, wraps it in a Success and then routes it through
 * catchNetworkError(null). Paged list methods hand the raw response flow, the JaPageReq and the
 * repository itself to a per-category wrapper flow, which reaches the matching mapper through the
 * repository's fields. clearMessage alone spells out the request steps inline: network check,
 * call, logging, failure handling and result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaReplyMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMessageApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewCircleApplyRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo
import com.welvodor.calvovan.base.bridge.module.message.NewFansMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaNewFansMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReplyMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSystemMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaZangMessageRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The API proxy, database and six mappers are public constructor properties, so the wrapper flows
 * that receive this repository can read them; db is not used by any method in this class.
 */
class JaMessageRepositoryImpl(
    val api: JaMessageApi.Proxy,
    val db: AppDatabase,
    val jaMessageRemote2ModuleMap: JaMessageRemote2ModuleMap,
    val jaZangMessageRemote2ModuleMap: JaZangMessageRemote2ModuleMap,
    val jaReplyMessageRemote2ModuleMap: JaReplyMessageRemote2ModuleMap,
    val jaNewFansMessageRemote2ModuleMap: JaNewFansMessageRemote2ModuleMap,
    val jaMentionMessageRemote2ModuleMap: JaMentionMessageRemote2ModuleMap,
    val jaSystemMessageRemote2ModuleMap: JaSystemMessageRemote2ModuleMap,
) : JaMessageRepository {

    /**
     * The source flow is filled by collectMessageList with the repository as its argument, and
     * MessageListMapFlow turns the emitted List of JaMessageRes into the List of MessageInfo that
     * is wrapped as Success.
     */
    override suspend fun getMessageList(): Flow<ApiResult<List<MessageInfo>>> =
        MessageListMapFlow(flow<List<JaMessageRes>> { collectMessageList(this@JaMessageRepositoryImpl) }, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    override suspend fun getMessageTotalCount(): Flow<ApiResult<Long>> =
        FlowHelper.asFlow { api.getMessageTotalCount() }
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The server value is read as a number and counts as a flag only when it is positive, so 3
     * gives true while 0 or a negative value gives false.
     */
    override suspend fun hasFeedbackMessage(): Flow<ApiResult<Boolean>> =
        FlowHelper.asFlow { api.hasFeedbackMessage() }.map { it.toInt() > 0 }
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The request goes to the page mapping as well as the API so the resulting PageInfo can be
     * built from the page that was asked for. The other paged list methods below follow the same
     * pattern.
     */
    override suspend fun getZangMessageList(req: JaPageReq): Flow<ApiResult<PageInfo<ZangMessageInfo>>> =
        ZangMessageListMapFlow(flow<JaPageRes<JaZangMessageRes>> { emitZangMessageList(this, req) }, req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    override suspend fun getReplyMessageList(req: JaPageReq): Flow<ApiResult<PageInfo<ReplyMessageInfo>>> =
        ReplyMessageListFlow(flow<JaPageRes<JaReplyMessageRes>> { getReplyMessageListAsFlow(this, req) }, req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    override suspend fun getNewFansMessageList(req: JaPageReq): Flow<ApiResult<PageInfo<NewFansMessageInfo>>> =
        JaMessageRepositoryImplGetNewFansMessageListMap(flow<JaPageRes<JaNewFansMessageRes>> { getNewFansMessageListAsFlow(this, req) }, req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * Unlike the other paged methods, the source flow comes ready-made from mentionMessageAsFlow
     * instead of a flow builder declared inline here.
     */
    override suspend fun getMentionMessageList(req: JaPageReq): Flow<ApiResult<PageInfo<MentionMessageInfo>>> =
        MentionMessageMapFlow(mentionMessageAsFlow(req), req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * fetchSystemMessageList gets both the repository and the flow collector, so the request and
     * the emission happen inside that call.
     */
    override suspend fun getSystemMessageList(req: JaPageReq): Flow<ApiResult<PageInfo<SystemMessageInfo>>> =
        SystemMessageListFlow(flow<JaPageRes<JaSystemMessageRes>> { fetchSystemMessageList(this@JaMessageRepositoryImpl, req, this) }, req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The emitted result is the type argument itself, not the response body, so a successful clear
     * of type "x" yields Success("x").
     */
    override suspend fun clearMessage(type: String): Flow<ApiResult<String>> {
        val source = flow {

            // The check runs before the request, so with no network the flow fails with
            // NoNetException and api.clearMessage is never called.
            if (!NetworkUtils.isNetworkAvailable()) {
                throw NoNetException()
            }
            val response = api.clearMessage(type)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            // On an unsuccessful response the whole response is formatted and logged before the
            // failure is raised, and that formatted text also goes into the default exception.
            if (!response.isSuccess) {
                val json = ResponseFormatter.format(response)
                LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $json")
                // An error object carried by the response wins; otherwise a default
                // ApiErrorException is built from the response code, its error message or a fixed
                // fallback text, and the formatted response.
                throw (response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code, response.errMsg ?: "网络异常，请稍后重试", json
                ))
            }
            // Without data in the response, fall back to an empty instance
            val data = response.data ?: try {
                // The no-argument String constructor is obtained and invoked by reflection; any
                // failure is logged and replaced by a generic exception with a fixed message.
                val declaredConstructor = String::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            // Whatever is emitted here is replaced by type in the following map, so this value
            // only signals that the call completed.
            emit(data)
        }.cancellable().map { type }
        // The Success wrapping happens after the map to type, so catchNetworkError sees the thrown
        // NoNetException or API exception as well as any error from the request itself.
        return source.map { ApiResult.Success(it) }.catchNetworkError(null)
    }

    override suspend fun reviewCircleApply(
        circleId: String,
        isAgree: Boolean
    ): Flow<ApiResult<JaReviewCircleApplyRes>> =
        FlowHelper.asFlow { api.reviewCircleApply(circleId, isAgree) }
            .map { ApiResult.Success(it) }.catchNetworkError(null)

}
