/*
 * Shows the confirmation screen after a service order is submitted. Everything it displays comes
 * from intent extras read lazily: the order number and type, a message, a time string inside that
 * message, and a list of other services. initView colours the time string within the message and
 * lays out the other services in a two-column grid under a header, while initData turns the
 * parcelled responses into OtherServer items for the adapter. The back press and the detail button
 * both call clearSelection on the behaviour chosen for the order type, and the button then opens
 * the customer order detail screen.
 */
package com.welvodor.calvovan.service.order.client.ui.activity

import app.order.adapter.OtherServerAdapter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import service.action.ServiceBehaviorFactory
import app.res.style.ColorIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOtherServerRes
import com.welvodor.calvovan.base.bridge.module.serve.OtherServer
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.ServiceFeedbackBinding
import app.order.hilt2.ServerSubmitSuccessActivityInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res5.LayoutIds
import app.recyclerview.addHeader
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/service/submitSuccess")
@ExperimentalCoroutinesApi
@FlowPreview
class ServerSubmitSuccessActivity :ServerSubmitSuccessActivityInjector(){

    private val mBinding by viewBinding { ServiceFeedbackBinding.bind(getSingleContentView(it)) }
    private val mAdapter by lazy { OtherServerAdapter() }
    /**
     * Defaults to 1 when the caller passes no order type, and the same value picks the behaviour
     * and is passed to the detail screen.
     */
    private val mOrderType: Int by lazy { intent.getIntExtra("key_order_type", 1) }
    /**
     * Created on first use by either the back press or the detail button, and shared by both.
     */
    private val mBehavior by lazy { ServiceBehaviorFactory.legacyBehaviorFor(mOrderType) }
    /**
     * Missing string extras become empty strings, so the later span logic never works on null.
     */
    private val mOrderNumber by lazy { intent.getStringExtra("key_order_number") ?: "" }
    private val mSucMsg by lazy { intent.getStringExtra("key_review_suc_msg") ?: "" }
    private val mSucTimeStr by lazy { intent.getStringExtra("key_review_suc_time") ?: "" }
    /**
     * A missing list becomes empty, which hides the grid in initView.
     */
    private val mOtherServers: List<JaOtherServerRes> by lazy {
        intent.getParcelableArrayListExtra<JaOtherServerRes>(
            "key_review_other_servers"
        ) ?: emptyList<JaOtherServerRes>()
    }

    override fun getLayoutId(): Int = LayoutIds.srvoc_activity_service_submit_success

    override fun initData() {
        // Null fields map to -1 for the type and empty strings for the url and name, so every
        // response yields one item.
        mAdapter.setList(mOtherServers.map { OtherServer(it.type ?: -1, it.url ?: "", it.name ?: "") })
    }

    override fun initListener() {
        // Because this callback is enabled, it replaces the default back handling; a back press
        // only clears the selection.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBehavior.clearSelection()
            }
        })

        mBinding.btnToDetail.setOnSafeClickListener {
            mBehavior.clearSelection()
            // Selection is cleared before the jump, so the detail screen opens without it.
            ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity(mOrderNumber, mOrderType)
        }
    }

    override fun initView() {
        //处理提交返回文字显示，特殊字符变蓝
        val spannableString = SpannableString(mSucMsg)
        val greenSpan = ForegroundColorSpan(ColorUtils.getColor(ColorIds.common_blue))
        // Finds the first occurrence of the time string; for example, a 5-character time starting
        // at index 8 is coloured over indices 8 to 13.
        val start = mSucMsg.indexOf(mSucTimeStr, 0)

        // When the time string is not found, the message is shown without colouring.
        if (start != -1) {
            // If setSpan throws, the plain message is shown instead, so the text view is always
            // filled.
            try {
                spannableString.setSpan(
                    greenSpan,
                    start,
                    start + mSucTimeStr.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                mBinding.tvTips.text = spannableString
            } catch (e: Exception) {
                mBinding.tvTips.text = mSucMsg

            }
        } else {
            mBinding.tvTips.text = mSucMsg
        }

        mBinding.rvOtherServer.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
            // The header is added after the adapter is attached, and it sits above the two-column
            // items.
            mAdapter.addHeader(LayoutIds.srvoc_header_other_server, mBinding.rvOtherServer)
        }
        // With no other services, the whole list is hidden, header included.
        mBinding.rvOtherServer.setVisibleOrGone(mOtherServers.isNotEmpty())
    }

    /**
     * Uses a white status bar for this screen.
     */
    override fun getBarConfig(): BarConfig =
        ActivityStatusBar(getColor(ColorIds.common_white), this)
}
