/*
 * Shows a recharge dialog pinned to the bottom of the screen at full width, where the user picks
 * one of two payment checkboxes for a coin amount taken from the fragment arguments. With the
 * WeChat choice, the confirm button starts a chain through PayViewModel: createGoodsOrder leads to
 * a paymentWayFlow value, which is turned into a WeChat prepay order, whose coinPrePayOrderFlow
 * value is handed to WXPayManager to send the payment request. The checkbox listeners keep payType
 * in step with whichever box was last checked.
 */
package com.welvodor.calvovan.external.pay.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.recharge.RechargeDialogHilt
import app.res.ids.RechargeDialogIds
import app.res.style.StyleIds
import app.toast.ToastHelper
import app.context.setOnSafeClickListener
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.module.recharge.RechargeCoin
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.pay.ui.PayLayoutBinding
import com.welvodor.calvovan.external.pay.ui.vm.PayViewModel
import com.welvodor.calvovan.external.pay.wxpay.WXPayManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 充值界面
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class RechargeDialog() : RechargeDialogHilt() {

    /**
     * The coin amount is kept in the arguments, so the dialog that the framework recreates
     * (rotation, process restore) through the no-argument constructor still orders it.
     */
    constructor(rechargeCoin: RechargeCoin) : this() {
        arguments = bundleOf("rechargeCoin" to rechargeCoin)
    }

    /**
     * Read from the arguments on every access. If the dialog was built with the no-argument
     * constructor alone, requireArguments throws IllegalStateException.
     */
    private val rechargeCoin get() = requireArguments().getSerializable("rechargeCoin") as RechargeCoin
    private val mBinding: PayLayoutBinding by viewBindingFragment(PayLayoutBinding::bind)
    private val viewModel by viewModels<PayViewModel>()

    /**
     * Lazy, so the first access needs the binding's view to exist. The layout is cached after
     * that.
     */
    private val loadingView by lazy {
        mBinding.loadingBinding.layout
    }

    override fun getLayoutId(): Int = RechargeDialogIds.base_recharge_dialog

    override val rootView: View?
        get() = loadingView

    override fun initRequest() {
        mBinding.llWxpay.setOnSafeClickListener {
            selectWechat()
        }
        mBinding.llAlipay.setOnSafeClickListener {
            selectAlipay()
        }
        // Checking one box clears the other, so at most one stays checked. Unchecking never
        // changes payType. For example, tapping a checked cbWxpay clears it but leaves payType at
        // 0, and confirm still takes the WeChat branch.
        mBinding.cbWxpay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.cbAlipay.isChecked = false
                payType = 0
            }
        }
        mBinding.cbAlipay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.cbWxpay.isChecked = false
                payType = 1
            }
        }
        mBinding.btnEnsure.setOnSafeClickListener {
            when (payType) {
                0 -> {
                    LogUtils.d(LogTag.Pay.WX_PAY, "调起微信支付：支付${rechargeCoin.yuanAmount}人民币")
                    // Only coinAmount goes to the order, as a string. yuanAmount is only logged.
                    viewModel.createGoodsOrder(rechargeCoin.coinAmount.toString())
                }
                1 -> {
                    ToastHelper.showPlainFormattedText("调起支付宝支付")
                    mBinding.root.postDelayed({
                        dismiss()
                        ToastHelper.showPlainFormattedText("充值成功：${rechargeCoin.coinAmount}瓦特币")
                    }, 1000)
                }
            }
        }
    }

    // 0：微信支付，1：支付宝支付
    var payType = 0

    override fun initView() {
        viewModel.observeLoading(this)
        // Each paymentWayFlow value from the order created on confirm becomes a WeChat prepay
        // order request. Its result then arrives on coinPrePayOrderFlow below.
        viewModel.paymentWayFlow
            .collectIn(this) {
                // 创建微信支付信息
                viewModel.createPrePayOrderForWX(it)
            }
        viewModel.coinPrePayOrderFlow
            .collectIn(this) {
                WXPayManager.INSTANCE.sendPayRequest(requireContext(), it)
            }
    }

    override fun initListeners() {
        // Checking cbWxpay runs its listener, which clears Alipay and sets payType to 0. This
        // makes WeChat the preselected choice.
        selectWechat()
    }

    private fun selectAlipay() {
        mBinding.cbAlipay.isChecked = true
    }

    private fun selectWechat() {
        mBinding.cbWxpay.isChecked = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog object is created, for STYLE_NO_FRAME to
        // take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm) // 获取屏幕实际分辨率
        // Done in onStart because the dialog's window exists by then. Assigning the edited
        // attributes back applies the new width and height.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0) // 不想使用内置的内边距就赋值0
            val attr = attributes
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = attr
        }
        // 设置点击 Dialog 外部任意区域关闭 Dialog 默认为true，设为false点击外部不关闭；
        dialog?.setCanceledOnTouchOutside(true)
    }
}
