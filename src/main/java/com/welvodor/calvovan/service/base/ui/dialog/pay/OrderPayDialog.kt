/*
 * Shows a bottom-anchored payment sheet for one order, with the order number and amount read from
 * fragment arguments. Tapping pay asks PayViewModel for a pre-pay order. When that event arrives,
 * the dialog closes and hands the result to WXPayManager to start payment. A successful action
 * event from CustomerOrderActionViewModel refreshes the order detail and list through EventHelper,
 * then closes the dialog.
 */
package com.welvodor.calvovan.service.base.ui.dialog.pay

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.viewModels

import com.welvodor.calvovan.base.bridge.event.EventHelper
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.widget.controller.observeEvent
import com.welvodor.calvovan.base.widget.controller.observeState
import com.welvodor.calvovan.external.pay.ui.vm.PayViewModel
import com.welvodor.calvovan.external.pay.wxpay.WXPayManager
import com.welvodor.calvovan.service.base.R
import com.welvodor.calvovan.service.base.databinding.SrvbDialogOrderPayBinding
import com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel

import dagger.hilt.android.AndroidEntryPoint

import dialogs.BaseBindingDialog
import dialogs.PayHelpDialog

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import utils.setThrottledClickListener

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class OrderPayDialog : BaseBindingDialog() {

    /**
     * Lazy, so the binding is read only on first use, once the dialog's view exists.
     */
    private val loadingView by lazy { mBinding.includeLoading.loadingLayout }

    private val mBinding by viewBindingFragment(SrvbDialogOrderPayBinding::bind)
    override val layoutId: Int
        get() = R.layout.srvb_dialog_order_pay

    private val payViewModel by viewModels<PayViewModel>()

    private val customerOrderViewModel by viewModels<CustomerOrderActionViewModel>()

    /**
     * A missing argument becomes an empty string, and that value is still passed to
     * createPrePayOrder unchanged.
     */
    private val orderNumber: String by lazy { arguments?.getString("serverOrderNumber") ?: "" }
    private val paymentAmount: String by lazy { arguments?.getString("paymentAmount") ?: "" }

    override fun provideLoadingView(): View? = loadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val window = dialog?.window
        // Zero decor padding plus MATCH_PARENT width lets the sheet span the full screen width at
        // the bottom, sized to its content height.
        window?.run {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val params: WindowManager.LayoutParams = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params

        }
        // Touching outside the sheet dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun setListeners() {
        mBinding.srvbIvClose.setThrottledClickListener {
            dismiss()
        }

        mBinding.srvbIvHelp.setThrottledClickListener {
            val dialog = PayHelpDialog()
            // The help dialog goes on parentFragmentManager, not on this dialog's child manager.
            dialog.showDialog(parentFragmentManager)
        }

        mBinding.srvbBtnPay.setThrottledClickListener {
            payViewModel.createPrePayOrder(orderNumber)
        }
    }

    override fun initObserver() {
        payViewModel.observeState(this)
        payViewModel.prePayOrder.observeEvent(this) {
            dismiss()
            // The event payload is the pre-pay order from createPrePayOrder, passed as is to
            // WXPayManager.
            WXPayManager.instance.pay(requireContext(), it)
        }

        customerOrderViewModel.observeState(this)
        customerOrderViewModel.actionSuccess.observeEvent(this) {
            // Detail and list are both refreshed before closing, so either screen underneath shows
            // the new order state.
            EventHelper.refreshCustomerOrderDetail()
            EventHelper.refreshCustomerOrderList()
            dismiss()
        }
    }

    //组件自定义的按钮不可点击
    override fun disableButtons() {
        // Halving the alpha gives a visual cue alongside disabling; the cancel button is disabled
        // too.
        mBinding.layoutPay.alpha = 0.5f
        mBinding.layoutPay.isEnabled = false
        mBinding.btnCancel.isEnabled = false
    }

    //自定义的布局 显示支付金额
    override fun showPaymentAmount(){
        // The raw argument string is shown without formatting, and is empty if none was given.
        mBinding.tvPaymentAmount.text = paymentAmount
    }
}
