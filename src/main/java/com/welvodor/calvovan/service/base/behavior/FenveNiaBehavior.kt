/*
 * Supplies a fixed-configuration ServiceBehavior: every property getter returns a constant, and
 * the overrides route classify, order and cart calls through the given repositories using this
 * behavior's own codes. Navigation goes through ServiceOrderJumpUtil, and order operations become
 * JaCustomerOrderOperateReq objects keyed by order number. An order's scheduled flag and part
 * status are mapped to the action buttons to show. The class holds no state, so calls need no
 * particular order.
 */
package com.welvodor.calvovan.service.base.behavior

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.DtoServiceCartUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderActionUI
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetail
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderItemUI
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import app.res.style.DrawableIds

/**
 * With no constructor properties, parcelling carries no data; a restored instance gives the same
 * constant values from its getters.
 */
@Parcelize
class FenveNiaBehavior : ServiceBehavior {

    override val sourceTag: String get() {
        return "选择备品/备件"
    }

    /**
     * The getter and sortOrder both return 4. updateCart sends its own literal 4 and does not read
     * this getter.
     */
    override val serviceType: Int get() {
        return 4
    }

    override val titleText: String get() {
        return ""
    }

    override val chargesDialogTitle: String get() {
        return ""
    }

    override val brandName: String get() {
        return "说说您对工程师服务的评价吧"
    }

    override val serviceDesc: String get() {
        return "选择备品/备件"
    }

    override val pageBookTitle: String get() {
        return "提交订单"
    }

    override val sortOrder: Int get() {
        return 4
    }

    override val isCartEnabled: Boolean get() {
        return true
    }

    override val subtitle: String get() {
        return "共享备件"
    }

    override val pageSearchTitle: String get() {
        return "搜索"
    }

    /**
     * createServerOrder passes this code to req.copy, so every order created through this behavior
     * carries "4", whatever the caller put in the request.
     */
    override val orderTypeStr: String get() {
        return "4"
    }

    override val expectTimePickerColumn: Int get() {
        return 3
    }

    override val orderIconRes: Int get() {
        return DrawableIds.base_ic_order_share_part
    }

    /**
     * Fixed false; no session state is consulted here.
     */
    override val isLoggedIn: Boolean get() {
        return false;
    }

    /**
     * The same "4" is used as the cartType in fetchClassifyList and as the first argument to
     * addOrUpdateToCart in updateCart. Changing it changes both requests.
     */
    override val orderId: String get() {
        return "4"
    }

    override val isPaymentRequired: Boolean get() {
        return true
    }

    override val cartNextButtonText: String get() {
        return "\u4E0B\u4E00\u6B65"
    }

    /**
     * This numeric string is read as the classify type in fetchClassifyList, not just shown as
     * text.
     */
    override val description: String get() {
        return "14"
    }

    override val isVip: Boolean get() {
        return false
    }

    override val searchViewHint: String get() {
        return "请输入备品名称搜索";
    }

    override val chargesUrl: String get() {
        return ""
    }

    override val isSelectable: Boolean get() {
        return false
    }

    override val isPriceVisible: Boolean get() {
        return true
    }

    override val isShowBanner: Boolean get() {
        return true
    }

    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq,
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // A null warehouse id is sent as an empty string; category and class code come from
        // description and orderId, so editing those overrides changes this query too.
        return repository.getSharedAllClassifyList(req.warehouseId ?: "", JaClassifyTypeReq(
                    type = description,
                    cartType = orderId
                ))
    }

    // The order is created with this behavior's type code in place of the request's own.
    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq,
    ): Flow<ApiResult<JaCreateServerOrderRes?>> {
        return repository.createServerOrder(req.copy(orderTypeStr))
    }

    override suspend fun updateCart(
        repository: JaServerOrderRepository,
        req: DtoServiceCartUpdateReq,
    ): Flow<ApiResult<ServerCartUpdateResult>> {
        // The trailing 4 is a literal, not serviceType, so changing the service type does not
        // change what is sent here.
        return repository.addOrUpdateToCart(orderId, req.goodsList, true, null, 4)
    }

    /**
     * The refresh event is posted before navigating, so the home data is refreshed when the "my"
     * screen opens. The true flag is passed through as is.
     */
    override fun clearSelection() {
        EventHelper.refreshFenveNiaHome()
        ServiceOrderJumpUtil.jumpMyFenveNiaActivity(true)
    }

    /**
     * Only preOrderId is taken from the intent data; the rest of BookIntentData is ignored.
     */
    override fun onBookIntent(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookFenveNiaActivity(intentData.preOrderId)
    }

    /**
     * The warehouse, cart price and cart amount are passed through unchanged, so the search screen
     * starts with the current cart totals.
     */
    override fun onSearchIntent(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchSharedProductActivity(
            intentData.warehouseId,
            intentData.cartPrice,
            intentData.cartAmount
        )
    }

    /**
     * The confirm, cancel and delete builders differ only in the type code (3, 2 and 1). All three
     * use the detail's orderNumber and nothing else.
     */
    override fun buildConfirmRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(orderDetail.orderNumber, type = 3)
    }

    override fun buildCancelRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(orderDetail.orderNumber, type = 2)
    }

    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(orderDetail.orderNumber, type = 1)
    }

    /**
     * Only signType from the detail reaches the home screen.
     */
    override fun onOrderRefresh(orderDetail: DtoServiceOrderDetail) {
        ServiceOrderJumpUtil.jumpFenveNiaHomeActivity(orderDetail.signType)
    }

    /**
     * Only the product-count line is enabled; time, requirement and total price are hidden. For
     * example, an order with 3 goods gets a productTotal label that embeds 3.
     */
    override fun toItemUi(item: CustomerOrderItem): DtoServiceOrderItemUI {
        return DtoServiceOrderItemUI(
            hasProductTotal = true,
            productTotal = "共${item.itemGoodsList.size}件",
            hasServiceTime = false,
            hasRequirement = false,
            hasTotalPrice = false
        )
    }

    /**
     * Each recognised status turns on the operate row plus its own buttons. Any other status, such
     * as 16, falls through to the default with no actions.
     */
    override fun buildActionUi(item: DtoServiceOrderDetail): DtoServiceOrderActionUI {
        // A scheduled order gets the empty default before partStatus is read, so its status never
        // shows buttons.
        if (item.isScheduled) {
            return DtoServiceOrderActionUI()
        } else {
            when (item.partStatus) {
                1 -> return DtoServiceOrderActionUI(
                    hasLlOperate = true, hasBtnCancelService = true, hasBtnConfirmPay = true
                )

                4 -> return DtoServiceOrderActionUI(
                    hasLlOperate = true, hasBtnCancelService = true
                )

                8 -> return DtoServiceOrderActionUI(
                    hasLlOperate = true, hasBtnCancelService = true, hasBtnConfirmCheck = true
                )

                // Statuses 12 and 24 share the same contact and logistics buttons.
                12, 24 -> return DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnContactEngineer = true,
                    hasBtnViewLogistic = true
                )

                // Status 28 is listed explicitly but gives the same empty result as an unlisted
                // status.
                28 -> return DtoServiceOrderActionUI()

                32 -> return DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnEvaluate = true
                )

                // Same as 32, plus a receipt button that follows hasReceipt. For example, 36 with
                // hasReceipt false shows only the evaluate button.
                36 -> return DtoServiceOrderActionUI(
                    hasLlOperate = true, hasBtnViewReceipt = item.hasReceipt, hasBtnEvaluate = true
                )
            }
        }
        // Reached only when a non-scheduled order's partStatus matches none of the listed values.
        return DtoServiceOrderActionUI()
    }
}
