/*
 * Builds one Flow per service-review query or submission, and wraps most of them in ApiResult with
 * asApiResultFlow. Each flow is built by helper classes or functions that receive this repository
 * instance, whose public fields hold the API proxy, the database and the remote-to-module mappers.
 * A read is usually two stages: a fetching flow feeds a mapping flow that turns remote data into
 * module types such as ReviewTag or CustomerReviewDetail. The flow { } blocks run only when
 * collected, so calling these suspend methods does not start a request by itself.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.asApiResultFlow
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewServerDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewServerListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetailGroup
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag

import com.welvodor.calvovan.base.bridge.data.repository.java.getEngineerReviewDetail as engineerReviewDetail
import com.welvodor.calvovan.base.bridge.data.repository.java.getReviewCustomerList as reviewCustomerList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 服务评价 仓库实现
 */
class JaServerReviewRepositoryImpl(
    val javaApi: JaServerReviewApi.Proxy,
    val db: AppDatabase,
    val jaReviewTagRemote2ModuleMapper: JaReviewTagRemote2ModuleMapper,
    val jaCustomerReviewDetailRemote2ModuleMapper: JaCustomerReviewDetailRemote2ModuleMapper,
    val jaEngineerReviewDetailRemote2ModuleMapper: JaEngineerReviewDetailRemote2ModuleMapper,
    val jaReviewCustomerInfoRemote2ModuleMapper: JaReviewCustomerInfoRemote2ModuleMapper,
    val jaReviewCustomerDetailRemote2ModuleMapper: JaReviewCustomerDetailRemote2ModuleMapper,
    val jaReviewServerDetailRemote2ModuleMapper: JaReviewServerDetailRemote2ModuleMapper,
) : JaServerReviewRepository {

    /**
     * The fetching flow built from this repository is handed to the mapping flow, and
     * asApiResultFlow turns the mapped tag list into ApiResult values.
     */
    override suspend fun getReviewPartsTagList(): Flow<ApiResult<List<ReviewTag>>> =
        ReviewPartsTagListMapFlow(ReviewPartsTagListFlow(this), this)
            .asApiResultFlow()

    /**
     * ReviewPartsDetailFlowBody serves as the flow builder's collector block, so id and
     * orderNumber are captured now but used only when the flow is collected.
     */
    override suspend fun getReviewPartsDetail(
        id: String, orderNumber: String
    ): Flow<ApiResult<CustomerReviewDetail>> =
        ReviewPartsDetailMapFlow(flow(ReviewPartsDetailFlowBody(this, id, orderNumber)), this)
            .asApiResultFlow()

    /**
     * Inside flow { }, plain this is the FlowCollector, which is why the repository is named with
     * this@JaServerReviewRepositoryImpl. ServerStatisticsMapFlow is the only mapping wrapper here
     * that is not given the repository.
     */
    override suspend fun getReviewServerStatistics(goodTypeId: String): Flow<ApiResult<ReviewRoleInfo>> =
        ServerStatisticsMapFlow(flow { fetchServerStatistics(this@JaServerReviewRepositoryImpl, goodTypeId) })
            .asApiResultFlow()

    /**
     * Tag emission is left to emitReviewCustomerTags, and ReviewCustomerTagMapFlow converts what
     * it emits into ReviewTag values.
     */
    override suspend fun getReviewCustomerTagList(): Flow<ApiResult<List<ReviewTag>>> =
        ReviewCustomerTagMapFlow(flow { emitReviewCustomerTags(this@JaServerReviewRepositoryImpl) }, this)
            .asApiResultFlow()

    override suspend fun getReviewEngineerTagList(): Flow<ApiResult<List<ReviewTag>>> =
        ReviewEngineerTagListMapFlow(flow(ReviewEngineerTagListFlowBody(this)), this)
            .asApiResultFlow()

    /**
     * orderNumber reaches only the fetching flow, and the result is a list of details rather than
     * a single one.
     */
    override suspend fun getReviewServerDetail(orderNumber: String): Flow<ApiResult<List<CustomerReviewDetail>>> =
        JaServerReviewDetailMapFlow(ReviewServerDetailFlow(this, orderNumber), this)
            .asApiResultFlow()

    override suspend fun getReviewServerList(req: JaReviewServerListReq): Flow<ApiResult<PageInfo<CustomerReviewDetail>>> =
        // Page number and size come from the request, so the returned PageInfo echoes what the
        // caller asked for.
        JaServerReviewListMapFlow(flow { JaServerReviewListFlow(this@JaServerReviewRepositoryImpl, req)(this) }, req, this)
            .asApiResultFlow()

    /**
     * The aliased import calls the top-level extension; an unaliased call to getReviewCustomerList
     * would resolve to this member and recurse. The declared return type shows the extension
     * already yields ApiResult values, so no asApiResultFlow is applied here.
     */
    override suspend fun getReviewCustomerList(req: JaReviewCustomerListReq): Flow<ApiResult<PageInfo<EngineerReviewDetail>>> =
        // Same paging rule as the engineer-reviewed list: pageNo and pageSize are taken from req.
        reviewCustomerList(req)

    /**
     * userId is captured for fetchRoleInfo, and ReviewedRoleInfoMappingFlow produces the same
     * ReviewRoleInfo type as the statistics call, through a separate path.
     */
    override suspend fun getReviewedRoleInfo(userId: String): Flow<ApiResult<ReviewRoleInfo>> =
        ReviewedRoleInfoMappingFlow(flow { fetchRoleInfo(this@JaServerReviewRepositoryImpl, userId) }, this)
            .asApiResultFlow()

    /**
     * The alias keeps the call off this member of the same name, in the same way as the customer
     * list.
     */
    override suspend fun getEngineerReviewDetail(orderNumber: String): Flow<ApiResult<ReviewDetailGroup>> =
        // Type "0" details are the customer's review, the others the engineer's.
        engineerReviewDetail(orderNumber)
            .asApiResultFlow()

    override suspend fun reviewCustomer(req: JaReviewCustomerReq): Flow<ApiResult<String>> =
        // The String result is passed on without mapping.
        flow { emitReviewCustomer(this@JaServerReviewRepositoryImpl, req) }
            .asApiResultFlow()

    override suspend fun reviewParts(req: JaReviewCustomerReq): Flow<ApiResult<String>> =
        flow { emitReviewParts(this, req) }
            .asApiResultFlow()

    /**
     * Like reviewCustomer, the String result reaches asApiResultFlow without a mapping stage.
     */
    override suspend fun reviewEngineer(req: JaReviewCustomerReq): Flow<ApiResult<String>> =
        flow { emitReviewEngineer(this@JaServerReviewRepositoryImpl, req) }
            .asApiResultFlow()
}
