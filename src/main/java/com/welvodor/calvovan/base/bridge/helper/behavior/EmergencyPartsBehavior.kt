/*
 * Configures the emergency spare-parts order flow for ServiceBehavior through type codes, page
 * texts and flags that are all true for address, receipt, expected-time, remark, unit-price and
 * order-price handling. Catalogue calls build a JaClassifyTypeReq or a JaSearchPartsSeriesReq from
 * this behavior's serviceTypeStr and cartType and call JaServerClassifyRepository. Order creation
 * and expected-time lookups go through JaServerOrderRepository. Click handlers use
 * ServiceOrderJumpUtil to open the parts booking screen or the product search screen.
 * BehaviorManager returns a new instance for action type 3.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import kotlinx.coroutines.flow.Flow

class EmergencyPartsBehavior : ServiceBehavior {
    /**
     * serviceType, cartType and serviceActionType are all 3, while serviceTypeStr is the separate
     * text code "13" that the requests carry.
     */
    override val serviceType: Int
        get() = 3

    override val serviceTypeStr: String
        get() = "13"

    override val cartType: Int
        get() = 3

    override val cartTypeStr: String
        get() = "3"

    override val orderTypeStr: String
        get() = "3"

    override val serviceActionType: Int
        get() = 3

    override val pageChooseTitle: String
        get() = "选择备品/备件"

    override val searchListHeader: String
        get() = "选择备品/备件"

    override val pageBookTitle: String
        get() = "提交订单"

    override val pageSearchTitle: String
        get() = "搜索"

    override val searchViewHint: String
        get() = "请输入备品/备件名称搜索"

    override val cartNextButtonText: String
        get() = "下一步"

    override val requirementViewHint: String
        get() = ""

    /**
     * Both hasCartUnitPrice and hasUnitPrice are true here, while the add-install flow sets only
     * the cart flag to true.
     */
    override fun hasCartUnitPrice() = true

    override val expectTimePickerColumn: Int
        get() = 3

    override val hasHighRisk: Boolean
        get() = false

    override val chargesUrl: String
        get() = ""

    override fun hasUnitPrice(): Boolean = true

    override val hasEditAddress: Boolean
        get() = true

    override val hasEditReceipt: Boolean
        get() = true

    override val hasEditExpectTime: Boolean
        get() = true

    override val chargesDialogTitle: String
        get() = ""

    override val hasEditRemark: Boolean
        get() = true

    override val hasOrderPrice: Boolean
        get() = true


    override suspend fun apiCreateServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes>> {
        // Any orderTypeStr the caller set is replaced with this behavior's "3" before the
        // repository creates the order, and all other request fields pass through as given.
        return repository.createServerOrder(req.copy(orderTypeStr = orderTypeStr))
    }

    override suspend fun apiGetClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // The DTO is not read here, so the classify list depends only on serviceTypeStr and
        // cartType and no classify id is sent.
        return repository.getEmergencyAllClassifyList(
            JaClassifyTypeReq(serviceTypeStr = serviceTypeStr, cartType = cartType,)
        )
    }

    override suspend fun apiGetSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // This lists parts inside the second-level classify given by the DTO and takes keyword and
        // paging from the same DTO.
        return repository.searchEmergencyPartsSerialList(
            JaSearchPartsSeriesReq(
                secClassifyId = req.secClassifyId,
                keyword = req.keyword,
                serviceTypeStr = serviceTypeStr,
                cartType = cartType,
                pageNum = req.pageNum,
                pageSize = req.pageSize
            )
        )
    }

    override suspend fun apiSearchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // Unlike apiGetSerialList, this sends no classify id, only the keyword and paging, so the
        // search is not limited to one classify.
        return repository.searchEmergencyPartsSerialList(
            JaSearchPartsSeriesReq(
                keyword = req.keyword,
                serviceTypeStr = serviceTypeStr,
                cartType = cartType,
                pageNum = req.pageNum,
                pageSize = req.pageSize,
            )
        )
    }

    override suspend fun apiGetExpectTimeList(
        repository: JaServerOrderRepository
    ): Flow<ApiResult<List<ServerDay>>> {
        // This calls ServiceBehavior's default implementation with the same repository and changes
        // nothing.
        return super.apiGetExpectTimeList(repository)
    }

    override fun doOnNextButtonClick(intentData: BookIntentData) {
        // Only the pre-order id is passed, as partsOrderId, and the order number in BookIntentData
        // is not used.
        ServiceOrderJumpUtil.jumpBookEmergencyPartsActivity(
            partsOrderId = intentData.preOrderId
        )
    }


    override fun doOnSearchButtonClick(intentData: SearchIntentData) {
        // Only the cart price and amount are passed, and no classify id or order id is sent,
        // unlike the add-install search.
        ServiceOrderJumpUtil.jumpSearchEmergencyProductActivity(
            cartPrice = intentData.cartPrice,
            cartAmount = intentData.cartAmount
        )
    }

}
