/*
 * Fixes the on-site, factory-resident flow: its API methods call the on-site repository endpoints,
 * and its properties hold that flow's codes, texts and feature flags. Requests combine the
 * caller's DTO with serviceTypeStr "15" and cartType 8, and navigation goes through
 * ServiceOrderJumpUtil to the on-site search and booking screens. Unlike the other two behaviors,
 * serviceType and cartType differ here (5 and 8), so the two codes cannot stand in for each other.
 * High risk is turned off and the time picker is narrowed to one column.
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

class OnSiteServiceBehavior : ServiceBehavior {

    /**
     * Classify request for on-site service; cartType sends 8, not the serviceType value 5.
     */
    override suspend fun apiGetClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ) =
        repository.getOnSiteAllClassifyList(
            JaClassifyTypeReq(
                type = req.firstClassifyId,
                serviceType = serviceTypeStr,
                cartType = cartType
            )
        )

    /**
     * Category listing with type = 1: secClassifyId fills serviceThirdId and serviceClassifyId is
     * left null.
     */
    override suspend fun apiGetSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ) =
        repository.searchOnSiteServerSerialList(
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
     * Keyword search with type = 2: serviceClassifyId is filled and serviceThirdId is null. It
     * calls the same on-site endpoint as the listing above.
     */
    override suspend fun apiSearchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ) =
        repository.searchOnSiteServerSerialList(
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
     * Carries the classify id and cart price and amount into the on-site search screen.
     */
    override fun doOnSearchButtonClick(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchOnSiteSeriesActivity(
            intentData.classifyId,
            intentData.cartPrice,
            intentData.cartAmount
        )
    }

    /**
     * A copy of the request is sent with orderSource "5", taken from orderTypeStr, which follows
     * serviceType rather than cartType.
     */
    override suspend fun apiCreateServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ) =
        repository.createServerOrder(req.copy(orderSource = orderTypeStr))

    /**
     * The on-site booking screen receives only preOrderId.
     */
    override fun doOnNextButtonClick(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookOnSiteServiceActivity(intentData.preOrderId)
    }

    /**
     * The service code is 5, with orderTypeStr "5" as its string form.
     */
    override val serviceType = 5

    override val orderTypeStr = "5"

    /**
     * The cart code is 8; cartTypeStr and serviceActionType follow it instead of serviceType.
     */
    override val cartType = 8

    override val cartTypeStr = "8"

    override val serviceActionType = 8

    /**
     * Sent as serviceType in every classify and series request from this class.
     */
    override val serviceTypeStr = "15"

    override val pageChooseTitle = "选择陪产产品"

    override val searchListHeader = "选择陪产产品"

    override val requirementViewHint = "请描述具体驻厂陪产要求、适用场景等"

    override val pageSearchTitle = "搜索"

    override val searchViewHint = "请输入产品名称搜索"

    override val pageBookTitle = "预约服务"

    override val cartNextButtonText = "下一步"

    override val chargesDialogTitle = "驻厂陪产-收费标准"

    /**
     * The on-site charges path is appended to the H5 base URL.
     */
    override val chargesUrl = BaseConstant.Config.URL_H5 + "h5/app/service/residentCost"

    override val hasOrderPrice = true

    /**
     * Item unit price is hidden and cart unit price is shown.
     */
    override fun hasUnitPrice() = false

    override fun hasCartUnitPrice() = true

    override val hasEditRemark = true

    override val hasEditReceipt = true

    override val hasEditAddress = true

    override val hasEditExpectTime = true

    /**
     * The only behavior of the three that disables the high-risk option.
     */
    override val hasHighRisk = false

    /**
     * One column in the expected-time picker, where the other two behaviors use three.
     */
    override val expectTimePickerColumn = 1

}
