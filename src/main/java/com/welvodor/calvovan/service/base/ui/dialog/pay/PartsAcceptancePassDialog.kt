/*
 * Shows a confirmation dialog for passing a parts acceptance and, on confirm, hands the operate
 * request from the fragment arguments to CustomerOrderActionViewModel.confirmService. Both
 * arguments are read lazily, and the optional reminder supplies the body text. initView subscribes
 * to two view-model flows: a confirm result fires the order detail and list refresh events and
 * then dismisses. An order-number emission dismisses at once and shows a single-button notice
 * whose button fires those same refreshes. Button handlers are attached in initRequest, while
 * labels and text are set in initListeners.
 */
package com.welvodor.calvovan.service.base.ui.dialog.pay

import android.view.View
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import app.contract.PartsAcceptancePassDialogBase
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class PartsAcceptancePassDialog : PartsAcceptancePassDialogBase() {

    private val viewModelLazy = viewModels<CustomerOrderActionViewModel>()
    /**
     * The key must match the one the caller used; if the argument is absent, the value is null.
     */
    private val operateReqLazy: Lazy<JaCustomerOrderOperateReq?> = lazy {
        arguments?.getParcelable("serviceOperateReq")
    }
    private val acceptanceReminderLazy = lazy<AcceptanceReminder?> {
        arguments?.getParcelable("acceptanceReminder")
    }
    private val viewModel by viewModelLazy
    private val operateReq by operateReqLazy
    private val acceptanceReminder by acceptanceReminderLazy


    override fun initView() {
        viewModel.observeLoading(this)
        // The order changed in the meantime: close and ask the user to retry
        viewModel.getOrderNumberFlow().collectIn(this) {
            dismiss()
            DialogHelper.createSingleButtonDialog(requireContext(), "工单状态已发生变更，请重试", "我知道了", {
                EventHelper.refreshCustomerOrderDetail()
                EventHelper.refreshCustomerOrderList()
            }).show()
        }
        viewModel.getConfirmResults().collectIn(this) {
            EventHelper.refreshCustomerOrderDetail()
            EventHelper.refreshCustomerOrderList()
            dismiss()
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Falls back to a fixed prompt when no reminder was passed or its dialog2Content is null.
        val dialog2Content =
            acceptanceReminder?.dialog2Content ?: "是否确认订单并计入分销系统月结支付流程"
        mTvContent.text = dialog2Content
        mBinding.leftButton.text = "取消"
        mBinding.rightButton.text = "确认"
    }

    override fun initRequest() {
        mBinding.leftButton.setOnSafeClickListener {
            onCancelClick(it)
        }
        mBinding.rightButton.setOnSafeClickListener {
            onConfirmClick(it)
        }
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    fun onConfirmClick(view: View) {
        // With a null request the click does nothing and the dialog stays open.
        operateReq?.run {
            viewModel.confirmService(this)
        }
    }

    /**
     * The title is left empty.
     */
    override fun getTitleText(): String {
        return ""
    }
}
