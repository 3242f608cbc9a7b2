package com.welvodor.calvovan.service.order.engineer.ui.activity.review

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.CheckTag
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerTag
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel
import com.welvodor.calvovan.service.order.engineer.databinding.SrvoeActivityEngineerReviewListBinding
import com.welvodor.calvovan.service.order.engineer.ui.adapter.ReviewCustomerStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import base.BaseListActivity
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
class EngineerReviewListActivity : BaseListActivity() {
    private val mBinding: SrvoeActivityEngineerReviewListBinding by viewBinding(SrvoeActivityEngineerReviewListBinding::bind)
    private val viewModel: ServerReviewViewModel by viewModels()
    private val mCustomerUserId: String by lazy { intent.getStringExtra("userId") ?: "" }
    private val mCustomerAvatar: String by lazy { intent.getStringExtra("key_customer_avatar") ?: "" }
    private val mCustomerTags: ArrayList<CustomerTag> by lazy {
        intent.getParcelableArrayListExtra("key_customer_tags") ?: arrayListOf()
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.reviewedCustomerRole.collectIn(this) { customerRole ->
            mBinding.avatar.loadAvatar(customerRole.userId, mCustomerAvatar)
            mBinding.rating.setRating(customerRole.totalRate)
            mBinding.nickNameText.setText(customerRole.nickName)
            mBinding.companyText.setText(customerRole.companyName)
            mBinding.readOnlyTags.setTagList(mCustomerTags)
            bindTabs(customerRole.userId, customerRole.reviewTags)
        }
    }

    private fun buildTagList(reviewTags: List<ReviewTag>): List<CheckTag> {
        // This synthetic "全部" tag always comes first, so the list is never empty and index 0
        // selects it.
        val allTag = CheckTag(ReviewTag("", "全部"))
        val rest = reviewTags.mapTo(ArrayList(reviewTags.size)) { CheckTag(it) }
        // The tag bar gets this same list as the pager, so tag position i matches page i.
        return (listOf(allTag) + rest).also { mBinding.reviewTags.setTagList(it) }
    }

    private fun bindTabs(id: String, reviewTags: List<ReviewTag>) {
        // 准备数据源
        val tagList: List<CheckTag> = buildTagList(reviewTags)
        if (tagList.isNotEmpty()) {
            // 设置 Adapter
            val pagerAdapter = ReviewCustomerStateAdapter(id, tagList.map { it.tag.id }, supportFragmentManager, lifecycle)
            mBinding.pager.adapter = pagerAdapter
            // Swiping is disabled, so pages change only through tag clicks and the selected tag
            // stays in step with the visible page.
            mBinding.pager.isUserInputEnabled = false
            mBinding.reviewTags.selectTag(0)
        }
    }

    override fun createStyleConfig(): BarConfig = ActivityStatusBar(getColor(ColorIds.common_white), this)

    override fun getLayoutId(): Int = LayoutIds.srvoe_activity_engineer_review_list

    override fun initData() {
        viewModel.fetchReviewedCustomerInfo(mCustomerUserId)
    }

    override fun initListener() {
        mBinding.reviewTags.setOnTagClickListener {
            val tagId = it.tag.id
            // This assumes bindTabs has already set the adapter. While the pager has no adapter,
            // the cast fails.
            val pagerAdapter = mBinding.pager.adapter as ReviewCustomerStateAdapter
            val targetIndex = pagerAdapter.indexOfTag(tagId)
            mBinding.pager.setCurrentItem(targetIndex)
        }
    }
}
