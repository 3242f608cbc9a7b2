/*
 * Shows the screen reached after a review is submitted and offers two buttons that navigate
 * onward. The order number and order type are read lazily from the launching intent the first time
 * a button needs them. Both buttons pass the same order number. Only the order-detail jump also
 * passes the order type, so the review-detail screen receives the number alone.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.review

import app.review.inject.CustomerReviewSuccessActivityBase
import app.context.setOnSafeClickListener
import app.res.style.ColorIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import serviceorder.CustomerOrderDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res5.LayoutIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding

/**
 * 评价成功
 */
@Route(path = "/module_service_order_client/review/customer/success")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class CustomerReviewSuccessActivity : CustomerReviewSuccessActivityBase(){

    private val mBinding by viewBinding(CustomerOrderDetailBinding::bind)

    /**
     * Falls back to 1 when the launching intent carries no order type.
     */
    private val mOrderType by lazy { intent.getIntExtra("key_order_type", 1) }
    /**
     * A missing order number becomes an empty string, which is passed unchanged to both jump
     * helpers.
     */
    private val mOrderNumber by lazy { intent.getStringExtra("key_order_number") ?: "" }

    override fun getLayoutId() = LayoutIds.srvoc_activity_review_success

    override fun getStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    /**
     * Each button delegates to a private handler, so the navigation targets can be changed without
     * touching the listener wiring.
     */
    override fun initListener() {
        mBinding.srvocBtnToReviewDetail.setOnSafeClickListener { onReviewDetailClick() }
        mBinding.srvocBtnToOrderDetail.setOnSafeClickListener { onOrderDetailClick() }
    }

    private fun onReviewDetailClick() {
        ServiceOrderJumpUtil.jumpCustomerReviewDetailActivity(mOrderNumber)
    }

    private fun onOrderDetailClick() {
        // Unlike the review-detail jump, this one forwards the order type read from the intent
        // along with the number.
        ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity(mOrderNumber, mOrderType)
    }
}
