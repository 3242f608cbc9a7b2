/*
 * Stateless singleton that builds engineer order dialogs from order fields and shows them, so
 * calls can come in any order. Most methods take a FragmentManager. The completed-onsite and
 * reject dialogs take a BaseActivity and use its supportFragmentManager. The exception dialog
 * takes a plain Context. Dialogs that take a fragment manager are shown via showSafely, while the
 * exception dialog comes from DialogHelper and is shown directly.
 */
package com.welvodor.calvovan.service.order.engineer.helper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.order.engineer.ui.dialog.AcceptanceFailDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.CancelAddServiceDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.CompletedOnsiteServiceDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.ConfirmTakeOrderDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.DepartureSuggestDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.NotConfirmedServiceDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.RejectDialog

/**
 * A helper class to manage dialog display for engineer.
 */
object EngineerDialogManager {

    /**
     * 完成上门服务
     */
    fun showCompletedOnsiteServiceDialog(
        activity: BaseActivity,
        orderNumber: String,
        customerMobile: String
    ) {
        // The fragment manager comes from the activity, so callers pass only the activity.
        CompletedOnsiteServiceDialog(
            orderNumber = orderNumber, customerMobile = customerMobile
        ).showSafely(activity.supportFragmentManager)
    }

    /**
     * 状态异常弹框
     */
    fun showExceptionDialog(context: Context) {
        // Uses a fixed message saying the order status changed and asking for a retry, and offers
        // one acknowledge button.
        DialogHelper.createSingleButtonDialog(
            context = context,
            message = "工单状态已发生变更，请重试",
            sureText = "我知道了"
        ) {
            // This lambda is handed to createSingleButtonDialog and requests an engineer order
            // detail refresh when it runs.
            EventHelper.refreshEngineerOrderDetail()
        }.show()
    }

    /**
     * 验收不通过
     */
    fun showAcceptanceFailDialog(
        fragmentManager: FragmentManager,
        orderNumber: String,
        customerMobile: String
    ) {
        // The customer mobile is passed along with the order number, as for the completed-onsite
        // dialog.
        AcceptanceFailDialog(
            orderNumber = orderNumber,
            customerMobile = customerMobile
        ).showSafely(fragmentManager)
    }

    /**
     * 取消增项
     */
    fun showCancelAddServiceDialog(
        fragmentManager: FragmentManager,
        orderNumber: String,
        supplementId: String
    ) {
        // Needs the supplementId as well as the order number, since it works on one added item of
        // the order.
        CancelAddServiceDialog(
            orderNumber = orderNumber,
            supplementId = supplementId
        ).showSafely(fragmentManager)
    }

    /**
     * Show the confirm take order dialog.
     *
     * @param fragmentManager The fragment manager to display the dialog.
     * @param orderNumber The order number.
     */
    fun showConfirmTakeOrderDialog(
        fragmentManager: FragmentManager,
        orderNumber: String
    ) {
        // Needs only the order number.
        ConfirmTakeOrderDialog(orderNumber = orderNumber).showSafely(fragmentManager)
    }

    /**
     * 出发建议
     */
    fun showDepartureSuggestDialog(
        fragmentManager: FragmentManager,
        orderNumber: String
    ) {
        // Like the take-order dialog, this is keyed only by the order number.
        DepartureSuggestDialog(orderNumber = orderNumber).showSafely(fragmentManager)
    }

    /**
     * 未确认服务
     */
    fun showNotConfirmedServiceDialog(
        fragmentManager: FragmentManager,
        orderNumber: String
    ) {
        // Built from the order number alone.
        NotConfirmedServiceDialog(
            orderNumber = orderNumber
        ).showSafely(fragmentManager)
    }

    /**
     * 拒绝订单
     */
    fun showRejectDialog(
        activity: BaseActivity,
        orderNumber: String
    ) {
        // Like the completed-onsite dialog, this uses the activity's own supportFragmentManager.
        RejectDialog(
            orderNumber = orderNumber
        ).showSafely(activity.supportFragmentManager)
    }

}
