/*
 * Shows a confirmation dialog for cancelling an order and sends the stored request through
 * OrderOperateViewModel when the right button is tapped. The outcome arrives on the view model's
 * flows: a status message closes the dialog and opens an exception dialog, while a cancel result
 * closes it, shows a success toast and fires refresh events.
 */
package com.welvodor.calvovan.service.order.client.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import app.res.style.DrawableIds
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.order.client.helper.CustomerDialogManager
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import order.injection.CancelOrderDialogBase

/**
 * 取消订单
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class CancelOrderDialog() : CancelOrderDialogBase() {

    /**
     * The request is kept in the arguments, so the dialog that the framework recreates (rotation,
     * process restore) through the no-argument constructor still cancels its order.
     */
    constructor(req: JaCustomerOrderOperateReq) : this() {
        arguments = bundleOf("req" to req)
    }

    /**
     * Read from the arguments on every access, so it throws if the constructor that takes the
     * request was not used.
     */
    private val req get() = requireArguments().getParcelable<JaCustomerOrderOperateReq>("req")!!

    override fun getTitleText(): String? {
        return null
    }

    /**
     * Scoped to this dialog fragment, so its flows and loading state end with the dialog.
     */
    val viewModel by viewModels<OrderOperateViewModel>()

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Any status message is logged as an order change.
        viewModel.statusMessage.collectIn(this) {
            LogUtils.i("orderChanged")
            dismiss()
            CustomerDialogManager.showExceptionDialog(requireContext())
        }
        viewModel.cancelResults.collectIn(this) {
            dismiss()
            ToastHelper.showIconToast("取消成功", DrawableIds.base_toast_success)
            EventHelper.refreshCustomerOrderDetail()
            // Still readable after dismiss, because the arguments stay on the fragment.
            EventHelper.refreshCustomerOrderStatus(req.orderNumber, 1)
        }
    }

    override fun initListeners() {
        super.initListeners()
        mTvContent.text = "是否取消该订单?"
    }

    override fun initRequest() {
        super.initRequest()
        mBinding.rightButton.setOnSafeClickListener { submitCancel() }
    }

    fun submitCancel() {
        // The result comes back through the flows collected in initObserver, not as a return
        // value.
        viewModel.cancelOrder(req)
    }
}
