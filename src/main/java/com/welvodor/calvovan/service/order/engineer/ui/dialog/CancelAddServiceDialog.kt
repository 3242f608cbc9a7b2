/*
 * A confirmation dialog for cancelling an added service on an order. Tapping the right button
 * sends the order number and service id to the view model. When the view model's results flow
 * emits, the dialog shows a success toast, asks for the engineer order detail to be refreshed, and
 * closes. The view model's loading state is also shown while it works.
 */
package com.welvodor.calvovan.service.order.engineer.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import app.res.style.DrawableIds
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import engineer.dialog.inject.CancelAddServiceDialogBase
import com.welvodor.calvovan.service.order.engineer.viewmodel.DialogServerOrderModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Description : 取消补充服务
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class CancelAddServiceDialog() : CancelAddServiceDialogBase() {

    /**
     * The order number and the added service's id are kept in the arguments, so the dialog that
     * the framework recreates (rotation, process restore) through the no-argument constructor
     * still has them.
     */
    constructor(orderNumber: String, supplementId: String) : this() {
        arguments = bundleOf("orderNumber" to orderNumber, "supplementId" to supplementId)
    }

    /**
     * Both getters read the arguments on every access; a missing key makes `!!` throw.
     */
    private val orderNumber get() = requireArguments().getString("orderNumber")!!
    private val supplementId get() = requireArguments().getString("supplementId")!!

    /**
     * The view model is scoped to this dialog fragment.
     */
    private val orderModel by viewModels<DialogServerOrderModel>()

    override fun initView() {
        orderModel.observeLoading(this)
        // Any emission is taken as success; the emitted value itself is not read.
        orderModel.results.collectIn(this) {
            ToastHelper.showIconToast("取消成功", DrawableIds.base_toast_success)
            EventHelper.refreshEngineerOrderDetail()
            dismiss()
        }
    }

    override fun getTitleText(): String? = null

    override fun initListeners() {
        super.initListeners()
        // The call is skipped while the dialog is null; otherwise touches outside the dialog no
        // longer dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        mTvContent.text = "是否确定取消补充服务?"
    }

    override fun initRequest() {
        super.initRequest()
        // Each tap sends a cancel request using the ids read from the arguments at tap time.
        mBinding.rightButton.setOnSafeClickListener {
            orderModel.cancelSupplementServer(orderNumber, supplementId)
        }
    }
}
