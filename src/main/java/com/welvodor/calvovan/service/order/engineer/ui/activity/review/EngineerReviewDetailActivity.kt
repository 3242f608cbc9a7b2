/*
 * Shows the engineer's review of one order and, when one exists, the customer's review of that
 * order. The order number comes from the launching intent. initListener registers a fetch of the
 * review detail for that number as the refresh layout's request block, and initData starts a
 * refresh of that layout. Loading and list status from the view model are bound to the screen.
 * Each emitted group fills the engineer card and then either the customer card or an empty
 * placeholder.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.review

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel
import serviceorder.ServiceReviewBinding
import dagger.hilt.android.AndroidEntryPoint
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBinding
import app.order.res.LayoutIds
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.context.setVisibleOrGone

@AndroidEntryPoint
@Route(path = "/module_service_order_engineer/review/engineer/detail")
@ExperimentalCoroutinesApi
@FlowPreview
class EngineerReviewDetailActivity : BaseActivity() {
    private val mBinding: ServiceReviewBinding by viewBinding(ServiceReviewBinding::bind)
    private val viewModel: ServerReviewViewModel by viewModels()
    /**
     * Falls back to an empty string when the intent has no order number, so the property is never
     * null and the fetch runs with an empty value.
     */
    private val mOrderNumber: String by lazy { intent.getStringExtra("key_order_number") ?: "" }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeListStatus(mBinding.srvoeSrlReview, this)
        viewModel.customerDetailGroup.collectIn(this) { group ->
            mBinding.srvoeCardEngineerReview.setEngineerReviewDetail(group.engineerReview)
            // Card and placeholder are toggled as a pair so that exactly one of them is visible,
            // and the card is only filled when a customer review exists.
            if (group.customerReview == null) {
                mBinding.srvoeCardCustomerReview.setVisibleOrGone(false)
                mBinding.srvoeEmptyCustomerReview.setVisibleOrGone(true)
            } else {
                mBinding.srvoeCardCustomerReview.setVisibleOrGone(true)
                mBinding.srvoeEmptyCustomerReview.setVisibleOrGone(false)
                mBinding.srvoeCardCustomerReview.setCustomerReviewDetail(group.customerReview)
            }
        }
    }

    override fun setupEmptyView() {
        // The base setup runs first, so the placeholder type set below is applied after it.
        super.setupEmptyView()
        mBinding.srvoeEmptyCustomerReview.setEmptyViewType(13)
    }

    override fun createStyleConfig(): BarConfig = ActivityStatusBar(getColor(ColorIds.common_white), this)

    override fun getLayoutId(): Int = LayoutIds.srvoe_activity_engineer_review_detail

    override fun initData() {
        mBinding.srvoeSrlReview.refresh()
    }

    override fun initListener() {
        // Both callback arguments are ignored, so every request refetches the whole detail for the
        // same order number.
        mBinding.srvoeSrlReview.setOnRequestBlock { _, _ ->
            viewModel.fetchCustomerReviewDetail(mOrderNumber)
        }
    }
}
