/*
 * Configures one service kind, 驻厂陪产, for the shared CommonServiceBehavior flow by overriding its
 * hooks with fixed constants. Series searches, series fetches and classify lists all call on-site
 * repository endpoints and send description ("15") as type and orderId ("8") as cartType. Order
 * creation stamps orderTypeStr ("5") onto the caller's request. Navigation and dialogs go through
 * ServiceOrderJumpUtil and ServiceTimeDialog, and every property getter returns a constant, so the
 * class holds no mutable state.
 */
package com.welvodor.calvovan.service.base.behavior

import androidx.fragment.app.FragmentActivity
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetail
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderItemUI
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.ServeLocationInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.NumberFormatUtil
import com.welvodor.calvovan.service.base.ui.dialog.servicetime.ServiceTimeDialog
import app.res.style.DrawableIds
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 驻厂陪产
 */
@Parcelize
internal class OnSiteServiceBehavior : CommonServiceBehavior() {
    /**
     * Results are narrowed by primary classify id. This behavior's description ("15") and orderId
     * ("8") go out as type and cartType, so only this service's series come back.
     */
    override suspend fun searchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // pageNum and pageSize pass through unchanged, so the caller's request alone drives
        // paging.
        return repository.searchOnSiteServerSerialList(
            JaSearchServerSeriesReq(
                serviceClassifyId = req.serviceClassifyId,
                keyword = req.keyword,
                type = description,
                cartType = orderId,
                pageNum = req.pageNum,
                pageSize = req.pageSize
            )
        )
    }

    /**
     * Same request as searchSerialList, but narrowed by secondary classify id instead of primary.
     */
    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return repository.searchOnSiteServerSerialList(
            JaSearchServerSeriesReq(
                secClassifyId = req.secClassifyId,
                keyword = req.keyword,
                type = description,
                cartType = orderId,
                pageNum = req.pageNum,
                pageSize = req.pageSize
            )
        )
    }

    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes?>> {
        // copy keeps every caller field but always overwrites businessTypeId with orderTypeStr ("5"),
        // whatever the caller set.
        val request = req.copy(
            type = orderTypeStr
        )
        // The repository gets the copy, so the caller's req object is not changed by this call.
        return repository.createServerOrder(request)
    }

    /**
     * Only customStatus values 28 and 32 allow cancelling, and every other status returns false;
     * this behavior checks customStatus, while QuickPartsBehavior checks partStatus.
     */
    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean {
        return orderDetail.customStatus == 28 || orderDetail.customStatus == 32
    }

    override fun formatLocation(info: ServeLocationInfo): String {
        val engineerCount = info.engineerCount
        // Null, "" and exactly "0" all give the no-outlet text; any other string, even "00", goes
        // to the distance branch.
        return if (engineerCount.isNullOrEmpty() || info.engineerCount == "0") {
            "暂无服务网点"
        } else {
            // A null distance counts as 0. The quotient keeps the scale of the distance's string
            // form and rounds HALF_EVEN at that scale, so "1234.5" gives 1.2 and "0" gives 0. The
            // result then goes to NumberFormatUtil.format with 1, and the text puts km after it.
            val str =
                NumberFormatUtil.format(
                    BigDecimal((info.distance ?: 0).toString())
                        .divide(BigDecimal("1000"), RoundingMode.HALF_EVEN).toDouble(), 1
                )
            "当前选择城市最近的服务网点${str}km，可服务工程师" + "${info.engineerCount ?: "0"}人"
        }
    }

    override fun openIntroduction(activity: FragmentActivity, homeData: IntroduceHomeData) {
        // With no banner image the url is "". orderNumber is always empty, and the null-safe
        // chains let a missing extData pass null lists.
        ServiceTimeDialog(
            type = 8,
            logo = homeData.detail?.bannerImages?.firstOrNull()?.url ?: "",
            categories = homeData.extData?.firstClassServiceList,
            highRiskList = homeData.extData?.gwServiceList,
            orderNumber = "",
            highRiskTip = homeData.extData?.gwServiceTip ?: ""
        ).showSafely(activity.supportFragmentManager)
    }

    /**
     * Of intentData, only classifyId, cartPrice and cartAmount reach the search screen.
     */
    override fun onSearchIntent(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchOnSiteSeriesActivity(
            intentData.classifyId,
            intentData.cartPrice,
            intentData.cartAmount
        )
    }

    /**
     * Only preOrderId is passed on; the book screen gets nothing else from intentData.
     */
    override fun onBookIntent(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookOnSiteServiceActivity(intentData.preOrderId)
    }

    /**
     * The service-time row shows only when orderServer.id is non-empty, but its price and amount
     * strings are built every time, e.g. price 99 and num 2 give "￥99" and "x2". The requirement
     * row is always on, and an empty desc falls back to a placeholder, so the row never shows a
     * bare label.
     */
    override fun toItemUi(item: CustomerOrderItem): DtoServiceOrderItemUI {
        return DtoServiceOrderItemUI(
            hasProductTotal = false,
            hasServiceTime = item.orderServer.id.isNotEmpty(),
            serviceTimeImage = item.orderServer.iconUrl,
            serviceTimeTitle = item.orderServer.name,
            serviceTimePrice = "￥" + item.orderServer.price,
            serviceTimeAmount = "x" + item.orderServer.num,
            hasRequirement = true,
            requirement = if (item.requirementInfo.desc.isNotEmpty()) {
                "需求描述：" + item.requirementInfo.desc
            } else {
                "需求描述：暂无数据"
            },
            hasTotalPrice = true
        )
    }

    /**
     * Classify lists use the same type/cartType pair as the series searches, so both queries are
     * keyed to this service in the same way.
     */
    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return repository.getOnSiteAllClassifyList(
            JaClassifyTypeReq(
                id = req.firstClassifyId,
                type = description,
                cartType = orderId
            )
        )
    }

    /**
     * Delete is operate type 1 keyed by order number, the same code QuickPartsBehavior uses for
     * delete.
     */
    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(orderNumber = orderDetail.orderNumber, type = 1)
    }

    override val isPriceVisible: Boolean
        get() = true

    override val searchViewHint: String
        get() = "请输入产品名称搜索"

    override val chargesDialogTitle: String
        get() = "驻厂陪产-收费标准"

    override val pageBookTitle: String
        get() = "预约服务"

    override val sourceTag: String
        get() = "选择陪产产品"

    override val serviceDesc: String
        get() = "选择陪产产品"

    override val pageSearchTitle: String
        get() = "搜索"

    override val isShowBanner: Boolean
        get() = true

    override val titleText: String
        get() = "请描述具体驻厂陪产要求、适用场景等"

    /**
     * Returns a URL built from BaseConstant.Config.URL_H5 with the resident benefits page, not a
     * plain label.
     */
    override val buttonText: String
        get() = BaseConstant.Config.URL_H5 + "h5/app/service/benefits?page=resident"

    override val cartNextButtonText: String
        get() = "下一步"

    override val isAddressRequired: Boolean
        get() = true

    override val orderIconRes: Int
        get() = DrawableIds.base_ic_order_on_site

    /**
     * One picker column here, while QuickPartsBehavior uses 3.
     */
    override val expectTimePickerColumn: Int
        get() = 1

    /**
     * The charges page is an H5 URL on the same base as buttonText.
     */
    override val chargesUrl: String
        get() = BaseConstant.Config.URL_H5 + "h5/app/service/residentCost"

    /**
     * Sent as cartType in every search, fetch and classify request above.
     */
    override val orderId: String
        get() = "8"

    override val isCartEnabled: Boolean
        get() = true

    /**
     * serviceType, sortOrder, orderTypeStr and tabName all hold 5, as an Int or as the string "5".
     */
    override val serviceType: Int
        get() = 5

    override val isLoggedIn: Boolean
        get() = true

    override val isVip: Boolean
        get() = false

    override val sortOrder: Int
        get() = 5

    override val isPaymentRequired: Boolean
        get() = true

    /**
     * Written into the type field of every create-order request by createServerOrder.
     */
    override val orderTypeStr: String
        get() = "5"

    override val subtitle: String
        get() = "驻厂陪产"

    override val hintLabel: String
        get() = "预约服务"

    override val tabName: String
        get() = "5"

    override val isOfflineAllowed: Boolean
        get() = false

    /**
     * Sent as type in the series and classify requests.
     */
    override val description: String
        get() = "15"
}
