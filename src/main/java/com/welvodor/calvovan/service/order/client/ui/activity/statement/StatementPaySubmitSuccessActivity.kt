/*
 * Shows the result of a voucher submission, with the submit time coloured blue inside the success
 * message. The message and time arrive as intent extras. Both the OK button and system back
 * refresh the statement list and then open the statement list screen.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.statement

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.OnBackPressedCallback
import app.binding3.SrvocDialogBinding
import app.context.setOnSafeClickListener
import app.orderstatement.HiltStatementPaySubmitSuccessActivity
import app.res.style.ColorIds
import app.res5.LayoutIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_service_order_client/sign/statementPaySuccess")
@ExperimentalCoroutinesApi
@FlowPreview
class StatementPaySubmitSuccessActivity : HiltStatementPaySubmitSuccessActivity() {

    private val mBinding: SrvocDialogBinding by viewBinding(SrvocDialogBinding::bind)

    /**
     * A missing extra becomes an empty string, so the message and the time are never null below.
     */
    private val mSucMsg by lazy { intent.getStringExtra("key_review_suc_msg") ?: "" }
    private val mSucTimeStr by lazy { intent.getStringExtra("key_review_suc_time") ?: "" }


    override fun initListener() {
        // The callback is enabled from the start and replaces the default back behaviour, so back
        // leads to the statement list rather than the previous screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToStatementList()
            }
        })
        mBinding.btnOk.setOnSafeClickListener {
            navigateToStatementList()
        }
    }

    override fun initView() {
        // Highlight the submit time inside the success message
        val content = SpannableString(mSucMsg)
        val blueSpan = ForegroundColorSpan(ColorUtils.getColor(ColorIds.common_blue))
        // For message "Submitted at 12:00, awaiting review" and time "12:00", indexOf returns 13
        // and the span covers 13 until 18, exactly the time.
        val startIdx = mSucMsg.indexOf(mSucTimeStr)
        if (startIdx != -1) {
            try {
                // The end index is exclusive, hence start plus length. If setting the span throws,
                // the plain message is shown instead.
                content.setSpan(blueSpan, startIdx, mSucTimeStr.length + startIdx, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                mBinding.tvTips.text = content
            } catch (e: Exception) {
                mBinding.tvTips.text = mSucMsg
            }
        } else {
            mBinding.tvTips.text = mSucMsg
        }
    }

    private fun navigateToStatementList() {
        // The refresh event is sent before navigating, so the list screen reloads its statements.
        EventHelper.refreshStatementList()
        ServiceOrderJumpUtil.jumpStatementListActivity(true)
    }

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    override fun getLayoutId(): Int = LayoutIds.srvoc_activity_statement_pay_submit_success
}
