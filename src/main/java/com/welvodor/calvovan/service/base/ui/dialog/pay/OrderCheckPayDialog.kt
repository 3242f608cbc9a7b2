/*
 * A bottom-sheet dialog that lets the customer pay for a service order, using the order number,
 * type and amount passed in its arguments. initData shows the amount and asks PayViewModel for the
 * available payment ways. The collected list decides which of the WeChat and B2B rows appear and
 * which one is pre-checked. The pay button either requests a WeChat prepay order, whose result
 * closes the dialog and hands the order to WXPayManager, or closes the dialog and opens the B2B
 * pay screen. For service-type orders, a reject button marks the order as not passing, then
 * refreshes order detail and list through events and closes.
 */
package com.welvodor.calvovan.service.base.ui.dialog.pay

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.external.pay.ui.vm.PayViewModel
import com.welvodor.calvovan.external.pay.wxpay.WXPayManager
import com.welvodor.calvovan.service.base.R
import app.binding4.PaymentDialogBinding
import com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.contract.ContractCustomerDialog
import app.contract.OrderCheckPayDialogBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

/**
 * 订单付款弹窗
 * 显示支付信息、支付方式列表（微信支付、B2B支付）、付款金额；
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
internal class OrderCheckPayDialog : OrderCheckPayDialogBase() {

    private val mBinding by viewBindingFragment(PaymentDialogBinding::bind)
    private val loadingView by lazy { mBinding.loading.layout }
    private val payViewModel by viewModels<PayViewModel>()
    private val customerOrderActionViewModel by viewModels<CustomerOrderActionViewModel>()
    private val orderNumber by lazy { arguments?.getString("serverOrderNumber") ?: "" }
    /**
     * Falls back to 1 only when there are no arguments at all; a bundle without the key yields 0
     * from getInt.
     */
    private val orderType by lazy { arguments?.getInt("serverOrderType") ?: 1 }
    private val paymentAmount by lazy { arguments?.getString("serverPaymentAmount") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_FRAME, R.style.ResourceSelectClassificationDialog)
    }

    override fun getLayoutId(): Int = R.layout.srvb_dialog_order_check_pay

    override val rootView: View? get() = loadingView

    override fun initObserver() {
        payViewModel.observeLoading(this)
        with(mBinding) {
            // Code 2 shows the WeChat row and code 4 the B2B row. WeChat wins the default check
            // when both are present, so [2, 4] checks only cbWxpay, while an empty list hides both
            // rows and checks nothing.
            payViewModel.coinAmountsFlow.collectIn(this@OrderCheckPayDialog) { wayList ->
                llWxpay.setVisibleOrGone(wayList!!.contains(2))
                llB2bPay.setVisibleOrGone(wayList.contains(4))
                when {
                    // 如果有微信支付方式，默认勾选微信支付
                    llWxpay.isVisible -> cbWxpay.isChecked = true
                    // 如果有B2B支付方式，默认勾选B2B支付
                    llB2bPay.isVisible -> cbB2bPay.isChecked = true
                }
            }
            // The dialog is dismissed before the WeChat request is sent, so it does not stay open
            // behind the payment screen.
            payViewModel.serverPrePayOrderFlow.collectIn(this@OrderCheckPayDialog) { order ->
                dismiss()
                WXPayManager.INSTANCE.sendPayRequest(requireContext(), order)
            }
        }
        customerOrderActionViewModel.observeLoading(this)
        // Runs after a successful reject, so both the detail and list screens reload the changed
        // order state before the dialog closes.
        customerOrderActionViewModel.getDoNotPassResults().collectIn(this@OrderCheckPayDialog) {
            // 通知订单详情刷新数据
            EventHelper.refreshCustomerOrderDetail()
            EventHelper.refreshCustomerOrderList()
            dismiss()
        }
    }

    override fun initListeners() {
        with(mBinding) {
            // The sign-pay row is shown dimmed and disabled, and nothing in this class enables it.
            llSignPay.alpha = 0.5f
            llSignPay.isEnabled = false
            cbSignPay.isEnabled = false
            // Service-type orders get the reject button and the combined "accept and pay" label;
            // other orders only confirm payment.
            if (HuiServiceHelper.isServiceType(orderType)) {
                btnReject.setVisibleOrGone(true)
                btnPay.text = "验收通过并支付"
            } else {
                btnReject.setVisibleOrGone(false)
                btnPay.text = "确认支付"
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Anchors the window to the bottom at full width with zero decor padding, so it spans the
        // screen edges like a sheet.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initData() {
        mBinding.tvPaymentAmount.text = paymentAmount
        payViewModel.getPaymentWay(orderNumber)
    }

    override fun initRequest() {
        with(mBinding) {
            ivClose.setOnSafeClickListener {
                dismiss()
            }
            ivHelp.setOnSafeClickListener {
                ContractCustomerDialog().showSafely(parentFragmentManager)
            }
            // 不合格
            btnReject.setOnSafeClickListener {
                customerOrderActionViewModel.doNotPassOrder(orderNumber)
            }
            // 支付
            btnPay.setOnSafeClickListener {
                // If neither box is checked, pressing pay does nothing.
                when {
                    cbWxpay.isChecked -> payViewModel.createServerPrePayOrder(orderNumber)
                    cbB2bPay.isChecked -> {
                        dismiss()
                        ServiceOrderJumpUtil.jumpB2bPayActivity(orderType, orderNumber, true)
                    }
                }
            }
            // The two click handlers make the checkboxes act like radio buttons. Clicking an
            // already-checked box keeps it checked instead of toggling it off.
            cbWxpay.setOnClickListener {
                cbB2bPay.isChecked = false
                cbWxpay.isChecked = true
            }
            cbB2bPay.setOnClickListener {
                cbB2bPay.isChecked = true
                cbWxpay.isChecked = false
            }
        }
    }
}
