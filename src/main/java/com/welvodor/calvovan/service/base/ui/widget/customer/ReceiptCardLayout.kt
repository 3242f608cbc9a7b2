/*
 * Lets the user pick an invoice. A tap opens the common web activity on the invoice H5 page
 * through a headless result fragment, and the returned JSON decides which header is shown. The
 * chosen id is kept in the row's tag and read back through receiptId. isChooseInvoice turns true
 * after any return, including one that carries no invoice.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.binding4.ReceiptBinding2
import app.base.binding.ActivityResultFragment
import app.base.binding.RequestCodeGenerator
import app.context.findActivity
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.JsonUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.common.webview.activity.CommonWebActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class ReceiptCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, ) :
    FrameLayout(context, attrs, defStyle) {

    @ExperimentalCoroutinesApi
    @FlowPreview
    private val mActivity by lazy {
        // Resolved on the first click, not at construction; it throws if the host activity is not
        // a BaseActivity.
        findActivity() as? BaseActivity ?: throw Exception("the Activity must extends BaseActivity")
    }

    /**
     * Set true after every result, whether or not an invoice was picked.
     */
    var isChooseInvoice: Boolean = false

    private val mBinding: ReceiptBinding2 by lazy { ReceiptBinding2.inflate(LayoutInflater.from(context), this) }

    val receiptId: String?
        get() {
            // Null until a result carrying an id arrives, and reset to null when a later result
            // has no scanResult.
            return mBinding.liReceipt.tag as? String
        }

    init {
        initListener()
    }

    fun initListener() {
        mBinding.root.setOnSafeClickListener { onInvoiceClick(it) }
    }

    private fun onInvoiceClick(it: View) {
        // Empty title; the URL appends the invoice path to the H5 base address.
        val mParams = WebParams.createSimpleWebParams("", BaseConstant.Config.URL_H5 + "h5/app/invoice")
        val starter = mActivity
        val intent = Intent(starter, CommonWebActivity::class.java)
        intent.putExtras(bundleOf("commonParams" to mParams))
        val supportFragmentManager = starter.supportFragmentManager
        val resultFragment = ActivityResultFragment()
        // Increments the shared counter so each launch gets a new request code.
        RequestCodeGenerator.requestCode += 1
        resultFragment.startForResult(RequestCodeGenerator.requestCode, intent) {
            val scanResult = it?.getStringExtra("scanResult")
            // A null intent or a missing extra counts as no invoice: the row shows "无需开具发票" and
            // the stored id is cleared.
            if (scanResult == null) {
                mBinding.liReceipt.setContentText("无需开具发票")
                mBinding.liReceipt.tag = null
            } else {
                // scanResult is JSON; its "id" goes into the tag for receiptId and its "header" is
                // displayed.
                val receiptId = JsonUtils.getJsonString(scanResult, "id")
                val receipt = JsonUtils.getJsonString(scanResult, "header")
                mBinding.liReceipt.setContentText(receipt)
                mBinding.liReceipt.tag = receiptId
            }
            isChooseInvoice = true
            // Removes the fragment once the result has been handled, so each click adds a fresh
            // one.
            supportFragmentManager.beginTransaction().remove(resultFragment).commitAllowingStateLoss()
        }
        // commitAllowingStateLoss lets the fragment be added even after the activity's state has
        // been saved.
        supportFragmentManager.beginTransaction()
            .add(resultFragment, ActivityResultFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }
}
