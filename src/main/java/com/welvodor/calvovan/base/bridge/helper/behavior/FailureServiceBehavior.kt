/*
 * Fixes the failure-handling flow: its API methods call the failure-specific repository endpoints,
 * and its properties hold the codes, screen texts and feature flags for that flow. Each API method
 * builds its request from the caller's DTO plus this object's own serviceTypeStr and cartType, so
 * callers only pass paging, keyword and category input. The two click handlers forward intent data
 * to ServiceOrderJumpUtil to open the next failure screen. The class keeps no mutable state, so
 * one instance can be reused across screens.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant

class FailureServiceBehavior : ServiceBehavior {

    /**
     * Builds the classify request from the DTO's firstClassifyId plus serviceTypeStr "11" and
     * cartType 1, then calls the failure-only classify endpoint.
     */
    override suspend fun apiGetClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ) =
        repository.getFailureAllClassifyList(
            JaClassifyTypeReq(
                type = req.firstClassifyId,
                serviceType = serviceTypeStr,
                cartType = cartType
            )
        )

    /**
     * Lists series under a second-level category: serviceThirdId takes req.secClassifyId,
     * serviceClassifyId stays null and type = 1 marks this mode. apiSearchSerialList uses the same
     * endpoint with the opposite pairing.
     */
    override suspend fun apiGetSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ) =
        repository.searchFailureServerSerialList(
            JaSearchServerSeriesReq(
                serviceClassifyId = null,
                serviceThirdId = req.secClassifyId,
                name = req.keyword,
                serviceType = serviceTypeStr,
                cartType = cartType,
                page = req.pageNum,
                size = req.pageSize,
                type = 1,
                serviceCondition = null
            )
        )

    /**
     * Keyword search within a classify: serviceClassifyId is set, serviceThirdId is null and type
     * = 2. Swapping these values would send a search as a category listing. Page and size are
     * taken from the DTO unchecked.
     */
    override suspend fun apiSearchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ) =
        repository.searchFailureServerSerialList(
            JaSearchServerSeriesReq(
                serviceClassifyId = req.serviceClassifyId,
                serviceThirdId = null,
                name = req.keyword,
                serviceType = serviceTypeStr,
                cartType = cartType,
                page = req.pageNum,
                size = req.pageSize,
                type = 2,
                serviceCondition = null
            )
        )

    /**
     * Passes the classify id and the current cart price and amount to the failure search screen,
     * so the cart totals carry over.
     */
    override fun doOnSearchButtonClick(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchFailureSeriesActivity(
            intentData.classifyId,
            intentData.cartPrice,
            intentData.cartAmount
        )
    }

    /**
     * copy leaves the caller's request object untouched and overrides only orderSource, so an
     * order created here is tagged "1" whatever source the caller set.
     */
    override suspend fun apiCreateServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ) =
        repository.createServerOrder(req.copy(orderSource = orderTypeStr))

    /**
     * Only preOrderId is handed to the booking screen.
     */
    override fun doOnNextButtonClick(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookFailureServerActivity(intentData.preOrderId)
    }

    /**
     * serviceType, orderTypeStr, cartType, cartTypeStr and serviceActionType are all 1 here. The
     * Str members are the string forms of the same codes, so change each pair together.
     */
    override val serviceType = 1

    override val orderTypeStr = "1"

    override val cartType = 1

    override val cartTypeStr = "1"

    override val serviceActionType = 1

    /**
     * Sent as serviceType in both the classify and series requests, and differs from the numeric
     * serviceType above.
     */
    override val serviceTypeStr = "11"

    override val pageChooseTitle = "选择故障产品"

    override val searchListHeader = "选择故障产品"

    /**
     * Left empty, while the install and on-site behaviors supply a hint.
     */
    override val requirementViewHint = ""

    override val pageSearchTitle = "搜索"

    override val searchViewHint = "请输入产品名称搜索"

    override val pageBookTitle = "预约服务"

    override val cartNextButtonText = "下一步"

    override val chargesDialogTitle = "保外故障处理-收费标准"

    /**
     * The charges page path is appended to the configured H5 base URL.
     */
    override val chargesUrl = BaseConstant.Config.URL_H5 + "h5/app/service/fault"

    override val hasOrderPrice = true

    /**
     * The unit-price flags are functions rather than vals. Here the item unit price is hidden and
     * the cart unit price is shown.
     */
    override fun hasUnitPrice() = false

    override fun hasCartUnitPrice() = true

    override val hasEditRemark = true

    override val hasEditReceipt = true

    override val hasEditAddress = true

    override val hasEditExpectTime = true

    /**
     * The high-risk option is on for this flow.
     */
    override val hasHighRisk = true

    /**
     * The expected-time picker shows three columns.
     */
    override val expectTimePickerColumn = 3

}
