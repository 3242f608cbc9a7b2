/*
 * Shows a bottom sheet with a payment amount and a pre-checked checkbox, both set from fragment
 * state, plus a close icon and a pay button. The statement id and amount come from the fragment
 * arguments and are read lazily on first use. Pay dismisses the sheet and opens the statement
 * payment screen for that id. A collector on the view model's results flow refreshes the customer
 * order detail and list on each emission and then dismisses.
 */
package com.welvodor.calvovan.service.base.ui.dialog.pay

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.contract.HiltStatementPayDialogBase
import app.context.setOnSafeClickListener
import app.res.style.StyleIds
import app.resource.ServiceLayoutIds
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.binding4.PaymentSheetBinding
import com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class StatementPayDialog : HiltStatementPayDialogBase() {

    override fun getLayoutId(): Int = ServiceLayoutIds.srvb_dialog_statement_pay

    /**
     * Lazy, so the binding is first touched only when rootView is read, not during construction.
     */
    private val loadingView by lazy { mBinding.loadingBinding.layout }

    override val rootView: View? get() = loadingView

    private val mBinding by viewBinding(PaymentSheetBinding::bind)

    private val viewModel by viewModels<CustomerOrderActionViewModel>()

    /**
     * 对账报告id
     */
    private val mStatementId by lazy {
        // A missing argument yields an empty id, which is still passed on to the payment screen
        // when pay is tapped.
        arguments?.getString("key_statement_id") ?: ""
    }

    private val paymentAmount by lazy {
        // The raw string is shown as-is, with no number formatting; an empty string leaves the
        // field blank.
        arguments?.getString("serverPaymentAmount") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless style is in place before the dialog is built.
        setStyle(
            STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog
        )
    }

    override fun initData() {
        mBinding.paymentAmountText.setText(paymentAmount)
    }

    override fun initView() {
        viewModel.observeLoading(this)
        // Each emission triggers both refresh events before dismissing, so the detail and list
        // screens update even though this sheet closes.
        viewModel.getDoNotPassResults().collectIn(this) {
            EventHelper.refreshCustomerOrderDetail()
            EventHelper.refreshCustomerOrderList()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val metric = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metric)
        val window = dialog?.window
        val params: WindowManager.LayoutParams
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            // set dialog padding
            window.decorView.setPadding(0, 0, 0, 0)
            params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is half the screen height, rounded; for example, 2339 px gives 1169.5,
            // which rounds to 1170.
            params.height = (ScreenUtils.getScreenHeight() / 2f).roundToInt()
            window.attributes = params
        }
        // A tap outside the sheet cancels it, like the close icon does.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initRequest() {
        setOnSafeClickListener(mBinding.closeIcon, ::onCloseClick)
        setOnSafeClickListener(mBinding.payButton, ::jumpStatementPayActivityOnPay)
    }

    private fun jumpStatementPayActivityOnPay(view: View) {
        // The sheet is dismissed first, so it is not left open behind the payment screen.
        dismiss()
        ServiceOrderJumpUtil.jumpStatementPayActivity(mStatementId, true)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun initListeners() {
        // The checkbox is set to checked each time this runs, whatever its earlier state.
        mBinding.b2bPayCheckBox.isChecked = true
    }
}
