/*
 * Install-and-debug variant of CommonServiceBehavior, kept parcelable so it can travel between
 * screens. Its suspend fetch and create methods wrap caller input in Java request objects stamped
 * with this variant's fixed codes and return the repository Flow unchanged. Other methods turn
 * order data into display rows, location text and cancel or delete decisions, or open the search
 * screen, the booking screen or the introduction dialog. The getters at the end are constants, so
 * every call returns the same value and no state is shared between methods.
 */
package com.welvodor.calvovan.service.base.behavior

import androidx.fragment.app.FragmentActivity
import app.res.style.DrawableIds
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
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize

/**
 * 安装调试服务实现
 */
@Parcelize
class InstallServiceBehavior : CommonServiceBehavior() {
    /**
     * The category id comes from firstClassifyId and the type comes from description, so with the
     * values below the request carries type "12" and cartType "2".
     */
    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // The cart type is filled from orderId.
        return repository.getInstallAllClassifyList(
            JaClassifyTypeReq(
                id = req.firstClassifyId,
                type = description,
                cartType = orderId
            )
        )
    }

    /**
     * Filters by second-level category id, while searchSerialList filters by serviceClassifyId.
     * Both call the same repository method, and keyword and paging pass through untouched.
     */
    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return repository.searchInstallServerSerialList(
            JaSearchServerSeriesReq(
                secClassifyId = req.secClassifyId,
                keyword = req.keyword,
                type = description,
                cartType = orderId,
                pageNum = req.pageNum,
                pageSize = req.pageSize,
            )
        )
    }

    /**
     * Differs from fetchSerialList only in setting serviceClassifyId instead of secClassifyId.
     */
    override suspend fun searchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return repository.searchInstallServerSerialList(
            JaSearchServerSeriesReq(
                serviceClassifyId = req.serviceClassifyId,
                keyword = req.keyword,
                type = description,
                cartType = orderId,
                pageNum = req.pageNum,
                pageSize = req.pageSize,
            )
        )
    }

    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes?>> {
        // Whatever type the caller set is replaced by orderTypeStr. The request passed in is
        // left as is; only the copy sent to the repository carries the new value.
        val request = req.copy(type = orderTypeStr)
        // With orderTypeStr fixed at "2", every order created through this variant is sent with
        // type "2".
        return repository.createServerOrder(request)
    }

    /**
     * The row shows a service time only when installationTime.id is non-empty; for example,
     * unitPrice 150 and selectedAmount 2 give "￥150" and "x2". Requirement and total price are
     * always flagged on, and an empty requirement description falls back to a no-data placeholder.
     */
    override fun toItemUi(item: CustomerOrderItem): DtoServiceOrderItemUI {
        return DtoServiceOrderItemUI(
            false,
            hasServiceTime = item.installationTime.id.isNotEmpty(),
            serviceTimeImage = item.installationTime.iconUrl,
            serviceTimeTitle = item.installationTime.name,
            serviceTimePrice = "￥${item.installationTime.unitPrice}",
            serviceTimeAmount = "x${item.installationTime.selectedAmount}",
            hasRequirement = true,
            requirement = if (item.requirementInfo.desc.isEmpty()) "需求描述：暂无数据" else "需求描述：${item.requirementInfo.desc}",
            hasTotalPrice = true,
        )
    }

    override fun onSearchIntent(intentData: SearchIntentData) {
        // Only the classify id and the current cart price and amount are handed to the search
        // screen.
        ServiceOrderJumpUtil.jumpSearchInstallationSeriesActivity(
            classifyId = intentData.classifyId,
            cartPrice = intentData.cartPrice,
            cartAmount = intentData.cartAmount
        )
    }

    override fun onBookIntent(intentData: BookIntentData) {
        // Only preOrderId is forwarded, so the booking screen has to rebuild its state from that
        // id.
        ServiceOrderJumpUtil.jumpBookInstallationServiceActivity(intentData.preOrderId)
    }

    override fun openIntroduction(activity: FragmentActivity, homeData: IntroduceHomeData) {
        // A missing detail, banner list or first image gives an empty cover URL rather than null.
        // The two service lists may still be null when passed on, while the tip defaults to an
        // empty string.
        val coverImgUrl = homeData.detail?.bannerImages?.firstOrNull()?.url ?: ""
        val serviceList = homeData.extData?.firstClassServiceList
        val gwServiceList = homeData.extData?.gwServiceList
        val gwServiceTip = homeData.extData?.gwServiceTip ?: ""
        ServiceTimeDialog(
            2,
            coverImgUrl,
            serviceList,
            gwServiceList,
            "",
            gwServiceTip
        )
            .showSafely(activity.supportFragmentManager)
    }

    override fun formatLocation(info: ServeLocationInfo): String {
        val count = info.engineerCount
        // A null, empty or "0" engineer count returns the fixed no-outlet text before distance is
        // read.
        if (count.isNullOrEmpty() || count == "0") {
            return "暂无服务网点"
        }
        // Distance is read through its string form, with null treated as 0, then divided by 1000
        // for the km figure. The quotient keeps the scale of that string and is rounded half-even,
        // so "1234.5" gives 1.2345 rounded to 1.2 before formatting to one decimal place.
        val distance = BigDecimal((info.distance ?: 0).toString())
            .divide(BigDecimal("1000"), RoundingMode.HALF_EVEN)
            .let {
                NumberFormatUtil.format(it.toDouble(), 1)
            }
        return "当前选择城市最近的服务网点${distance}km，可服务工程师${info.engineerCount ?: "0"}人"
    }

    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean {
        // Cancelling is offered only for custom status codes 28 and 32. Every other status,
        // including unknown ones, returns false.
        return orderDetail.customStatus in listOf(28, 32)
    }

    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        // The order number is paired with the fixed operation value 1.
        return JaCustomerOrderOperateReq(orderDetail.orderNumber, 1)
    }

    override val chargesDialogTitle: String get() = "安装调试-收费标准"

    override val hintLabel: String get() = "预约服务"

    /**
     * Same H5 base as buttonText, pointing at the install charges page.
     */
    override val chargesUrl: String get() = "${BaseConstant.Config.URL_H5}h5/app/service/install"

    override val pageBookTitle: String get() = "预约服务"

    override val subtitle: String get() = "安装调试"

    override val titleText: String get() = "请描述具体安装调试要求、适用场景等"

    override val searchViewHint: String get() = "请输入产品名称搜索"

    override val tabName: String get() = "2"

    override val pageSearchTitle: String get() = "搜索"

    override val sourceTag: String get() = "选择安装/调试产品"

    override val cartNextButtonText: String get() = "下一步"

    /**
     * Holds a URL rather than label text: the H5 benefits page with page=install.
     */
    override val buttonText: String get() = "${BaseConstant.Config.URL_H5}h5/app/service/benefits?page=install"

    /**
     * Sent as cartType in the classify and both serial requests.
     */
    override val orderId: String get() = "2"

    /**
     * Overwrites the caller's type in createServerOrder. It has the same value as orderId but is
     * read on a different path.
     */
    override val orderTypeStr: String get() = "2"

    override val sortOrder: Int get() = 2

    override val serviceType: Int get() = 2

    /**
     * Sent as the type field in classify and serial requests, not shown as text anywhere in this
     * class.
     */
    override val description: String get() = "12"

    override val expectTimePickerColumn: Int get() = 3

    override val orderIconRes: Int get() = DrawableIds.base_ic_order_setup

    override val serviceDesc: String get() = "选择安装/调试产品"

    override val isPriceVisible: Boolean get() = true

    override val isAddressRequired: Boolean get() = true

    override val isCartEnabled: Boolean get() = true

    override val isPaymentRequired: Boolean get() = true

    /**
     * isVip is the only flag in this block that returns false.
     */
    override val isVip: Boolean get() = false

    override val isOfflineAllowed: Boolean get() = true

    override val isShowBanner: Boolean get() = true

    override val isLoggedIn: Boolean get() = true
}
