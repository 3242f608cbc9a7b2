/*
 * Shows one customer review of a service order. The order number taken from the launching intent
 * goes to fetchServerDetail whenever the refresh layout fires its request block. The first item
 * that serverDetails emits then fills the engineer card, date, overall rating, the three aspect
 * ratings, the tag row and the review text. loadData only starts the refresh, so no request
 * reaches the view model until initListener has installed that block.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.review

import androidx.activity.viewModels
import app.binding3.ServiceReviewDetailBinding
import app.res.style.ColorIds
import app.res5.LayoutIds
import app.review.inject.CustomerReviewDetailActivityBase
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_service_order_client/review/customer/detail")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class CustomerReviewDetailActivity : CustomerReviewDetailActivityBase() {
    private val mBinding: ServiceReviewDetailBinding by viewBinding {
        ServiceReviewDetailBinding.bind(getSingleContentView(it))
    }

    private val viewModel: ServerReviewViewModel by viewModels()
    /**
     * A missing extra becomes an empty string, and that empty string is still sent to
     * fetchServerDetail on every refresh.
     */
    private val mOrderNumber by lazy { intent.getStringExtra("key_order_number") ?: "" }

    public override fun initObserver() {
        viewModel.observeLoading(this)
        // Ties the list status to the same refresh layout that issues the request, so the refresh
        // and the result belong to one control.
        viewModel.observeListStatus(mBinding.reviewRefresh, this)
        viewModel.serverDetails.collectIn(this) {
            // An empty emission returns early and leaves the views as they were. When several
            // items arrive, only the first one is shown.
            val detail = it.firstOrNull() ?: return@collectIn
            mBinding.customerCard.setEngineerInfo(detail.engineerInfo)
            mBinding.customerCard.setDate(detail.reviewDetail.createDate)
            mBinding.totalRating.setRating(detail.reviewDetail.totalRate)
            mBinding.attitudeText.text = detail.reviewDetail.attitudeRate
            mBinding.timelinessText.text = detail.reviewDetail.timelinessRate
            mBinding.abilityText.text = detail.reviewDetail.abilityRate
            // Each plain tag string is wrapped in a ReviewTag whose first argument is empty, so
            // the tag layout gets the type it needs.
            setTagList(detail.reviewDetail.tagList.map { ReviewTag("", it) })
            mBinding.reviewText.text = detail.reviewDetail.content
        }
    }

    override fun createTitleBar(): BarConfig =
        ActivityStatusBar(this.getColor(ColorIds.common_white), this)

    override fun getLayoutId(): Int = LayoutIds.srvoc_activity_customer_review_detail

    /**
     * The request runs from the refresh layout's request block set in initListener; this starts
     * its first refresh, as the parts review detail does.
     */
    override fun loadData() {
        mBinding.reviewRefresh.startRefresh()
    }

    override fun initListener() {
        // Both callback arguments are ignored. Each request fetches the same order number again,
        // so a refresh always reloads the whole detail.
        mBinding.reviewRefresh.setOnRequestBlock { _, _ ->
            viewModel.fetchServerDetail(mOrderNumber)
        }
    }

    private fun setTagList(list: List<ReviewTag>) {
        mBinding.tagLayout.setTagList(list)
    }
}
