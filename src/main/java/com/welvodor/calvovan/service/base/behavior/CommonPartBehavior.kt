/*
 * Supplies the shared behaviour for spare-part service orders: it builds the parts-series search
 * request, picks which screen to open on order events, and maps an order's scheduling flag and
 * part status to action buttons, a step icon and list-item fields. The inherited members
 * searchKeys, description, orderId and serviceType feed the search request and navigation.
 * buildActionUi and getStatusIcon both check isScheduled before partStatus, so a scheduled order
 * never reaches either status switch.
 */
package com.welvodor.calvovan.service.base.behavior

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderActionUI
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetail
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetailUI
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderItemUI
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil

import app.res.style.DrawableIds

import kotlinx.coroutines.flow.Flow

/**
 * 备品备件服务的通用行为
 */
abstract class CommonPartBehavior : ServiceBehavior {

    /**
     * Returns a fixed evaluation prompt rather than a brand name, shared by every subclass that
     * does not override it.
     */
    override val brandName: String
        get() = "说说您对紧急备品/备件服务的评价吧"

    override suspend fun searchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // 没有可选的搜索项时不传搜索类型
        val key = if (searchKeys.isNullOrEmpty()) null else req.searchType
        // description is sent as type and orderId as cartType; keyword, pageNum and pageSize pass
        // through from req unchanged, and searchType is null whenever searchKeys is null or empty,
        // even if req set one.
        val request = JaSearchPartsSeriesReq(
            keyword = req.keyword,
            searchType = key,
            type = description,
            cartType = orderId,
            pageNum = req.pageNum,
            pageSize = req.pageSize
        )
        // The repository's flow is returned as is, with no mapping of results or errors here.
        return repository.searchPartsSerialList(request)
    }

    override fun onOrderRefresh(orderDetail: DtoServiceOrderDetail) {
        // Ignores orderDetail and opens the customer introduction screen for this behaviour's
        // serviceType.
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(serviceType)
    }

    override fun onOrderSubmitted(orderDetail: DtoServiceOrderDetail) {
        // Opens the parts review screen keyed by the order's type and order number.
        ServiceOrderJumpUtil.jumpPartsReviewActivity(orderDetail.type, orderDetail.orderNumber)
    }

    override fun onOrderStatusChanged(orderDetail: DtoServiceOrderDetail) {
        // The middle argument is always an empty string; only type and order number come from the
        // order.
        ServiceOrderJumpUtil.jumpPartsReviewDetailActivity(
            orderDetail.type,
            "",
            orderDetail.orderNumber
        )
    }

    /**
     * 按配件状态构建订单可用的操作按钮
     */
    override fun buildActionUi(item: DtoServiceOrderDetail): DtoServiceOrderActionUI {
        val isScheduled = item.isScheduled
        // A scheduled order gets a no-argument action UI whatever its partStatus.
        if (isScheduled) return DtoServiceOrderActionUI()

        return when (item.partStatus) {
            // Status 1 offers cancel and modify address.
            1 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnCancelService = true,
                    hasBtnModifyAddress = true,
                )
            }

            // Status 4 offers cancel, plus sign contract when hasSignContract is set.
            4 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnCancelService = true,
                    hasBtnSignContract = item.hasSignContract
                )
            }

            8 -> {
                val isPrepayType = item.payType == 1
                val isNotPayType = item.payType == 4
                // True only when payType is neither 1 nor 4; for example payType 1 shows confirm
                // pay and cancel, payType 4 shows check pay with cancel hidden, and payType 2
                // shows confirm check and cancel.
                val canShowShipmentOrFinish =
                    (item.payType != 4) && !(item.payType == 1)
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnCancelService = !isNotPayType,
                    hasBtnConfirmCheck = canShowShipmentOrFinish,
                    hasBtnCheckPay = isNotPayType,
                    hasBtnConfirmPay = isPrepayType,
                    hasBtnSignContract = item.hasSignContract,
                )
            }

            // Statuses 12 and 24 share one layout; view logistic and track info are driven by
            // hasErpLogistic and its negation, so exactly one of them shows.
            12, 24 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnViewLogistic = item.hasErpLogistic,
                    priorityViewLogistic = -1,
                    hasBtnViewReceipt = item.hasReceipt,
                    priorityViewReceipt = 3,
                    hasBtnTrackInfo = !item.hasErpLogistic,
                    priorityTrackInfo = -1,
                    hasBtnConfirmAccept = true,
                    priorityConfirmAccept = 2,
                    hasBtnSignContract = item.hasSignContract,
                    prioritySignContract = 4,
                )
            }

            // Identical to status 32 except that this offers evaluate where 32 offers view
            // evaluate.
            28 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnOrderAgain = true,
                    priorityOrderAgain = -1,
                    hasBtnViewLogistic = item.hasErpLogistic,
                    priorityViewLogistic = 2,
                    hasBtnViewReceipt = item.hasReceipt,
                    priorityViewReceipt = 3,
                    hasBtnEvaluate = true,
                    priorityEvaluate = 1,
                    hasBtnSignContract = item.hasSignContract,
                    prioritySignContract = 4,
                )
            }

            32 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnOrderAgain = true,
                    priorityOrderAgain = -1,
                    hasBtnViewLogistic = item.hasErpLogistic,
                    priorityViewLogistic = 2,
                    hasBtnViewReceipt = item.hasReceipt,
                    priorityViewReceipt = 3,
                    hasBtnViewEvaluate = true,
                    priorityViewEvaluate = 1,
                    hasBtnSignContract = item.hasSignContract,
                    prioritySignContract = 4,
                )
            }

            // Status 36 shows only view logistic, when hasErpLogistic is set, and the blue
            // order-again button, with no priorities given.
            36 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnViewLogistic = item.hasErpLogistic,
                    hasBtnBlueOrderAgain = true,
                )
            }

            else ->
                DtoServiceOrderActionUI()
        }
    }

    /**
     * Only the step icon is set, and it is null when partStatus matches no known value.
     */
    override fun buildDetailUi(item: DtoServiceOrderDetail): DtoServiceOrderDetailUI {
        return DtoServiceOrderDetailUI(
            stepIconRes = getStatusIcon(item)
        )
    }

    /**
     * The total counts entries in itemGoodsList, so three entries give 共3件; service time and
     * requirement rows are hidden.
     */
    override fun toItemUi(item: CustomerOrderItem): DtoServiceOrderItemUI {
        return DtoServiceOrderItemUI(
            hasProductTotal = true,
            productTotal = "共${item.itemGoodsList.size}件",
            hasServiceTime = false,
            hasRequirement = false,
            hasTotalPrice = true,
        )
    }

    fun getStatusIcon(item: DtoServiceOrderDetail): Int? {
        // A scheduled order shares the icon used for status 8.
        if (item.isScheduled) return DrawableIds.base_ic_order_step_status_assess_finish
        return when (item.partStatus) {
            1 -> DrawableIds.base_ic_order_step_status_commit
            4 -> DrawableIds.base_ic_order_step_status_assess
            8 -> DrawableIds.base_ic_order_step_status_assess_finish
            12 -> DrawableIds.base_ic_order_step_status_sending
            24 -> DrawableIds.base_ic_order_step_status_accept
            28 -> DrawableIds.base_ic_order_step_status_review
            32 -> DrawableIds.base_ic_order_step_status_finish_part
            36 -> DrawableIds.base_ic_order_step_status_cancel
            else -> null
        }
    }
}
