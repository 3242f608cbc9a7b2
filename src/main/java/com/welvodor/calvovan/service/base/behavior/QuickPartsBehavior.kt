/*
 * Configures quick spare-parts ordering on top of CommonPartBehavior. Order operations are built
 * as JaCustomerOrderOperateReq keyed by order number, with type codes 1 for delete, 2 for cancel
 * and 3 for confirm. Order creation stamps orderTypeStr ("36") onto the caller's request. List
 * items show only a goods count and total price, and navigation goes through ServiceOrderJumpUtil
 * to the quick-order home and parts screens. All properties are constant getters.
 */
package com.welvodor.calvovan.service.base.behavior

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetail
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderItemUI
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import app.res.style.DrawableIds
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

/**
 * 快速备件
 */
@Parcelize
internal class QuickPartsBehavior : CommonPartBehavior() {
    /**
     * Cancelling depends on partStatus, not customStatus, and is allowed only for 12, 24, 28 and
     * 32.
     */
    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean {
        return orderDetail.partStatus == 12 || orderDetail.partStatus == 24 || orderDetail.partStatus == 28 || orderDetail.partStatus == 32
    }

    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(orderNumber = orderDetail.orderNumber, type = 1)
    }

    override fun buildCancelRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(orderNumber = orderDetail.orderNumber, type = 2)
    }

    override fun buildConfirmRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(orderNumber = orderDetail.orderNumber, type = 3)
    }

    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes?>> {
        // businessTypeId is always overwritten with orderTypeStr ("36"), replacing any caller value.
        val request = req.copy(
            type = orderTypeStr
        )
        // The repository gets the copy, so the caller's req object is not changed by this call.
        return repository.createServerOrder(request)
    }

    override fun toItemUi(item: CustomerOrderItem): DtoServiceOrderItemUI {
        return DtoServiceOrderItemUI(
            hasProductTotal = item.itemGoodsList.size > 3,
            productTotal = "共${item.itemGoodsList.size}件",
            hasServiceTime = false,
            hasRequirement = false,
            hasTotalPrice = true
        )
    }

    /**
     * Instead of clearing anything locally, this opens the quick-order home screen.
     */
    override fun clearSelection() {
        ServiceOrderJumpUtil.jumpQuickOrderHomeActivity()
    }

    /**
     * Refreshing opens the parts screen for this order's number and does no reload here.
     */
    override fun onOrderRefresh(orderDetail: DtoServiceOrderDetail) {
        ServiceOrderJumpUtil.jumpQuickOrderPartsActivity(orderDetail.orderNumber)
    }

    override val pageBookTitle: String
        get() = "提交订单"
    override val brandName: String
        get() = "说说您对本次服务的评价吧"
    override val isPriceVisible: Boolean
        get() = false
    override val isShowBanner: Boolean
        get() = true
    override val titleText: String
        get() = ""
    override val isPaymentRequired: Boolean
        get() = true
    override val orderIconRes: Int
        get() = DrawableIds.base_ic_order_quick_parts
    override val expectTimePickerColumn: Int
        get() = 3
    override val isCartEnabled: Boolean
        get() = true
    /**
     * The only negative value among this class's constants; sortOrder and orderTypeStr both use 36
     * instead.
     */
    override val serviceType: Int
        get() = -1

    override val isLoggedIn: Boolean
        get() = true
    override val isVip: Boolean
        get() = true
    override val sortOrder: Int
        get() = 36
    override val orderTypeStr: String
        get() = "36"
    override val subtitle: String
        get() = "备品/备件快速下单"
    override val isMultiSpec: Boolean
        get() = true
    override val isOfflineAllowed: Boolean
        get() = false
    override val description: String
        get() = ""
}
