/*
 * Confirmation screen after a parts review, offering two onward paths. The order type, review id
 * and order number come from intent extras and are only forwarded. One button opens the parts
 * review detail with all three values, and the other opens the customer order detail with the
 * order number and type. Clicks go through setOnSafeClickListener, and each handler reports the
 * click to GrowingIO's auto-tracking before navigating.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.review

import android.view.View
import app.review.inject.PartsReviewSuccessActivityBase
import app.context.setOnSafeClickListener
import app.res.style.ColorIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import serviceorder.CustomerOrderDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res5.LayoutIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@Route(path = "/module_service_order_client/review/parts/success")
@ExperimentalCoroutinesApi
@FlowPreview
class PartsReviewSuccessActivity : PartsReviewSuccessActivityBase() {

    private val mBinding by viewBinding { activity ->
        CustomerOrderDetailBinding.bind(getSingleContentView(activity))
    }

    /**
     * Uses the same extras and defaults as the detail screen: order type 1 when absent, and empty
     * strings for missing ids.
     */
    private val orderType by lazy { intent.getIntExtra("key_order_type", 1) }
    private val reviewId by lazy { intent.getStringExtra("key_review_id").orEmpty() }
    private val orderNumber by lazy { intent.getStringExtra("key_order_number").orEmpty() }

    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_activity_review_success
    }

    override fun createStatusBarConfig(): BarConfig =
        ActivityStatusBar(getColor(ColorIds.common_white), this)

    override fun initListener() {
        mBinding.srvocBtnToReviewDetail.setOnSafeClickListener { onToReviewDetailClick(it) }
        mBinding.srvocBtnToOrderDetail.setOnSafeClickListener { onToOrderDetailClick(it) }
    }

    fun onToReviewDetailClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        ServiceOrderJumpUtil.jumpPartsReviewDetailActivity(orderType, reviewId, orderNumber)
    }

    fun onToOrderDetailClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        // The arguments here are the order number first and then the type, the reverse of the
        // review-detail jump.
        ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity(orderNumber, orderType)
    }

}
