/*
 * Declares the data-access contract for order, address, service-introduction, review-tag and
 * debug-save calls. Every method is a suspend function that returns a Flow of ApiResult. A caller
 * first invokes the method and then collects the Flow to get either the typed payload or the
 * failure wrapped in ApiResult. The interface holds no shared state and requires no call order.
 * Requests go in either as a plain key, such as an order number, or as a dedicated request object.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaAddressListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveResp
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIntroduceDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderModifyAddressReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderDetail
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceComment
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow

interface JaServeRepository {

    suspend fun debugSave(req:JaDebugSaveReq): Flow<ApiResult<JaDebugSaveResp>>

    suspend fun getIntroduceCommentInfo(goodTypeId: String): Flow<ApiResult<IntroduceComment>>

    suspend fun orderFlow(orderNumber: String): Flow<ApiResult<List<OrderTrackTime>>>

    suspend fun getAcceptanceReminder(orderNumber: String): Flow<ApiResult<AcceptanceReminder>>

    suspend fun getIntroduceDetail(req: JaIntroduceDetailReq): Flow<ApiResult<IntroduceHomeData>>

    suspend fun getAddressList(req: JaAddressListReq): Flow<ApiResult<List<ContactAddress>>>

    /**
     * The orders come wrapped in PageInfo, so paging metadata travels with the items instead of a
     * bare List.
     */
    suspend fun getCustomerOrderList(req: JaCustomerOrderListReq): Flow<ApiResult<PageInfo<CustomerOrderItem>>>

    /**
     * The success payload is typed as Any, so this operation gives callers no typed result.
     */
    suspend fun customerOrderOperate(req: JaCustomerOrderOperateReq): Flow<ApiResult<Any>>

    suspend fun orderModifyAddress(req: JaOrderModifyAddressReq): Flow<ApiResult<Boolean>>

    suspend fun getCustomerOrderDetail(orderNumber: String): Flow<ApiResult<CustomerOrderDetail>>

    suspend fun getReviewTagList(type: Int): Flow<ApiResult<List<ReviewTag>>>

    /**
     * Both address writes report their outcome as a String payload rather than a ContactAddress,
     * so the updated addresses have to be read again through getAddressList.
     */
    suspend fun saveOrUpdateAddress(req: JaContactAddressUpdateReq): Flow<ApiResult<String>>
    suspend fun defaultOrDeleteAddress(req: JaContactAddressDefaultOrDeleteReq): Flow<ApiResult<String>>

}
