/*
 * Asks the user to confirm finishing on-site service for one order, with the order number kept in
 * the fragment arguments. The left button makes the dialog's own OrderDetailViewModel complete
 * on-site service for that order, and the right button only dismisses. A result sends a refresh
 * event for the engineer order detail, pushes the returned status into the activity-scoped
 * OrderStatusViewModel so the host screen sees it, and closes the dialog. Any message from the
 * view model closes this dialog and opens an exception dialog instead.
 */
package com.welvodor.calvovan.service.order.engineer.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.order.engineer.helper.EngineerDialogManager
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import engineer.dialog.inject.NotConfirmedServiceDialogBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class NotConfirmedServiceDialog() : NotConfirmedServiceDialogBase() {

    /**
     * The order number is kept in the arguments, so the dialog that the framework recreates
     * (rotation, process restore) through the no-argument constructor still has it.
     */
    constructor(orderNumber: String) : this() {
        arguments = bundleOf("orderNumber" to orderNumber)
    }

    /**
     * The !! throws if the dialog was created through the no-argument constructor without the
     * orderNumber argument being set.
     */
    private val orderNumber get() = requireArguments().getString("orderNumber")!!

    override fun initView() {
        orderDetailViewModel.observeLoading(this)
        // Dismissing first leaves only the exception dialog on screen, and requireContext needs
        // the fragment still attached at that moment.
        orderDetailViewModel.messages.collectIn(this) {
            dismiss()
            EngineerDialogManager.showExceptionDialog(requireContext())
        }
        // The refresh event and the status update both run before dismiss.
        orderDetailViewModel.completedOnsiteResult.collectIn(this) {
            EventHelper.refreshEngineerOrderDetail()
            statusViewModel.setOrderStatus(it)
            dismiss()
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Outside taps cannot close the dialog, so the user has to pick one of the two buttons.
        dialog?.setCanceledOnTouchOutside(false)
        mTvContent.text = "客户未确认补充服务内容，将不计入收费，是否确认完成现场服务?"
        mBinding.leftButton.text = "完成现场服务"
        mBinding.rightButton.text = "稍后确认"
    }

    override fun initRequest() {
        super.initRequest()
        mBinding.leftButton.setOnSafeClickListener { onConfirmClick(this) }
        mBinding.rightButton.setOnSafeClickListener { onCancelClick(this) }
    }

    override fun getTitleText(): String {
        return "提示"
    }


    private val orderDetailViewModel: OrderDetailViewModel by viewModels()

    //这需要共享viewModel
    private val statusViewModel: OrderStatusViewModel by activityViewModels()

    /**
     * The dialog is passed explicitly, but both call sites pass this.
     */
    private fun onConfirmClick(dialog: NotConfirmedServiceDialog) {
        dialog.orderDetailViewModel.completedOnsiteServer(dialog.orderNumber)
    }

    private fun onCancelClick(dialog: NotConfirmedServiceDialog) {
        dialog.dismiss()
    }
}
