/*
 * Declares the review operations of the service: submitting customer, engineer and parts review
 * forms, and reading review details, tag lists, paged lists and role statistics. Every method is a
 * suspend function that returns a Flow of ApiResult, so a caller invokes it inside a coroutine and
 * then collects the flow to get the outcome. The three submit methods share one request type,
 * JaReviewCustomerReq, and each yields a String result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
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

/**
 * Paged queries take a request object and return a PageInfo of their items, the tag list queries
 * take no arguments, and the detail queries are keyed by order number, plus an id for parts.
 */
interface JaServerReviewRepository {

    //服务评价/维修评价

    //客户评价评价师表单
    suspend fun reviewCustomer(req: JaReviewCustomerReq): Flow<ApiResult<String>>

    //工程师评价表单
    suspend fun reviewEngineer(req: JaReviewCustomerReq): Flow<ApiResult<String>>

    //配件评价表单
    suspend fun reviewParts(req: JaReviewCustomerReq): Flow<ApiResult<String>>

    //评价师已评价角色数和差评率
    suspend fun getReviewedRoleInfo(userId: String): Flow<ApiResult<ReviewRoleInfo>>

    //查询工程师待评价详情
    suspend fun getEngineerReviewDetail(orderNumber: String): Flow<ApiResult<ReviewDetailGroup>>

    //查询配件评价详情
    suspend fun getReviewPartsDetail(id:String,orderNumber: String): Flow<ApiResult<CustomerReviewDetail>>

    //服务评价列表
    suspend fun getReviewServerList(req: JaReviewServerListReq): Flow<ApiResult<PageInfo<CustomerReviewDetail>>>

    //服务评价详情
    suspend fun getReviewServerDetail(orderNumber:String): Flow<ApiResult<List<CustomerReviewDetail>>>

    //客户评价标签列表
    suspend fun getReviewCustomerTagList(): Flow<ApiResult<List<ReviewTag>>>

    //工程师评价标签列表
    suspend fun getReviewEngineerTagList():Flow<ApiResult<List<ReviewTag>>>

    //配件 评价标签列表
    suspend fun getReviewPartsTagList():Flow<ApiResult<List<ReviewTag>>>

    //评价师待评价列表
    suspend fun getReviewCustomerList(req: JaReviewCustomerListReq): Flow<ApiResult<PageInfo<EngineerReviewDetail>>>

    //服务 统计角色数
    suspend fun getReviewServerStatistics(goodTypeId:String): Flow<ApiResult<ReviewRoleInfo>>




}
