/*
 * Asks the engineer to confirm taking an order, and on the right button sends the order number
 * from the arguments to OrderDetailViewModel.confirmOrder. A confirm result raises an order-detail
 * refresh event, stores the new status in the activity-shared OrderStatusViewModel and closes the
 * dialog. Any message closes it and opens an exception dialog instead.
 */
package com.welvodor.calvovan.service.order.engineer.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.order.engineer.helper.EngineerDialogManager
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import engineer.dialog.inject.ConfirmTakeOrderDialogBase
import app.context.setOnSafeClickListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 提交确认接单
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ConfirmTakeOrderDialog() : ConfirmTakeOrderDialogBase() {

    /**
     * The order number is kept in the arguments, so the dialog that the framework recreates
     * (rotation, process restore) through the no-argument constructor still has it.
     */
    constructor(orderNumber: String) : this() {
        arguments = bundleOf("orderNumber" to orderNumber)
    }

    /**
     * requireArguments throws when no arguments were set, and the !! throws when they lack
     * "orderNumber". A dialog built only through the no-argument constructor therefore fails on
     * first read.
     */
    val orderNumber get() = requireArguments().getString("orderNumber")!!

    // 通过委托属性延迟创建订单VM：详情VM属于本Fragment，状态VM与Activity共享
    private val orderDetailViewModel by viewModels<OrderDetailViewModel>()
    private val orderStatusViewModel by activityViewModels<OrderStatusViewModel>()

    override fun getTitleText(): String? = null

    override fun initObserver() {
        observeLoading(orderDetailViewModel, this)

        // Every emitted message is handled as a failure, whatever its content.
        orderDetailViewModel.messages.collectIn(this) {
            dismiss()
            EngineerDialogManager.showExceptionDialog(requireContext())
        }

        orderDetailViewModel.confirmResult.collectIn(this) {
            EventHelper.refreshEngineerOrderDetail()
            // The status goes to the activity-scoped view model, so it stays readable after this
            // dialog is dismissed.
            orderStatusViewModel.setOrderStatus(it)
            dismiss()
        }
    }

    override fun initListeners() {
        super.initListeners()
        mTvContent.text = "是否确定接单?"
    }

    override fun initRequest() {
        super.initRequest()
        mBinding.rightButton.setOnSafeClickListener { view ->
            ViewClickInjector.viewOnClick(null, view)
            orderDetailViewModel.confirmOrder(orderNumber)
        }
    }
}
