/*
 * This is the first step of parts acceptance: it shows a confirm prompt, and on confirm it closes
 * itself and opens PartsAcceptancePassDialog. The operate request and the acceptance reminder are
 * read lazily from the fragment arguments and passed on under the same keys, so the next dialog
 * receives them by those names. This dialog sends no request itself, and cancelling only dismisses
 * it.
 */
package com.welvodor.calvovan.service.base.ui.dialog.pay

import android.os.Bundle
import androidx.core.os.bundleOf
import app.context.setOnSafeClickListener
import app.contract.PartsAcceptanceDialogBase
import common.R
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import com.welvodor.calvovan.base.utils.ColorUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class PartsAcceptanceDialog : PartsAcceptanceDialogBase() {

    private val operateReq: JaCustomerOrderOperateReq? by lazy {
        arguments?.getParcelable("serviceOperateReq")
    }

    private val acceptanceReminder: AcceptanceReminder? by lazy {
        arguments?.getParcelable("acceptanceReminder")
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun initListeners() {
        super.initListeners()
        // Falls back to the built-in prompt when no reminder was passed or its dialog1Content is
        // null.
        mTvContent.text = acceptanceReminder?.dialog1Content
            ?: "是否确认订单？确认后会直接计入签约客户月结付款中"
        mBinding.leftButton.setTextColor(ColorUtils.getColor(R.color.common_red))
        mBinding.leftButton.text = "取消"
        mBinding.rightButton.text = "确认"
    }

    override fun initRequest() {
        mBinding.leftButton.setOnSafeClickListener {
            dismiss()
        }
        mBinding.rightButton.setOnSafeClickListener {
            // Dismisses this dialog first, then shows the next one on parentFragmentManager, so
            // the next dialog is added to the same manager that hosted this one.
            dismiss()
            // Open the pass dialog with the same request and reminder
            val dialog = PartsAcceptancePassDialog::class.java.newInstance()
            dialog.arguments = Bundle().apply {
                // bundleOf accepts null values, so a missing request or reminder is forwarded as
                // null under its key.
                putAll(
                    bundleOf(
                        "serviceOperateReq" to operateReq,
                        "acceptanceReminder" to acceptanceReminder,
                    )
                )
            }
            dialog.showSafely(parentFragmentManager)
        }
    }
}
