/*
 * Declares the statement data contract: each operation is a suspend function that returns a Flow
 * of ApiResult, so callers collect the flow to get either the payload or the failure that
 * ApiResult carries. The list and detail queries take request objects and yield PageInfo wrappers,
 * while billing and voucher reads take a statement id string.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPayeeInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementConfirmReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementVoucherReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPayeeInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementTipsRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementBillingInfo
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetail
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo
import kotlinx.coroutines.flow.Flow
import kotlin.Pair

interface JaStatementRepository {
    /**
     * 获取账单列表
     */
    suspend fun getStatementList(req: JaPageReq): Flow<ApiResult<PageInfo<CommonSection<StatementInfo>>>>

    /**
     * 红点检测
     */
    suspend fun hasStatementRedDot(): Flow<ApiResult<Pair<Boolean, Boolean>>>

    /**
     * 账单气泡
     */
    suspend fun getStatementTips(): Flow<ApiResult<JaStatementTipsRes>>

    /**
     * 收款人信息
     */
    suspend fun getPayeeInfo(req: JaPayeeInfoReq): Flow<ApiResult<JaPayeeInfoRes>>

    /**
     * 获取账单凭证
     */
    suspend fun getStatementPayVoucher(statementId: String): Flow<ApiResult<List<String>>>

    /**
     * 上传账单凭证
     */
    suspend fun publicStatementPayVoucher(req: JaStatementVoucherReq): Flow<ApiResult<JaPublicPayVoucherRes>>

    /**
     * 账单的账单详情
     */
    suspend fun getStatementDetail(req: JaStatementDetailReq): Flow<ApiResult<PageInfo<StatementDetail>>>

    /**
     * 获取账单的计费信息
     */
    suspend fun getStatementBillingInfo(id: String): Flow<ApiResult<StatementBillingInfo>>

    /**
     * 确认账单的计费
     */
    suspend fun confirmStatementBilling(req: JaStatementConfirmReq): Flow<ApiResult<Boolean>>
}
