/*
 * Shows the detail of one parts review. Intent extras supply the order type, review id and order
 * number. loadData fills the customer card from the order type and starts a refresh, and the
 * refresh layout's request block asks the view model for the parts detail. Each value emitted on
 * partsDetail is copied into the card date, rating, three rate texts, tag layout and review text.
 * Loading and list status are driven by the same view model.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.review

import androidx.activity.viewModels
import app.review.inject.PartsReviewDetailActivityBase
import service.action.ServiceBehaviorFactory
import app.res.style.ColorIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel
import app.binding3.ReviewDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res5.LayoutIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@Route(path = "/module_service_order_client/review/parts/detail")
@ExperimentalCoroutinesApi
@FlowPreview
class PartsReviewDetailActivity : PartsReviewDetailActivityBase() {

    private val mBinding by viewBinding { activity: PartsReviewDetailActivity ->
        ReviewDetailBinding.bind(getSingleContentView(activity))
    }

    private val viewModel: ServerReviewViewModel by viewModels()

    /**
     * Falls back to 1 when the extra is absent. It is read lazily, so the intent is only touched
     * on first use.
     */
    private val orderType by lazy { intent.getIntExtra("key_order_type", 1) }
    /**
     * A missing review id or order number becomes an empty string rather than null, so
     * fetchPartsDetail always receives non-null arguments.
     */
    private val reviewId by lazy { intent.getStringExtra("key_review_id").orEmpty() }
    private val orderNumber by lazy { intent.getStringExtra("key_order_number").orEmpty() }

    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_activity_parts_review_detail
    }

    override fun createStatusBarConfig(): BarConfig =
        ActivityStatusBar(getColor(ColorIds.common_white), this)

    override fun initListener() {
        // This is the only place the detail is fetched, so each refresh request asks again with
        // the same review id and order number.
        mBinding.refreshLayout.setOnRequestBlock { _, _ -> viewModel.fetchPartsDetail(reviewId, orderNumber) }
    }

    override fun observeData() {
        viewModel.observeLoading(this)
        viewModel.observeListStatus(mBinding.refreshLayout, this)
        viewModel.partsDetail.collectIn(this) { data ->
            mBinding.customerCard.setDate(data.reviewDetail.createDate)
            mBinding.rating.setRating(data.reviewDetail.totalRate)
            mBinding.attitudeText.text = data.reviewDetail.attitudeRate
            mBinding.timelinessText.text = data.reviewDetail.timelinessRate
            mBinding.abilityText.text = data.reviewDetail.abilityRate
            // Each tag string becomes one ReviewTag with an empty first argument, keeping the
            // order. An empty tagList yields an empty list.
            val tags = data.reviewDetail.tagList.map { str -> ReviewTag("", str) }
            setReviewTags(tags)
            mBinding.reviewText.text = data.reviewDetail.content
        }
    }

    private fun setReviewTags(list: List<ReviewTag>) {
        mBinding.tagLayout.setTagList(list)
    }

    override fun loadData() {
        // The card's parts info depends only on orderType, so it is set once here rather than on
        // every partsDetail emission.
        mBinding.customerCard.setPartsInfo(ServiceBehaviorFactory.legacyBehaviorFor(orderType))
        mBinding.refreshLayout.startRefresh()
    }

}
