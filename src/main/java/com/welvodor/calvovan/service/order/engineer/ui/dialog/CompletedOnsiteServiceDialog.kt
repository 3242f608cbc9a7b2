/*
 * Shows a prompt after an engineer finishes on-site service, where either button submits the
 * completion for the order through the dialog-scoped OrderDetailViewModel. The left button also
 * sets the contact flag, and the completion-result collector reads that flag later, so it must be
 * set before the submit call. A result triggers a refresh of the engineer order detail, pushes the
 * new status to the activity-scoped OrderStatusViewModel, dismisses the dialog and may open the
 * dialer. Any message from the view model dismisses the dialog and shows the exception dialog
 * instead.
 */
package com.welvodor.calvovan.service.order.engineer.ui.dialog

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import engineer.dialog.inject.CompletedOnsiteServiceDialogBase
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.order.engineer.helper.EngineerDialogManager
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.context.setOnSafeClickListener

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class CompletedOnsiteServiceDialog() : CompletedOnsiteServiceDialogBase() {

    /**
     * The order number and the customer's mobile are kept in the arguments, so the dialog that
     * the framework recreates (rotation, process restore) through the no-argument constructor
     * still has them.
     */
    constructor(orderNumber: String, customerMobile: String) : this() {
        arguments = bundleOf("orderNumber" to orderNumber, "customerMobile" to customerMobile)
    }

    /**
     * Both getters throw if the arguments are missing: requireArguments throws when no bundle was
     * set, and !! throws when the key is absent.
     */
    private val orderNumber get() = requireArguments().getString("orderNumber")!!
    private val customerMobile get() = requireArguments().getString("customerMobile")!!

    // Whether to open the dialer for the customer once the completion has been submitted
    private var contactCustomer = false
    private val orderDetailViewModel by viewModels<OrderDetailViewModel>()
    /**
     * Scoped to the host activity, so the status set here is seen by other fragments of that
     * activity.
     */
    private val orderStatusViewModel by activityViewModels<OrderStatusViewModel>()

    override fun getTitleText(): String = "提示"

    override fun initRequest() {
        setOnSafeClickListener(mBinding.leftButton) {
            contactCustomer = true
            submitOnsiteCompletion()
        }
        setOnSafeClickListener(mBinding.rightButton) {
            contactCustomer = false
            submitOnsiteCompletion()
        }
    }

    private fun submitOnsiteCompletion() {
        orderDetailViewModel.completedOnsiteServer(orderNumber)
    }

    override fun initView() {
        orderDetailViewModel.observeLoading(this)

        // The emitted value is ignored, so every message leads to the same generic exception
        // dialog.
        orderDetailViewModel.messages.collectIn(this) {
            dismiss()
            EngineerDialogManager.showExceptionDialog(requireContext())
        }

        orderDetailViewModel.completedOnsiteResult.collectIn(this) {
            EventHelper.refreshEngineerOrderDetail()
            orderStatusViewModel.setOrderStatus(it)
            dismiss()
            if (contactCustomer) {
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$customerMobile"))
                startActivity(intent)
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        // An outside tap cannot close the dialog before a button is chosen.
        dialog?.setCanceledOnTouchOutside(false)

        mTvContent.text = "工作辛苦了！\n请及时联系客户完成验收"
        mBinding.leftButton.text = "联系客户"
        mBinding.rightButton.text = "我知道了"
    }
}
