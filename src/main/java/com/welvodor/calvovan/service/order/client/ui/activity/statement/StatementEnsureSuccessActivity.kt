/*
 * Shows the page reached after a monthly statement is confirmed, with a choice to pay now or to
 * leave for the statement list. The statement id and price are read lazily from the launching
 * intent, so they are only fetched when the pay button first needs them. Back and the later button
 * both go through refreshAndJumpToList, which requests a list refresh and then opens the list. The
 * pay button instead opens a StatementPayDialog carrying the id and price.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.statement

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import app.orderstatement.HiltStatementEnsureSuccessActivity
import app.context.setOnSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.service.base.ui.dialog.pay.StatementPayDialog
import com.welvodor.calvovan.service.order.client.R
import app.binding3.PayLaterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBindingActivity

/**
 * 月结账单确认成功页面
 *
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_service_order_client/sign/statementEnsureSuccess")
class StatementEnsureSuccessActivity : HiltStatementEnsureSuccessActivity() {
    private val mBinding by viewBindingActivity(PayLaterBinding::bind)
    /**
     * A missing extra becomes an empty string, and that empty string is what the pay dialog then
     * receives.
     */
    private val mStatementId: String by lazy { intent.getStringExtra("key_statement_id").orEmpty() }
    private val mStatementPrice: String by lazy { intent.getStringExtra("key_statement_price").orEmpty() }

    override fun getLayoutId(): Int = R.layout.srvoc_activity_statement_ensure_success

    override fun initListener() {
        // The callback is registered as enabled and tied to this activity, so system back runs
        // this handler in place of the default finish while the activity is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedAction()
            }
        })
        mBinding.srvocBtnLater.setOnSafeClickListener { onLaterClick(it) }
        mBinding.srvocBtnPay.setOnSafeClickListener { showPayDialog(it) }
    }

    override fun initData() {
    }

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    private fun onBackPressedAction() {
        refreshAndJumpToList()
    }

    private fun onLaterClick(view: View) {
        refreshAndJumpToList()
    }

    private fun showPayDialog(view: View) {
        // Reflection creates the dialog, so StatementPayDialog must keep a public no-argument
        // constructor. The id reuses the intent's key, while the price is passed under
        // serverPaymentAmount.
        val dialog = StatementPayDialog::class.java.newInstance()
        dialog.arguments = Bundle().apply {
            putAll(
                bundleOf(
                    "key_statement_id" to mStatementId,
                    "serverPaymentAmount" to mStatementPrice
                )
            )
        }
        dialog.showSafely(supportFragmentManager)
    }

    private fun refreshAndJumpToList() {
        EventHelper.refreshStatementList()
        ServiceOrderJumpUtil.jumpStatementListActivity(true)
    }
}
