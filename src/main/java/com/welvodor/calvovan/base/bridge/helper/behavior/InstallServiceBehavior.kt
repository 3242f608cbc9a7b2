/*
 * Fixes the installation and debugging flow: its API methods call the install-specific repository
 * endpoints, and its properties hold that flow's codes, screen texts and feature flags. Each
 * request joins the caller's DTO fields with this object's serviceTypeStr "12" and cartType 2. The
 * click handlers pass intent data on to ServiceOrderJumpUtil to open the install search and
 * booking screens. The class has no mutable state; its only inputs are the repository and request
 * arguments.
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

class InstallServiceBehavior : ServiceBehavior {

    /**
     * Classify list for installation: firstClassifyId comes from the DTO, and serviceType and
     * cartType come from this behavior.
     */
    override suspend fun apiGetClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ) =
        repository.getInstallAllClassifyList(
            JaClassifyTypeReq(
                type = req.firstClassifyId,
                serviceType = serviceTypeStr,
                cartType = cartType
            )
        )

    /**
     * Category listing mode: serviceThirdId carries secClassifyId, serviceClassifyId is null and
     * type = 1. The keyword is sent as name, so it also filters this listing.
     */
    override suspend fun apiGetSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ) =
        repository.searchInstallServerSerialList(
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
     * Search mode reverses the ids: serviceClassifyId is filled, serviceThirdId is null and type =
     * 2. Both modes call searchInstallServerSerialList, so type and the id pairing are the only
     * things that tell them apart.
     */
    override suspend fun apiSearchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ) =
        repository.searchInstallServerSerialList(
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
     * Opens the install search screen with the classify id and the cart's current price and
     * amount.
     */
    override fun doOnSearchButtonClick(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchInstallationSeriesActivity(
            intentData.classifyId,
            intentData.cartPrice,
            intentData.cartAmount
        )
    }

    /**
     * orderSource is replaced with "2" on a copy of the request, so the caller's object is not
     * changed.
     */
    override suspend fun apiCreateServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ) =
        repository.createServerOrder(req.copy(orderSource = orderTypeStr))

    /**
     * Only the pre-order id moves on to the install booking screen.
     */
    override fun doOnNextButtonClick(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookInstallationServiceActivity(intentData.preOrderId)
    }

    /**
     * serviceType, cartType and serviceActionType share the code 2, and orderTypeStr and
     * cartTypeStr repeat it as strings. Keep each numeric and string pair in step.
     */
    override val serviceType = 2

    override val orderTypeStr = "2"

    override val cartType = 2

    override val cartTypeStr = "2"

    override val serviceActionType = 2

    /**
     * Request-side service type code, used by all three repository requests in this class.
     */
    override val serviceTypeStr = "12"

    override val pageChooseTitle = "选择安装/调试产品"

    override val searchListHeader = "选择安装/调试产品"

    /**
     * This hint is shown for the requirement text input.
     */
    override val requirementViewHint = "请描述具体安装调试要求、适用场景等"

    override val pageSearchTitle = "搜索"

    override val searchViewHint = "请输入产品名称搜索"

    override val pageBookTitle = "预约服务"

    override val cartNextButtonText = "下一步"

    override val chargesDialogTitle = "安装调试-收费标准"

    /**
     * Install charges path added to the H5 base URL from BaseConstant.
     */
    override val chargesUrl = BaseConstant.Config.URL_H5 + "h5/app/service/install"

    override val hasOrderPrice = true

    /**
     * Item unit price is off and cart unit price is on, matching the failure behavior.
     */
    override fun hasUnitPrice() = false

    override fun hasCartUnitPrice() = true

    override val hasEditRemark = true

    override val hasEditReceipt = true

    override val hasEditAddress = true

    override val hasEditExpectTime = true

    /**
     * High-risk selection is enabled.
     */
    override val hasHighRisk = true

    /**
     * The expected-time picker uses three columns, as in the failure flow.
     */
    override val expectTimePickerColumn = 3

}
