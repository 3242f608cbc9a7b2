/*
 * Declares the Retrofit endpoints for the message centre: five typed, paged message lists, the
 * unread total, review of circle applications, clearing messages, the message index and the
 * feedback unread status. All five list methods post to one URL. The Proxy tells them apart by the
 * type code it puts into JaChildMessageReq, and each interface method parses the reply into its
 * own item type. Callers pass a plain JaPageReq, and the Proxy copies its page number and page
 * size across.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaChildMessageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClearMessageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCircleApplyReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMentionMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaNewFansMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReplyMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewCircleApplyRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSystemMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaZangMessageRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface JaMessageApi {
    /**
     * This call shares its URL and body type with the other four list calls. Only the type code
     * inside the body and the declared response type differ.
     */
    @POST(GET_NEW_FANS_MESSAGE_LIST_URL)
    suspend fun getNewFansMessageList(@Body req: JaChildMessageReq): NetworkResponse<JaPageRes<JaNewFansMessageRes>>

    @POST(GET_ZAN_MESSAGE_LIST_URL)
    suspend fun getZangMessageList(@Body req: JaChildMessageReq): NetworkResponse<JaPageRes<JaZangMessageRes>>

    @POST(GET_SYSTEM_MESSAGE_LIST_URL)
    suspend fun getSystemMessageList(@Body req: JaChildMessageReq): NetworkResponse<JaPageRes<JaSystemMessageRes>>

    @POST(GET_REPLY_MESSAGE_LIST_URL)
    suspend fun getReplyMessageList(@Body req: JaChildMessageReq): NetworkResponse<JaPageRes<JaReplyMessageRes>>

    @POST(GET_MENTION_MESSAGE_LIST_URL)
    suspend fun getMentionMessageList(@Body req: JaChildMessageReq): NetworkResponse<JaPageRes<JaMentionMessageRes>>

    @GET(GET_TOTAL_COUNT_MESSAGE_URL)
    suspend fun getMessageTotalCount(): NetworkResponse<Long>

    @POST(REVIEW_CIRCLE_APPLY)
    suspend fun reviewCircleApply(@Body req: JaReviewCircleApplyReq): NetworkResponse<JaReviewCircleApplyRes>

    @POST(CLEAR_MESSAGE_URL)
    suspend fun clearMessage(@Body req: JaClearMessageReq): NetworkResponse<String>

    @POST(GET_MESSAGE_LIST_URL)
    suspend fun getMessageList(): NetworkResponse<List<JaMessageRes>>

    @GET(HAS_FEEDBACK_MESSAGE)
    suspend fun hasFeedbackMessage(): NetworkResponse<String>

    // Message type codes: 1 like, 2 reply, 3 new fans, 4 mention, 5 system
    class Proxy(val api: JaMessageApi) {
        // For example, pageNum 2 and pageSize 20 give JaChildMessageReq("3", 2, 20). The argument
        // order is type, page number, page size.
        suspend fun getNewFansMessageList(req: JaPageReq) = api.getNewFansMessageList(
            JaChildMessageReq("3", req.pageNum, req.pageSize)
        )

        suspend fun getZangMessageList(req: JaPageReq) = api.getZangMessageList(
            JaChildMessageReq("1", req.pageNum, req.pageSize)
        )

        suspend fun getSystemMessageList(req: JaPageReq) = api.getSystemMessageList(
            JaChildMessageReq("5", req.pageNum, req.pageSize)
        )

        suspend fun getReplyMessageList(req: JaPageReq) = api.getReplyMessageList(
            JaChildMessageReq("2", req.pageNum, req.pageSize)
        )

        suspend fun getMentionMessageList(req: JaPageReq) = api.getMentionMessageList(
            JaChildMessageReq("4", req.pageNum, req.pageSize)
        )

        // "1" approves the application, "-1" rejects it
        suspend fun reviewCircleApply(circleId: String, isAgree: Boolean) = api.reviewCircleApply(
            JaReviewCircleApplyReq(circleId, if (isAgree) "1" else "-1")
        )

        // The type string passes through unchanged, and no mapping from the list type codes
        // happens here. The caller must therefore supply the exact value the server expects.
        suspend fun clearMessage(type: String) = api.clearMessage(JaClearMessageReq(type))

        suspend fun getMessageList() = api.getMessageList()

        suspend fun getMessageTotalCount() = api.getMessageTotalCount()

        suspend fun hasFeedbackMessage() = api.hasFeedbackMessage()

    }

    /**
     * The five list constants hold the same path. Changing one of them alone moves only that list
     * to a different endpoint.
     */
    companion object {
        private const val GET_MENTION_MESSAGE_LIST_URL = "circle/v1/message/list"

        private const val GET_ZAN_MESSAGE_LIST_URL = "circle/v1/message/list"

        private const val GET_SYSTEM_MESSAGE_LIST_URL = "circle/v1/message/list"

        private const val GET_REPLY_MESSAGE_LIST_URL = "circle/v1/message/list"

        private const val GET_NEW_FANS_MESSAGE_LIST_URL = "circle/v1/message/list"


        private const val GET_TOTAL_COUNT_MESSAGE_URL = "circle/v1/message/queryAllUnReadMessage"

        private const val REVIEW_CIRCLE_APPLY = "circle/v1/circleMember/auditApplyAddCircle"

        private const val CLEAR_MESSAGE_URL = "circle/v1/message/batchReadMessage"

        private const val GET_MESSAGE_LIST_URL = "circle/v1/message/index"

        /**
         * This path uses the api/server prefix, while the other paths in this interface use
         * circle.
         */
        private const val HAS_FEEDBACK_MESSAGE = "api/server/v1/feedback/unReadStatus"
    }

}
