/*
 * Shows a confirmation dialog for a customer order's acceptance, with a reject button and a pass
 * button. Rejecting sends a request through the view model, and when its result is collected the
 * dialog fires refresh events for the order detail and list, then closes. Passing closes this
 * dialog and opens CustomerAcceptancePassDialog with the same order number and reminder arguments.
 */
package com.welvodor.calvovan.service.base.ui.dialog.pay

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import app.contract.CustomerAcceptanceDialogBase
import app.res.style.ColorIds
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class CustomerAcceptanceDialog: CustomerAcceptanceDialogBase() {

    private val viewModel: CustomerOrderActionViewModel by viewModels()

    /**
     * A missing argument becomes an empty string rather than null, and that value is what
     * doNotPassOrder receives.
     */
    private val orderNumber by lazy { arguments?.getString("serverOrderNumber").orEmpty() }
    private val acceptanceReminder by lazy {
        arguments?.getParcelable<AcceptanceReminder>("acceptanceReminder")
    }
    override fun getTitleText(): String {
        return ""
    }

    override fun initObserver() {
        viewModel.observeLoading(this)

        // The dialog closes only once a rejection result is emitted, so it stays open while the
        // request is loading.
        viewModel.getDoNotPassResults().collectIn(this@CustomerAcceptanceDialog, action = {
            // Refresh the customer order screens once the rejection has gone through
            EventHelper.run {
                refreshCustomerOrderDetail()
                refreshCustomerOrderList()
            }
            dismiss()
        })
    }

    override fun initListeners() {
        super.initListeners()

        // The fixed prompt is used when the reminder or its dialog1Content is null.
        mTvContent.text = acceptanceReminder?.dialog1Content?: "是否确认验收通过？确认后会直接计入签约客户月结付款中"
        mBinding.leftButton.setTextColor(ColorUtils.getColor(ColorIds.common_red))
        mBinding.leftButton.text = "拒绝通过"
        mBinding.rightButton.text = "验收通过"
    }

    override fun initRequest() {
        mBinding.leftButton.setOnSafeClickListener {
            // This does not dismiss; dismissal waits for the result collected in initObserver.
            viewModel.doNotPassOrder(orderNumber = orderNumber)
        }
        mBinding.rightButton.setOnSafeClickListener {
            dismiss()
            // The same two argument keys are forwarded, so the pass dialog can read them the way
            // this dialog does.
            CustomerAcceptancePassDialog::class.java.newInstance()
                .apply {
                    arguments = Bundle().apply {
                        putAll(
                            bundleOf(
                                "serverOrderNumber" to orderNumber,
                                "acceptanceReminder" to acceptanceReminder
                            )
                        )
                    }
                }.showSafely(parentFragmentManager)
        }
    }
}
