/*
 * Shows a customer's reviews of servers for one goods type as tag-filtered pages. loadData asks
 * the view model for statistics on the goods type id from the intent. When serverRoleInfo emits,
 * the overall rating is set and its review tags, with a leading all-tag added in front, become
 * both the check-tag row and the pages. Clicking a tag looks up that tag's page index through the
 * adapter and moves the pager there.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.review

import androidx.activity.viewModels
import app.binding3.ServiceReviewPagerBinding
import app.context.setVisibleOrGone
import app.order.pager.ReviewServerPagerAdapter
import app.res.style.ColorIds
import app.res5.LayoutIds
import app.review.inject.CustomerReviewListActivityBase
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.CheckTag
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_service_order_client/review/customer/list")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class CustomerReviewListActivity : CustomerReviewListActivityBase() {
    private val mBinding: ServiceReviewPagerBinding by viewBinding {
        ServiceReviewPagerBinding.bind(getSingleContentView(it))
    }

    private val viewModel: ServerReviewViewModel by viewModels()
    /**
     * A missing extra becomes an empty string, which is still passed to both the statistics fetch
     * and the pager adapter.
     */
    private val mGoodTypeId by lazy { intent.getStringExtra("key_good_type_id") ?: "" }

    public override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.serverRoleInfo.collectIn(this) {
            mBinding.ratingLayout.setRating(it.totalRate)
            setupPager(it.reviewTags)
        }
    }

    private fun buildCheckTags(reviewTags: List<ReviewTag>): List<CheckTag> {
        // The fixed leading tag has an empty id. For example, two server tags with ids a and b
        // give three CheckTags with ids "", a and b, and so three pages.
        val tags = listOf(CheckTag(ReviewTag("", "全部"))) + reviewTags.map {
            CheckTag(it)
        }

        mBinding.checkTagLayout.setTagList(tags)
        return tags
    }

    private fun setupPager(list: List<ReviewTag>) {
        val tags = buildCheckTags(list)
        if (tags.isNotEmpty()) {
            mBinding.viewPager.apply {
                // A new adapter is built on each emission, so later statistics replace every page.
                // Each page is keyed by its tag id.
                adapter = ReviewServerPagerAdapter(
                    mGoodTypeId,
                    tags.map { it.tag.id },
                    supportFragmentManager,
                    lifecycle
                )
                // Swiping is disabled, so the page changes only through tag clicks in
                // initListener.
                isUserInputEnabled = false
                mBinding.checkTagLayout.selectTag(0)
            }
        }
    }

    override fun createTitleBar(): BarConfig =
        ActivityStatusBar(this.getColor(ColorIds.common_white), this)

    override fun getLayoutId(): Int = LayoutIds.srvoc_activity_customer_review_list


    public override fun loadData() {
        viewModel.fetchReviewedServerStatics(mGoodTypeId)
    }

    public override fun initListener() {
        mBinding.checkTagLayout.setOnTagClickListener {
            val id = it.tag.id
            // This relies on setupPager having installed the adapter. Before serverRoleInfo first
            // emits, the adapter is null and the cast throws.
            val index = (mBinding.viewPager.adapter as ReviewServerPagerAdapter).indexOfTag(id)
            mBinding.viewPager.currentItem = index
        }
    }

    /**
     * This is public so code outside this class can show or hide the tag row.
     */
    fun setTagLayoutVisible(visible: Boolean) {
        setVisibleOrGone(mBinding.checkTagLayout, visible)
    }
}
