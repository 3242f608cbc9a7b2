/*
 * Describes the per-category settings and actions a service flow reads: type codes, page titles
 * and hints, switches for prices and editable fields, navigation on button clicks, and repository
 * calls for classifications, serials, expected times and order creation. Implementations supply
 * every member except apiGetExpectTimeList, whose default body queries by serviceType. The API
 * methods are suspend functions that return a Flow of ApiResult, so callers invoke them from a
 * coroutine and then collect the flow.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import kotlinx.coroutines.flow.Flow

interface ServiceBehavior {

    /**
     * 分类id
     */
    val serviceType: Int

    /**
     * 分类唯一
     */
    val serviceTypeStr: String

    /**
     * Integer form of the cart type; FenveNiaBehavior derives cartTypeStr and orderTypeStr from
     * it.
     */
    val cartType: Int

    val cartTypeStr: String

    /**
     * 服务行为类型
     */
    val serviceActionType: Int

    /**
     * 下单类型
     */
    val orderTypeStr: String

    /**
     * 是否有价格
     */
    fun hasUnitPrice(): Boolean

    /**
     * 购物车是否有单价
     */
    fun hasCartUnitPrice(): Boolean

    /**
     * 购物车下一步按钮文字
     */
    val cartNextButtonText: String

    /**
     * Column count for the expected-time picker, given as a plain number with no range enforced
     * here.
     */
    val expectTimePickerColumn: Int

    /**
     * 选择服务标题
     */
    val pageChooseTitle: String
    val searchListHeader: String
    val searchViewHint: String

    /**
     * 搜索页文字提示
     */
    val pageSearchTitle: String

    /**
     * 预约页标题
     */
    val pageBookTitle: String

    /**
     * 是否能编辑备注信息
     */
    val hasEditRemark: Boolean

    /**
     * 是否能编辑收货人信息
     */
    val hasEditReceipt: Boolean

    /**
     * 是否能编辑地址
     */
    val hasEditAddress: Boolean

    /**
     * 是否可以编辑期望时间
     */
    val hasEditExpectTime: Boolean

    /**
     * 是否发生高风险地点
     */
    val hasHighRisk: Boolean

    /**
     * 提交订单-留言增加描述信息
     */
    val requirementViewHint: String

    /**
     * URL and title that go together for a charges dialog.
     */
    val chargesUrl: String
    val chargesDialogTitle: String
    /**
     * Navigation hooks that receive the screen's intent data and return nothing, so any result
     * comes back only through the screen they open.
     */
    fun doOnSearchButtonClick(intentData: SearchIntentData)
    fun doOnNextButtonClick(intentData: BookIntentData)

    /**
     * 互斥显示
     */
    val hasOrderPrice: Boolean

    /**
     * Each request type is paired with its own repository type, and an implementation decides
     * which repository call to make and what to send.
     */
    suspend fun apiGetClassifyList(
        repository: JaServerClassifyRepository, req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>>

    suspend fun apiGetSerialList(
        repository: JaServerClassifyRepository, req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>>

    suspend fun apiSearchSerialList(
        repository: JaServerClassifyRepository, req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>>

    /**
     * The only member with a default body: it asks the order repository for expected-time days
     * keyed by the integer serviceType, not serviceTypeStr, so an implementation with serviceType
     * 4 queries with 4.
     */
    suspend fun apiGetExpectTimeList(
        repository: JaServerOrderRepository
    ): Flow<ApiResult<List<ServerDay>>> {
        return repository.getExpectTimeList(serviceType)
    }

    /**
     * Implementations receive the whole create-order request and may change fields before
     * submitting it, as FenveNiaBehavior does when it sets orderType.
     */
    suspend fun apiCreateServerOrder(
        repository: JaServerOrderRepository, req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes>>
}
