/*
 * Declares the Retrofit endpoints for billing statements: the unconfirmed-statement flag, the
 * paged list, detail, confirmation, confirmation info, reminder tips, two pay-voucher calls and
 * the payee payment code. Every endpoint is a suspend POST returning NetworkResponse. Two take an
 * untyped body and two take a string map. The nested Proxy forwards to them, builds the map bodies
 * from a statement id and supplies Any() where no argument is needed, so callers pass only typed
 * requests or ids.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPayeeInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementConfirmReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementVoucherReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPayeeInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementBillingInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementRedDotRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementTipsRes
import com.welvodor.calvovan.base.net.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface JaServeStatementApi {

    /**
     * 获取账单是否有未确认的账单
     */
    @POST("api/server/v1/bill/billNum")
    suspend fun hasStatementRedDot(
        @Body req: Any
    ): NetworkResponse<JaStatementRedDotRes>

    /**
     * 账单列表-按状态查询
     */
    @POST("api/server/v1/bill/list")
    suspend fun getStatementList(
        @Body req: JaPageReq
    ): NetworkResponse<JaPageRes<JaStatementInfoRes>>

    /**
     * 获取账单详情
     */
    @POST("api/server/v1/bill/detail")
    suspend fun getStatementDetail(
        @Body req: JaStatementDetailReq
    ): NetworkResponse<JaStatementPageRes>

    /**
     * Posts a JaStatementConfirmReq and reports the result as a Boolean inside NetworkResponse
     * instead of a response object.
     */
    @POST("api/server/v1/bill/confirm")
    suspend fun confirmStatementBilling(
        @Body req: JaStatementConfirmReq
    ): NetworkResponse<Boolean>

    /**
     * The body is a raw string map rather than a request class. Proxy.getStatementBillingInfo
     * fills it with a single id entry.
     */
    @POST("api/server/v1/bill/confirmInfo")
    suspend fun getStatementBillingInfo(
        @Body req: Map<String, String>
    ): NetworkResponse<JaStatementBillingInfoRes>

    @POST("api/server/v1/bill/remind")
    suspend fun getStatementTips(
        @Body req: Any
    ): NetworkResponse<JaStatementTipsRes>

    /**
     * Sends a typed JaStatementVoucherReq, unlike getStatementPayVoucher below, which posts a map
     * and returns only strings.
     */
    @POST("api/server/v1/bill/payVoucher")
    suspend fun publicStatementPayVoucher(
        @Body req: JaStatementVoucherReq
    ): NetworkResponse<JaPublicPayVoucherRes>

    /**
     * Returns a list of strings, and Proxy.getStatementPayVoucher builds the map body from the
     * statement id.
     */
    @POST("api/server/v1/bill/getPayVoucher")
    suspend fun getStatementPayVoucher(
        @Body req: Map<String, String>
    ): NetworkResponse<List<String>>

    /**
     * Sits under the order path rather than the bill path, but is grouped here with the statement
     * calls.
     */
    @POST("api/server/v1/order/paymentCode")
    suspend fun getPayeeInfo(
        @Body req: JaPayeeInfoReq
    ): NetworkResponse<JaPayeeInfoRes>

    /**
     * Wraps [api] and builds request bodies from plain arguments.
     */
    class Proxy(val api: JaServeStatementApi) {

        suspend fun confirmStatementBilling(
            req: JaStatementConfirmReq
        ): NetworkResponse<Boolean> = api.confirmStatementBilling(req)

        suspend fun getPayeeInfo(
            req: JaPayeeInfoReq
        ): NetworkResponse<JaPayeeInfoRes> = api.getPayeeInfo(req)

        // Builds a one-entry map keyed "id", so getStatementBillingInfo("42") posts a body with id
        // set to "42". getStatementPayVoucher uses the same key, and renaming it changes the body
        // both calls send.
        suspend fun getStatementBillingInfo(
            statementId: String
        ): NetworkResponse<JaStatementBillingInfoRes> =
            api.getStatementBillingInfo(mapOf("id" to statementId))

        suspend fun getStatementDetail(
            req: JaStatementDetailReq
        ): NetworkResponse<JaStatementPageRes> = api.getStatementDetail(req)

        suspend fun getStatementList(
            req: JaPageReq
        ): NetworkResponse<JaPageRes<JaStatementInfoRes>> = api.getStatementList(req)

        // Sends the same one-entry id map as getStatementBillingInfo, here to the getPayVoucher
        // endpoint.
        suspend fun getStatementPayVoucher(
            statementId: String
        ): NetworkResponse<List<String>> =
            api.getStatementPayVoucher(mapOf("id" to statementId))

        // Needs no argument; the Any() only satisfies the endpoint's required body parameter.
        suspend fun getStatementTips(): NetworkResponse<JaStatementTipsRes> =
            api.getStatementTips(Any())

        // Works like getStatementTips: a fresh Any() is the body, and the reply carries the
        // JaStatementRedDotRes flag data.
        suspend fun hasStatementRedDot(): NetworkResponse<JaStatementRedDotRes> =
            api.hasStatementRedDot(Any())

        // Forwards the voucher request unchanged and returns the typed JaPublicPayVoucherRes.
        suspend fun publicStatementPayVoucher(
            req: JaStatementVoucherReq
        ): NetworkResponse<JaPublicPayVoucherRes> = api.publicStatementPayVoucher(req)
    }
}
