/*
 * Shows a success page after a dealer order is submitted: a message with the time text inside it
 * coloured blue, and a button that opens the customer order detail. All four values come from
 * intent extras, each read once on first use. The button opens the detail for the order number and
 * type and then closes this page. The back key only closes it. Both paths go through finishPage.
 */
package com.welvodor.calvovan.service.order.client.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding3.ToDetailTipsBinding
import app.context.setOnSafeClickListener
import app.order.hilt2.B2bPaySubmitSuccessActivityInjector
import app.res.style.ColorIds
import app.res5.LayoutIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 经销商订单提交成功页面
 */
@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/service/b2bPaySuccess")
@ExperimentalCoroutinesApi
@FlowPreview
class B2bPaySubmitSuccessActivity : B2bPaySubmitSuccessActivityInjector() {

    private val mBinding by viewBinding { ToDetailTipsBinding.bind(getSingleContentView(it)) }

    /**
     * Falls back to 1 when the extra is missing, and is passed unchanged with the order number
     * when the detail page is opened.
     */
    private val orderType by lazy {
        intent.getIntExtra("key_order_type", 1)
    }
    /**
     * A missing string extra becomes an empty string, here and in the two fields below, so
     * initView and the detail jump never receive null.
     */
    private val mOrderNumber by lazy {
        intent.getStringExtra("key_order_number") ?: ""
    }
    private val mSucMsg by lazy {
        intent.getStringExtra("key_review_suc_msg") ?: ""
    }
    private val mSucTimeStr by lazy {
        intent.getStringExtra("key_review_suc_time") ?: ""
    }


    override fun getBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_activity_b2b_pay_submit_success
    }

    override fun initListener() {
        // Registered with this activity as its lifecycle owner and enabled from the start, so
        // every back press goes to handleBackPressed until the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
        mBinding.srvocBtnToDetail.setOnSafeClickListener { onBtnToDetailClick(it) }
    }

    override fun initView() {
        val spanString = SpannableString(mSucMsg)
        val span = ForegroundColorSpan(ColorUtils.getColor(ColorIds.common_blue))
        // For example, the message "Submitted at 10:30" with the time "10:30" gives timeIndex 13,
        // so the span covers 13 to 18, with the end exclusive.
        val timeIndex = mSucMsg.indexOf(mSucTimeStr)
        // When the time text is not in the message, the message is shown without colouring.
        if (timeIndex == -1){
            mBinding.srvocTvTips.text = mSucMsg
            return
        }
        try {
            spanString.setSpan(span, timeIndex, timeIndex + mSucTimeStr.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            mBinding.srvocTvTips.text = spanString

        } catch (e: Exception) {
            mBinding.srvocTvTips.text = mSucMsg
        }
    }

    override fun initData() {

    }

    /**
     * Finishing after the jump keeps this success page out of the back stack.
     */
    fun onBtnToDetailClick(v: View) {
        ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity(mOrderNumber,orderType)
        finishPage()
    }

    private fun handleBackPressed() {
        finishPage()
    }

    fun finishPage() {
        finish()
    }

}
