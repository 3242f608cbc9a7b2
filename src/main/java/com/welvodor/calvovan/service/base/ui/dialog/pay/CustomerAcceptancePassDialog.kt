/*
 * Shows a confirmation dialog that, when the right button is tapped, asks
 * CustomerOrderActionViewModel to pass the order whose number came in the fragment arguments. It
 * collects the view model's pass results. Each emitted result fires refresh events for the
 * customer order detail and list, then closes the dialog. Loading state is observed from the same
 * view model. The prompt text comes from the parceled AcceptanceReminder when one is present.
 */
package com.welvodor.calvovan.service.base.ui.dialog.pay

import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import app.contract.CustomerAcceptancePassDialogBase
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class CustomerAcceptancePassDialog : CustomerAcceptancePassDialogBase() {

    /**
     * Scoped to this dialog by viewModels(), so the passOrder call and the collected results share
     * one instance.
     */
    private val actionViewModel: CustomerOrderActionViewModel by viewModels()

    private val orderNumber: String by lazy {
        arguments?.getString("serverOrderNumber") ?: ""
    }

    override fun initView() {
        actionViewModel.observeLoading(this)
        // Any emission is handled the same way, because the emitted value is never inspected.
        actionViewModel.getPassResults().collectIn(this) {
            // 通过请求通过订单详情和列表刷新
            EventHelper.refreshCustomerOrderDetail()
            EventHelper.refreshCustomerOrderList()
            dismiss()
        }
    }

    private val acceptanceReminder: AcceptanceReminder? by lazy {
        arguments?.getParcelable("acceptanceReminder")
    }

    override fun initListeners() {
        super.initListeners()

        // Falls back to the built-in prompt when the reminder is absent or its dialog2Content is
        // null.
        mTvContent.text = acceptanceReminder?.dialog2Content
            ?: "是否确认验收通过并计入签约客户月结打款"
        mBinding.leftButton.text = "取消"
        mBinding.rightButton.text = "验收通过"
    }


    override fun initRequest() {
        mBinding.leftButton.setOnSafeClickListener { dismiss() }
        mBinding.rightButton.setOnSafeClickListener {
            actionViewModel.passOrder(orderNumber)
        }
    }

    override fun getTitleText(): String {
        return ""
    }
}
