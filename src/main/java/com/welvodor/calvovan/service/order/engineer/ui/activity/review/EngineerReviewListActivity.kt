/*
 * Shows a reviewed customer's profile, with their reviews split into pages by review tag. The
 * avatar value and the customer tags come straight from the intent, while initData asks the view
 * model for the customer's info by user id. When that info arrives, the header is filled and a tag
 * strip and a pager are rebuilt, with an extra tag in front. Swiping is turned off, so tapping a
 * tag is the only way to change pages: the tap looks up the tag's page in the adapter and moves
 * the pager there.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.review

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.CheckTag
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerTag
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel
import serviceorder.CustomerReviewBinding
import app.service.adapter.ReviewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.order.res.LayoutIds
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_service_order_engineer/review/engineer/list")
@ExperimentalCoroutinesApi
@FlowPreview
class EngineerReviewListActivity : BaseActivity() {
    private val mBinding: CustomerReviewBinding by viewBinding(CustomerReviewBinding::bind)
    private val viewModel: ServerReviewViewModel by viewModels()
    /**
     * A missing extra becomes an empty value here, so a launch without it fetches with an empty
     * user id.
     */
    private val mCustomerUserId: String by lazy { intent.getStringExtra("userId") ?: "" }
    private val mCustomerAvatar: String by lazy { intent.getStringExtra("key_customer_avatar") ?: "" }
    private val mCustomerTags: ArrayList<CustomerTag> by lazy {
        // A missing list becomes an empty one, so no customer tags are shown.
        intent.getParcelableArrayListExtra("key_customer_tags") ?: arrayListOf()
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.reviewedCustomerRole.collectIn(this) { customerRole ->
            mBinding.srvoeIvAvatar.loadAvatar(customerRole.userId, mCustomerAvatar)
            mBinding.srvoeRatingTotal.setRating(customerRole.totalRate)
            mBinding.srvoeTvNickName.setText(customerRole.nickName)
            mBinding.srvoeTvCompany.setText(customerRole.companyName)
            mBinding.srvoeCustomerTagLayout.setTagList(mCustomerTags)
            // Each emission rebuilds the tabs and replaces the pager's adapter.
            bindTabs(customerRole.userId, customerRole.reviewTags)
        }
    }

    private fun buildTagList(reviewTags: List<ReviewTag>): List<CheckTag> {
        // The first tag has an empty id. With two fetched tags t1 and t2 the result is [first, t1,
        // t2], and this same list is given to the tag layout before it is returned.
        val allTag = CheckTag(ReviewTag("", "全部"))
        val rest = reviewTags.mapTo(ArrayList(reviewTags.size)) { CheckTag(it) }
        return (listOf(allTag) + rest).also { mBinding.srvoeReviewTagLayout.setTagList(it) }
    }

    private fun bindTabs(id: String, reviewTags: List<ReviewTag>) {
        // 准备数据源
        val tagList: List<CheckTag> = buildTagList(reviewTags)
        // The list always holds at least the leading tag, so this branch runs even when no review
        // tags arrive.
        if (tagList.isNotEmpty()) {
            // 设置 Adapter
            val pagerAdapter = ReviewPagerAdapter(id, tagList.map { it.tag.id }, supportFragmentManager, lifecycle)
            mBinding.srvoeVpReview.adapter = pagerAdapter
            // With swiping off, the page only changes through tag clicks, which keeps the strip
            // and the pager in step.
            mBinding.srvoeVpReview.isUserInputEnabled = false
            // Starts on the leading tag, position 0.
            mBinding.srvoeReviewTagLayout.selectTag(0)
        }
    }

    override fun createStyleConfig(): BarConfig = ActivityStatusBar(getColor(ColorIds.common_white), this)

    override fun getLayoutId(): Int = LayoutIds.srvoe_activity_engineer_review_list

    override fun initData() {
        viewModel.fetchReviewedCustomerInfo(mCustomerUserId)
    }

    override fun initListener() {
        mBinding.srvoeReviewTagLayout.setOnTagClickListener {
            val tagId = it.tag.id
            val pagerAdapter = mBinding.srvoeVpReview.adapter as ReviewPagerAdapter
            // The page index comes from the adapter's lookup by tag id, not from the clicked
            // position in the strip.
            val targetIndex = pagerAdapter.indexOfTag(tagId)
            mBinding.srvoeVpReview.setCurrentItem(targetIndex)
        }
    }
}
