/*
 * Asks the engineer to confirm rejecting one order and sends the rejection through the dialog's
 * own view model. Results come back through two collected flows: any message dismisses the dialog
 * and opens the exception dialog, while a reject result shows a success toast, fires the
 * order-list refresh event, then dismisses and finishes the host activity.
 */
package com.welvodor.calvovan.service.order.engineer.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.order.engineer.helper.EngineerDialogManager
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialogs.BaseBindingDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res.style.DrawableIds
import app.toast.ToastHelper

/**
 * 工程师侧驳回弹窗。
 *
 * @property orderNumber 当前待驳回的工单单号。
 * @see com.welvodor.calvovan.base.bridge.event.EventHelper.refreshEngineerOrderList
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class RejectDialog() : BaseBindingDialog() {

    /**
     * The order number is kept in the arguments, so the dialog that the framework recreates
     * (rotation, process restore) through the no-argument constructor still has it.
     */
    constructor(orderNumber: String) : this() {
        arguments = bundleOf("orderNumber" to orderNumber)
    }

    /**
     * Read from the arguments on every access, so requireArguments() throws if no arguments were
     * set and the !! throws if the "orderNumber" key is missing.
     */
    private val orderNumber get() = requireArguments().getString("orderNumber")!!

    /**
     * viewModels() with no owner scopes the view model to this dialog, not to the host activity.
     */
    private val viewModel: OrderDetailViewModel by viewModels()

    override fun observeViewModel() {
        viewModel.observeLoading(this)
        // The message content is not checked, so every emission ends the dialog.
        viewModel.messages.collectIn(this) {
            dismiss()
            EngineerDialogManager.showExceptionDialog(requireContext())
        }
        viewModel.rejectResult.collectIn(this) {
            ToastHelper.showToast("驳回成功", DrawableIds.base_toast_success)
            EventHelper.refreshEngineerOrderList()
            // The dialog stays up for one second after the toast; the safe call skips finish() if
            // the dialog is no longer attached.
            binding.root.postDelayed({
                dismiss()
                activity?.finish()
            }, 1_000L)
        }
    }

    override fun initView() {
        super.initView()
        messageView.text = "是否确定驳回工单?"
    }

    override fun bindListeners() {
        super.bindListeners()
        // Only the right button is wired here; other buttons keep the base dialog's handling.
        mBinding.rightButton.setOnSafeClickListener { submitReject() }
    }

    private val binding
        get() = mBinding

    // This dialog shows no title.
    override fun title(): String? = null

    private fun submitReject() {
        viewModel.rejectOrder(orderNumber)
    }
}
