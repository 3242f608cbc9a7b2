/*
 * Each public method returns a flow. All of them except confirmStatementBilling build that flow
 * from step functions of this package. The list and detail map steps receive the original request
 * next to the response. The repository itself is passed to the steps that need its api, db or
 * mappers. Each method passes null to catchNetworkError.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.asApiResultFlow
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi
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
import kotlinx.coroutines.flow.flow

/**
 * 对账单仓库：每个方法由它自己的请求、转换和结果流文件接成（StatementDetailNetworkFlow、
 * StatementDetailMapFlow、StatementDetailApiResultFlow …），最后经 catchNetworkError 把异常转为
 * ApiResult.Failure。
 */
class JaStatementRepositoryImpl(
    val api: JaServeStatementApi.Proxy,
    val db: AppDatabase,
    val jaStatementInfoRemote2ModuleMapper: JaStatementInfoRemote2ModuleMapper,
    val jaStatementDetailRemote2ModuleMapper: JaStatementDetailRemote2ModuleMapper,
    val jaStatementDetailInfoRemote2ModuleMapper: JaStatementDetailInfoRemote2ModuleMapper
) : JaStatementRepository {

    /**
     * req goes to both the request and the map step. The request runs inside a flow builder, so
     * nothing is sent until the result is collected.
     */
    override suspend fun getStatementList(req: JaPageReq): Flow<ApiResult<PageInfo<CommonSection<StatementInfo>>>> =
        StatementListApiResultFlow(
            JaStatementListMapFlow(flow { emitStatementList(this@JaStatementRepositoryImpl, req) }, req, this)
        ).catchNetworkError(null)

    /**
     * The flow collector itself, not the repository, is handed to hasStatementRedDotFlow. The
     * mapped result is a pair of two flags.
     */
    override suspend fun hasStatementRedDot(): Flow<ApiResult<Pair<Boolean, Boolean>>> =
        HasStatementRedDotApiResultFlow(HasStatementRedDotMapFlow(flow { hasStatementRedDotFlow(this) }))
            .catchNetworkError(null)

    /**
     * No map step is used here, so the response type reaches the caller unchanged.
     */
    override suspend fun getStatementTips(): Flow<ApiResult<JaStatementTipsRes>> =
        StatementTipsApiResultFlow(flow { statementTipsFlow(this) }).catchNetworkError(null)

    /**
     * fetchPayeeInfo builds its flow from req directly, so no flow builder appears here.
     */
    override suspend fun getPayeeInfo(req: JaPayeeInfoReq): Flow<ApiResult<JaPayeeInfoRes>> =
        PayeeInfoApiResultFlow(fetchPayeeInfo(req)).catchNetworkError(null)

    /**
     * JaStatementPayVoucherFlow is the last step before catchNetworkError; there is no separate
     * ApiResult wrapper step.
     */
    override suspend fun getStatementPayVoucher(statementId: String): Flow<ApiResult<List<String>>> =
        JaStatementPayVoucherFlow(flow { emitStatementPayVoucher(this@JaStatementRepositoryImpl, statementId) })
            .catchNetworkError(null)

    override suspend fun publicStatementPayVoucher(req: JaStatementVoucherReq): Flow<ApiResult<JaPublicPayVoucherRes>> =
        PublicStatementPayVoucherApiResultFlow(publicStatementPayVoucherFlow(req)).catchNetworkError(null)

    /**
     * StatementDetailNetworkFlow takes the repository directly rather than going through a flow
     * builder. req reaches both it and the map step.
     */
    override suspend fun getStatementDetail(req: JaStatementDetailReq): Flow<ApiResult<PageInfo<StatementDetail>>> =
        StatementDetailApiResultFlow(StatementDetailMapFlow(StatementDetailNetworkFlow(this, req), req, this))
            .catchNetworkError(null)

    override suspend fun getStatementBillingInfo(id: String): Flow<ApiResult<StatementBillingInfo>> =
        StatementBillingInfoApiResultFlow(StatementBillingInfoMapFlow(fetchStatementBillingInfo(id)))
            .catchNetworkError(null)

    /**
     * This is the only method that calls api directly, through FlowHelper.asFlow and
     * asApiResultFlow, instead of through step functions.
     */
    override suspend fun confirmStatementBilling(req: JaStatementConfirmReq): Flow<ApiResult<Boolean>> =
        FlowHelper.asFlow { api.confirmStatementBilling(req) }.asApiResultFlow().catchNetworkError(null)
}
