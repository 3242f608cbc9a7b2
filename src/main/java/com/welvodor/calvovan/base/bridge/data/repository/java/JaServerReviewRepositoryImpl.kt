package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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

    override suspend fun getReviewPartsTagList(): Flow<ApiResult<List<ReviewTag>>> =
        FlowHelper.asFlow {
            // The parts, customer and engineer tag lists share one mapper, so a change to it
            // affects all three.
            javaApi.getReviewPartsTagList()
        }.map(jaReviewTagRemote2ModuleMapper::transform)
            .asApiResultFlow()

    override suspend fun getReviewPartsDetail(
        id: String, orderNumber: String
    ): Flow<ApiResult<CustomerReviewDetail>> =
        FlowHelper.asFlow {
            // Mapping runs before asApiResultFlow, so callers receive the mapped model, never the
            // remote type.
            javaApi.getReviewPartsDetail(id, orderNumber)
        }.map(jaCustomerReviewDetailRemote2ModuleMapper::transform)
            .asApiResultFlow()

    override suspend fun getReviewServerStatistics(goodTypeId: String): Flow<ApiResult<ReviewRoleInfo>> =
        FlowHelper.asFlow {
            // No mapper here. The API result is emitted unchanged, so its type must already be
            // ReviewRoleInfo.
            javaApi.getReviewServerStatistics(goodTypeId)
        }.map { it }
            .asApiResultFlow()

    override suspend fun getReviewCustomerTagList(): Flow<ApiResult<List<ReviewTag>>> =
        FlowHelper.asFlow {
            javaApi.getReviewCustomerTagList()
        }.map(jaReviewTagRemote2ModuleMapper::transform)
            .asApiResultFlow()

    override suspend fun getReviewEngineerTagList(): Flow<ApiResult<List<ReviewTag>>> =
        FlowHelper.asFlow {
            javaApi.getReviewEngineerTagList()
        }.map(jaReviewTagRemote2ModuleMapper::transform)
            .asApiResultFlow()

    override suspend fun getReviewServerDetail(orderNumber: String): Flow<ApiResult<List<CustomerReviewDetail>>> =
        FlowHelper.asFlow {
            // The server detail for one order number comes back as a list.
            javaApi.getReviewServerDetail(orderNumber)
        }.map(jaReviewCustomerDetailRemote2ModuleMapper::transform)
            .asApiResultFlow()

    override suspend fun getReviewServerList(req: JaReviewServerListReq): Flow<ApiResult<PageInfo<CustomerReviewDetail>>> =
        FlowHelper.asFlow {
            // Arguments are positional and must stay in the API's parameter order; swapping
            // levelType and qualityFlag would still compile if their types match.
            javaApi.getReviewServerList(
                req.pageNo,
                req.pageSize,
                req.levelType,
                req.qualityFlag,
                req.engineerNo
            )
        }.map {
            // Page number and size come from the request, not the response, so the returned
            // PageInfo echoes what the caller asked for. The !! throws NullPointerException inside
            // the flow if transformPageInfo returns null.
            jaReviewServerDetailRemote2ModuleMapper.transformPageInfo(
                it,
                PageInfo<CustomerReviewDetail>(
                    req.pageNo, req.pageSize
                )
            )!!
        }.asApiResultFlow()

    override suspend fun getReviewCustomerList(req: JaReviewCustomerListReq): Flow<ApiResult<PageInfo<EngineerReviewDetail>>> =
        FlowHelper.asFlow {
            // This customer list is also filtered by req.engineerNo, with the same positional
            // order as getReviewServerList.
            javaApi.getReviewCustomerList(
                req.pageNo,
                req.pageSize,
                req.levelType,
                req.qualityFlag,
                req.engineerNo
            )
        }.map {
            // Same paging rule as the engineer-reviewed list: pageNo and pageSize are taken from
            // req, and a null transformPageInfo result throws NullPointerException inside the
            // flow.
            jaEngineerReviewDetailRemote2ModuleMapper.transformPageInfo(
                it,
                PageInfo<EngineerReviewDetail>(
                    req.pageNo, req.pageSize
                )
            )!!
        }.asApiResultFlow()

    override suspend fun getReviewedRoleInfo(userId: String): Flow<ApiResult<ReviewRoleInfo>> =
        FlowHelper.asFlow {
            javaApi.getReviewedRoleInfo(userId)
        }.map(jaReviewCustomerInfoRemote2ModuleMapper::transform)
            .asApiResultFlow()

    override suspend fun getEngineerReviewDetail(orderNumber: String): Flow<ApiResult<ReviewDetailGroup>> =
        FlowHelper.asFlow {
            // This mapper's transform builds a ReviewDetailGroup, while its transformPageInfo
            // serves the paged customer list.
            javaApi.getEngineerReviewDetail(orderNumber)
        }.map(jaEngineerReviewDetailRemote2ModuleMapper::transform)
            .asApiResultFlow()

    override suspend fun reviewCustomer(req: JaReviewCustomerReq): Flow<ApiResult<String>> =
        FlowHelper.asFlow {
            // All three submit calls send the same seven fields from JaReviewCustomerReq. The
            // String result is passed on without mapping.
            javaApi.reviewCustomer(
                req.id,
                req.labelList,
                req.levelType,
                req.qualityFlag,
                req.orderNumber,
                req.userType,
                req.engineerId
            )
        }.asApiResultFlow()

    override suspend fun reviewParts(req: JaReviewCustomerReq): Flow<ApiResult<String>> =
        FlowHelper.asFlow {
            javaApi.reviewParts(
                req.id,
                req.labelList,
                req.levelType,
                req.qualityFlag,
                req.orderNumber,
                req.userType,
                req.engineerId
            )
        }.asApiResultFlow()

    override suspend fun reviewEngineer(req: JaReviewCustomerReq): Flow<ApiResult<String>> =
        FlowHelper.asFlow {
            javaApi.reviewEngineer(
                req.id,
                req.labelList,
                req.levelType,
                req.qualityFlag,
                req.orderNumber,
                req.userType,
                req.engineerId
            )
        }.asApiResultFlow()
}
