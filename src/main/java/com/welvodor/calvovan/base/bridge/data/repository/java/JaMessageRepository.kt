package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewCircleApplyRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo
import com.welvodor.calvovan.base.bridge.module.message.NewFansMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo
import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a Flow of ApiResult. The feedback flag, clear result and total count may be
 * null; the message list and the pages are non-null.
 */
interface JaMessageRepository {

    //获取消息统计列表

    suspend fun getMessageList(): Flow<ApiResult<List<MessageInfo>>>

    //获取点赞消息列表

    suspend fun getZangMessageList(req: JaPageReq): Flow<ApiResult<PageInfo<ZangMessageInfo>>>

    //获取回复消息列表

    suspend fun getReplyMessageList(req: JaPageReq): Flow<ApiResult<PageInfo<ReplyMessageInfo>>>

    //获取@消息列表

    suspend fun getMentionMessageList(req: JaPageReq): Flow<ApiResult<PageInfo<MentionMessageInfo>>>

    //获取新的粉丝信息列表
    suspend fun getNewFansMessageList(req: JaPageReq): Flow<ApiResult<PageInfo<NewFansMessageInfo>>>

    //获取系统消息信息
    suspend fun getSystemMessageList(req: JaPageReq): Flow<ApiResult<PageInfo<SystemMessageInfo>>>

    //建议反馈是否进行消息通知

    suspend fun hasFeedbackMessage(): Flow<ApiResult<Boolean?>>

    //清除指定消息列表

    suspend fun clearMessage(type: String): Flow<ApiResult<String?>>

    // 获取消息总数
    suspend fun getMessageTotalCount(): Flow<ApiResult<Long?>>

    // 审核入圈申请
    suspend fun reviewCircleApply(circleId: String, isAgree: Boolean): Flow<ApiResult<JaReviewCircleApplyRes>>
}
