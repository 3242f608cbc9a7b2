package com.welvodor.calvovan.service.base.behavior

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderActionUI
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetail
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetailUI
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil

import app.res.style.DrawableIds

/**
 * CommonServiceBehavior
 *
 * Provides default implementations for [ServiceBehavior] that are shared by the specific service implementations.
 */
abstract class CommonServiceBehavior : ServiceBehavior {

    // ============================================
    // Order Operation UI State (UI)
    // ============================================

    /**
     * 构建订单操作按钮 UI
     */
    override fun buildActionUi(item: DtoServiceOrderDetail): DtoServiceOrderActionUI {
        // The result depends only on customStatus. Each listed value picks a fixed set of buttons.
        // Any other value falls to else, which gives an action UI with every constructor default.
        val status = item.customStatus
        // 未列出的参数使用构造函数的默认值
        return when (status) {
            1 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnCancelService = true,
                    hasBtnModifyAddress = true
                )
            }

            // Status 4 is like status 1 but drops the modify-address button, and shows
            // sign-contract only when item.hasSignContract is true.
            4 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnCancelService = true,
                    hasBtnSignContract = item.hasSignContract
                )
            }

            // Here even the operate area follows hasSignContract, so an order without a contract
            // gets no operate area in status 8.
            8 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = item.hasSignContract,
                    hasBtnSignContract = item.hasSignContract
                )
            }

            // These three statuses share one branch. getStepStatusIcon groups the same three
            // values, so a change here should be matched there.
            12, 16, 20 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnContactEngineer = true,
                    hasBtnSignContract = item.hasSignContract
                )
            }

            24 -> {
                val type = item.payType
                // For any payType exactly one of these three flags is true. For example, payType 4
                // shows only view-voucher, and payType 2 shows only confirm-service.
                val isPayTypeOne = type == 1
                val isPayTypeFour = type == 4
                val isOtherType = type != 1 && type != 4

                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnConfirmPay = isPayTypeOne,
                    hasBtnConfirmService = isOtherType,
                    hasBtnViewVoucher = isPayTypeFour,
                    hasBtnSignContract = item.hasSignContract
                )
            }

            // Statuses 28 and 32 build the same set apart from the rating button: 28 offers
            // evaluate and 32 offers view-evaluate. Both give each button a priority, from -1 for
            // order-again up to 4 for sign-contract, for DtoServiceOrderActionUI to use.
            28 -> {
                // hasElectrician is just item.hasReceipt and only controls the view-receipt
                // button.
                val hasElectrician = item.hasReceipt
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnOrderAgain = true,
                    priorityOrderAgain = -1,
                    hasBtnViewReceipt = hasElectrician,
                    priorityViewReceipt = 3,
                    hasBtnViewReport = true,
                    priorityViewReport = 2,
                    hasBtnEvaluate = true,
                    priorityEvaluate = 1,
                    hasBtnSignContract = item.hasSignContract,
                    prioritySignContract = 4
                )
            }

            32 -> {
                val hasElectrician = item.hasReceipt
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnOrderAgain = true,
                    priorityOrderAgain = -1,
                    hasBtnViewReceipt = hasElectrician,
                    priorityViewReceipt = 3,
                    hasBtnViewReport = true,
                    priorityViewReport = 2,
                    hasBtnViewEvaluate = true,
                    priorityViewEvaluate = 1,
                    hasBtnSignContract = item.hasSignContract,
                    prioritySignContract = 4
                )
            }

            // Status 36 shows the blue order-again button instead of the regular one, and nothing
            // else.
            36 -> {
                DtoServiceOrderActionUI(
                    hasLlOperate = true,
                    hasBtnBlueOrderAgain = true
                )
            }

            else -> {
                DtoServiceOrderActionUI()
            }
        }
    }

    /**
     * 获取步骤状态图标资源
     */
    fun getStepStatusIcon(item: DtoServiceOrderDetail): Int? {
        // The status groups match buildActionUi: 4 and 8 share an icon, as do 12, 16 and 20. An
        // unlisted status returns null, not a default drawable.
        return when (item.customStatus) {
            1 -> DrawableIds.base_ic_order_step_status_commit

            4,
            8 -> DrawableIds.base_ic_order_step_status_assess

            12,
            16,
            20 -> DrawableIds.base_ic_order_step_status_service_dispatch

            24 -> DrawableIds.base_ic_order_step_status_wait_accept

            28 -> DrawableIds.base_ic_order_step_status_wait_review

            32 -> DrawableIds.base_ic_order_step_status_finish_server

            36 -> DrawableIds.base_ic_order_step_status_cancel

            else -> null
        }
    }

    /**
     * 构建详情 UI
     */
    override fun buildDetailUi(item: DtoServiceOrderDetail): DtoServiceOrderDetailUI {
        // A null icon from an unlisted status is passed straight into DtoServiceOrderDetailUI, so
        // that type must accept a missing icon.
        val resId = getStepStatusIcon(item)
        return DtoServiceOrderDetailUI(resId)
    }

    // ============================================
    // Order Operation Events (Event)
    // ============================================

    override fun onOrderSubmitted(orderDetail: DtoServiceOrderDetail) {
        // Forwards the order number, type and engineer info to the customer review screen.
        ServiceOrderJumpUtil.jumpCustomerReviewActivity(
            orderDetail.orderNumber,
            orderDetail.type,
            orderDetail.engineerInfo
        )
    }

    override fun onOrderStatusChanged(orderDetail: DtoServiceOrderDetail) {
        // Only the order number is passed; the rest of orderDetail is not used.
        ServiceOrderJumpUtil.jumpCustomerReviewDetailActivity(orderDetail.orderNumber)
    }

    override fun onOrderRefresh(orderDetail: DtoServiceOrderDetail) {
        // Uses the behavior's serviceType rather than any value from orderDetail.
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(serviceType)
    }

    /**
     * Returns the same fixed prompt text on every access, asking the user to rate the engineer's
     * service.
     */
    override val brandName: String get() = "说说您对工程师服务的评价吧"
}
