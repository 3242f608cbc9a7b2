/*
 * Configures the out-of-warranty fault repair flow for a shared service base class: fixed codes,
 * labels and flags, plus hooks for navigation, order operations, repository queries and order-list
 * item mapping. The codes "1" (orderId, orderTypeStr) and "11" (description) are sent as cartType
 * and type in the classify and serial requests, and "1" overwrites the type of every created
 * order. Compared with the parts flow, this one requires an address, sets isOfflineAllowed, is
 * single-select and has a charges page. It also turns location data into a nearest-outlet text and
 * opens a service-time dialog for its introduction.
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
import kotlinx.coroutines.flow.Flow
import app.res.style.DrawableIds
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize

@Parcelize
class FailureServiceBehavior : CommonServiceBehavior() {

    override val orderId: String
        get() = "1"

    override val tabName: String
        get() = "1"

    override val serviceType: Int
        get() = 1

    override val description: String
        get() = "11"

    override val sortOrder: Int
        get() = 1

    override val isOfflineAllowed: Boolean
        get() = true

    override val chargesDialogTitle: String
        get() = "保外故障处理-收费标准"

    override val pageBookTitle: String
        get() = "预约服务"

    override val isAddressRequired: Boolean
        get() = true

    override val isPriceVisible: Boolean
        get() = true

    override val isShowBanner: Boolean
        get() = true

    override val isCartEnabled: Boolean
        get() = true

    override val isIntroduceEnabled: Boolean
        get() = true

    override val isMultiSelect: Boolean
        get() = false

    override val isSearchEnabled: Boolean
        get() = true

    override val orderTypeStr: String
        get() = "1"

    override val subtitle: String
        get() = "保外故障处理"

    override val titleText: String
        get() = ""

    override val expectTimePickerColumn: Int
        get() = 3

    /**
     * The fault charges page on the H5 base. It is shown together with chargesDialogTitle above.
     */
    override val chargesUrl: String
        get() = BaseConstant.Config.URL_H5 + "h5/app/service/fault"

    override val buttonText: String
        get() = BaseConstant.Config.URL_H5 + "h5/app/service/benefits?page=fault"

    override val cartNextButtonText: String
        get() = "下一步"

    override val hintLabel: String
        get() = "预约服务"

    override val serviceDesc: String
        get() = "选择故障产品"

    override val orderIconRes: Int
        get() = DrawableIds.base_ic_order_fault

    override val pageSearchTitle: String
        get() = "搜索"

    /**
     * Returns the no-outlet text when engineerCount is null, empty or exactly "0". A value such as
     * "00" is not equal to "0" and falls through to the distance text.
     */
    override fun formatLocation(info: ServeLocationInfo): String =
        if (info.engineerCount.isNullOrEmpty() || info.engineerCount == "0") {
            "暂无服务网点"
        } else {
            // A null distance counts as 0 and gives a distance of 0. divide with only a
            // RoundingMode keeps the dividend's scale. For an integer distance such as 2350, the
            // quotient 2.35 is therefore rounded half-even to 2; 2500 also gives 2, and 3500 gives
            // 4. The one-digit formatting then works on that rounded value.
            val distance = info.distance ?: 0
            val bigDecimal =
                BigDecimal(distance.toString()).divide(BigDecimal("1000"), RoundingMode.HALF_EVEN)
            val formattedDistance = NumberFormatUtil.format(bigDecimal.toDouble(), 1)
            "当前选择城市最近的服务网点${formattedDistance}km，可服务工程师${info.engineerCount ?: "0"}人"
        }

    override val searchViewHint: String
        get() = "请输入产品名称搜索"

    override val sourceTag: String
        get() = "选择故障产品"

    override fun onBookIntent(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookFailureServerActivity(intentData.preOrderId)
    }

    override fun onSearchIntent(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchFailureSeriesActivity(
            intentData.classifyId,
            intentData.cartPrice,
            intentData.cartAmount
        )
    }

    /**
     * activity is used only for its supportFragmentManager. categories and highRiskList are passed
     * as null when extData is missing; only the tip gets an empty-string default.
     */
    override fun openIntroduction(activity: FragmentActivity, homeData: IntroduceHomeData) {
        // The image falls back to "" when the detail, its banner list or the first entry is
        // missing. orderNumber is always empty here.
        ServiceTimeDialog(
            1,
            logo = homeData.detail?.bannerImages?.firstOrNull()?.url ?: "",
            categories = homeData.extData?.firstClassServiceList,
            highRiskList = homeData.extData?.gwServiceList,
            orderNumber = "",
            highRiskTip = homeData.extData?.gwServiceTip ?: ""
        ).showSafely(
            activity.supportFragmentManager
        )
    }

    /**
     * Uses the positional form of the request: orderNumber first, then type 1 for delete.
     */
    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq =
        JaCustomerOrderOperateReq(orderDetail.orderNumber, 1)

    /**
     * Cancellation is decided by customStatus, not partStatus, and only 28 or 32 allows it.
     */
    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean =
        orderDetail.customStatus == 28 || orderDetail.customStatus == 32

    /**
     * Unlike the parts flow, req.firstClassifyId is passed as id next to the fixed type and
     * cartType, so the classify query is scoped to that first-level classify.
     */
    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq,
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> =
        repository.getFailureAllClassifyList(
            JaClassifyTypeReq(type = description, cartType = orderId, id = req.firstClassifyId)
        )

    /**
     * Sends keyword, secClassifyId and paging to searchFailureServerSerialList.
     */
    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq,
    ): Flow<ApiResult<PageInfo<ServerSerial>>> =
        repository.searchFailureServerSerialList(
            JaSearchServerSeriesReq(
                keyword = req.keyword,
                secClassifyId = req.secClassifyId,
                type = description,
                cartType = orderId,
                pageSize = req.pageSize,
                pageNum = req.pageNum,
            )
        )

    /**
     * Calls the same repository method as fetchSerialList, but filters by serviceClassifyId
     * instead of secClassifyId. Keyword, paging, type and cartType are sent the same way.
     */
    override suspend fun searchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq,
    ): Flow<ApiResult<PageInfo<ServerSerial>>> =
        repository.searchFailureServerSerialList(
            JaSearchServerSeriesReq(
                keyword = req.keyword,
                serviceClassifyId = req.serviceClassifyId,
                type = description,
                cartType = orderId,
                pageSize = req.pageSize,
                pageNum = req.pageNum,
            )
        )

    /**
     * Any type set by the caller is replaced with this behavior's "1".
     */
    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq,
    ): Flow<ApiResult<JaCreateServerOrderRes?>> =
        repository.createServerOrder(req.copy(type = orderTypeStr))

    /**
     * hasServiceTime is true only when faultTime.id is non-empty. The image, title, price and
     * amount are filled either way: for unitPrice 99 and selectedAmount 2 the texts are "￥99" and
     * "x2". Requirements are never shown, and the total price always is.
     */
    override fun toItemUi(item: CustomerOrderItem): DtoServiceOrderItemUI =
        DtoServiceOrderItemUI(
            false,
            hasServiceTime = item.faultTime.id.isNotEmpty(),
            serviceTimeImage = item.faultTime.iconUrl,
            serviceTimeTitle = item.faultTime.name,
            serviceTimePrice = "￥${item.faultTime.unitPrice}",
            serviceTimeAmount = "x${item.faultTime.selectedAmount}",
            hasRequirement = false,
            hasTotalPrice = true
        )
}
