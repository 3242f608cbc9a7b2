/*
 * Configures the sign-area flow on top of CommonPartBehavior, overriding its display values,
 * product search, order operations and order creation. Delete, cancel and confirm build the same
 * JaCustomerOrderOperateReq with the order number, and differ only in the type code.
 * canCancelOrder decides from partStatus alone whether cancelling is offered. toItemUi maps the
 * goods list to summary flags for an order row. Order creation stamps orderTypeStr onto the
 * caller's request.
 */
package com.welvodor.calvovan.service.base.behavior

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetail
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderItemUI
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSignAreaProdListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.service.base.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the behavior can be passed in Bundles like the other behaviors.
 */
@Parcelize
class SignAreaBehavior : CommonPartBehavior() {

    override val serviceType: Int get() {
        return -1
    }

    override val sortOrder: Int get() = 37

    override val orderId: String get() = "37"

    override val brandName: String get() = "说说您对本次服务的评价吧"

    override val titleText: String get() = ""

    override val pageBookTitle: String get() = "提交订单"

    override val searchViewHint: String get() = "搜索产品或物料编码"

    override val pageSearchTitle: String get() = "选择签约产品"

    /**
     * Same value as orderId; createServerOrder reads this one.
     */
    override val orderTypeStr: String get() = "37"

    override val cartNextButtonText: String get() = "下一步"

    override val subtitle: String get() = "签约专区"

    override val description: String get() = ""

    override val isAddressRequired: Boolean get() = false

    override val isCartEnabled: Boolean get() = true

    override val isShowBanner: Boolean get() = true

    override val isVip: Boolean get() = true

    override val isLoggedIn: Boolean get() = true

    override val isPaymentRequired: Boolean get() = true

    override val isOfflineAllowed: Boolean get() = false

    override val isMultiSpec: Boolean get() = true

    /**
     * The keyword is sent as searchName, with no classify id, so results depend only on keyword
     * and paging.
     */
    override suspend fun searchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ) = repository.searchSignAreaProdList(
        JaSearchSignAreaProdListReq(
            searchName = req.keyword,
            pageNum = req.pageNum,
            pageSize = req.pageSize
        )
    )


    override val orderIconRes: Int get() {
        return R.drawable.base_ic_order_sign_area
    }

    override val expectTimePickerColumn: Int get() = 3

    /**
     * Opens the sign-area product search with true instead of resetting any state in place.
     */
    override fun clearSelection() {
        ServiceOrderJumpUtil.jumpSearchSignAreaProdActivity(true)
    }

    /**
     * Sends type 1 with the order number; the cancel and confirm builders send 2 and 3 in the same
     * shape.
     */
    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderNumber = orderDetail.orderNumber, type = 1
        )
    }

    /**
     * Returns true only for partStatus 12, 24, 28 or 32; for example, 20 gives false.
     */
    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean {
        return orderDetail.partStatus == 12 || orderDetail.partStatus == 24 ||
            orderDetail.partStatus == 28 || orderDetail.partStatus == 32
    }

    override fun buildCancelRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderNumber = orderDetail.orderNumber, type = 2
        )
    }

    /**
     * A refresh navigates to the sign-area home screen for the order's signType.
     */
    override fun onOrderRefresh(orderDetail: DtoServiceOrderDetail) {
        ServiceOrderJumpUtil.jumpSignAreaHomeActivity(orderDetail.signType)
    }

    override fun buildConfirmRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderNumber = orderDetail.orderNumber, type = 3
        )
    }

    override fun onBookIntent(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookSignAreaProdActivity(
            intentData.preOrderId,
        )
    }

    /**
     * hasProductTotal is true only when there are more than three goods. Four items give true and
     * "共4件", while three give false, although productTotal still reads "共3件".
     */
    override fun toItemUi(item: CustomerOrderItem): DtoServiceOrderItemUI {
        return DtoServiceOrderItemUI(
            hasProductTotal = item.itemGoodsList.size > 3,
            productTotal = "共${item.itemGoodsList.size}件",
            hasServiceTime = false,
            hasRequirement = false,
            hasTotalPrice = true,
        )
    }

    /**
     * copy replaces only type with orderTypeStr, so the caller's req keeps its own type and every
     * other field is sent unchanged.
     */
    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ) = repository.createServerOrder(req.copy(type = orderTypeStr))

}
