/*
 * Collects a parts review made of four ratings, free text and selectable tags, and submits it
 * through ServerReviewViewModel. initData picks a behavior for the order type to fill the header
 * card and text hint, and asks the view model for tags. initObserver turns each tag emission into
 * checkable tags. When the review result arrives, it refreshes order events, closes this screen
 * and opens the success screen. The publish button becomes enabled once all four ratings are above
 * zero, and a back press asks for confirmation while any input exists.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.review

import android.view.Gravity
import android.widget.TextView
import android.widget.Toolbar
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.review.inject.PartsReviewActivityBase
import service.action.ServiceBehaviorFactory
import app.context.setOnSafeClickListener
import app.res.style.ColorIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaNameAndScoreReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.CheckTag
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel
import app.binding3.CustomerReviewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res5.LayoutIds
import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding

/**
 * 配件评价界面
 *
 */
@Route(path = "/module_service_order_client/review/parts")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class PartsReviewActivity : PartsReviewActivityBase() {

    private val mBinding by viewBinding(CustomerReviewBinding::bind)

    private val viewModel by viewModels<ServerReviewViewModel>()

    override fun getLayoutId(): Int = LayoutIds.srvoc_activity_parts_review

    override fun getStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    /**
     * The publish button sits in the layout that setupToolbar inflates into the toolbar, and the
     * lookup runs on first access, so it resolves only after that view has been added.
     */
    private val mTvPublish by lazy {
        mBinding.toolbar.findViewById<TextView>(ViewIds.srvb_tv_publish)
    }

    /**
     * Falls back to 1 when absent; it selects the behavior in initData and is forwarded to the
     * success screen.
     */
    private val mOrderType by lazy { intent.getIntExtra("key_order_type", 1) }
    private val mOrderNumber by lazy { intent.getStringExtra("key_order_number") ?: "" }

    /**
     * Built once on first back press with input and reused afterwards; its confirm action finishes
     * the activity without submitting anything.
     */
    private val mExitReviewDialog by lazy {
        DialogHelper.createTwoButtonDialog(this, "是否放弃评价?") {
            finish()
        }
    }

    override fun initData() {
        // The behavior for this order type supplies both the card's parts info and the brand name
        // shown as the text hint.
        val behavior = ServiceBehaviorFactory.legacyBehaviorFor(mOrderType)
        mBinding.customerCard.setPartsInfo(behavior)
        mBinding.countExitText.setContentHint(behavior.brandName)
        viewModel.fetchPartsTags()
    }

    override fun setupToolbar() {
        (mBinding.toolbar).run {
            // 插入右侧附加按钮
            val view = LayoutInflateUtil.inflate(ServiceLayoutIds.srvb_layout_review_title_addition)
            // Wrap-content size with END gravity places the added view at the toolbar's trailing
            // edge.
            val params = Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.END
            view.layoutParams = params
            this.addView(view)
        }
    }

    override fun initListener() {
        mTvPublish.setOnSafeClickListener { onSubmitClick() }

        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // handles every back press while the activity is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasUnsavedInput()) {
                    mExitReviewDialog.show()
                } else {
                    finish()
                }
            }

        })
        // Tag clicks are only logged; the checked state is read later through getCheckedTags when
        // submitting or testing for unsaved input.
        mBinding.tagLayout.setOnTagClickListener {
            LogUtils.log(((if (it.isChecked) "选择" else "取消选择") + "标签" + it.tag.value))
        }

        // Each rating change re-checks all four. For example, ratings 3, 4, 0 and 5 keep publish
        // disabled until the third is set.
        mBinding.ratingTotal.setOnRatingChangeBlock { mTvPublish.isEnabled = hasAllRatings() }
        mBinding.ratingAttitude.setOnRatingChangeBlock { mTvPublish.isEnabled = hasAllRatings() }
        mBinding.ratingTimeliness.setOnRatingChangeBlock { mTvPublish.isEnabled = hasAllRatings() }
        mBinding.ratingAbility.setOnRatingChangeBlock { mTvPublish.isEnabled = hasAllRatings() }
    }

    private fun onSubmitClick() {
        // The second field is sent as an empty string. Scores go as strings from getRatingStr
        // under fixed labels, and checked tags are sent by id only.
        viewModel.reviewParts(
            JaReviewCustomerReq(
                mOrderNumber,
                "",
                mBinding.countExitText.contentText,
                listOf(
                    JaNameAndScoreReq("总体评分", mBinding.ratingTotal.getRatingStr()),
                    JaNameAndScoreReq("服务态度", mBinding.ratingAttitude.getRatingStr()),
                    JaNameAndScoreReq("响应时效", mBinding.ratingTimeliness.getRatingStr()),
                    JaNameAndScoreReq("专业能力", mBinding.ratingAbility.getRatingStr())
                ),
                mBinding.tagLayout.getCheckedTags().map { it.tag.id }
            )
        )
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // The refresh events fire before finish, and the success screen receives the emitted
        // result together with the order type and number.
        viewModel.partsReviewResult.collectIn(this) {
            EventHelper.refreshCustomerOrderDetail()
            EventHelper.refreshCustomerOrderList()
            finish()
            ServiceOrderJumpUtil.jumpPartsReviewSuccessActivity(mOrderType, it, mOrderNumber)
        }

        // Each emission replaces the whole tag list, wrapping every item in a CheckTag.
        viewModel.partsTags.collectIn(this) {
            mBinding.tagLayout.setTagList(it.map { i -> CheckTag(i) })
        }
    }

    private fun hasAllRatings(): Boolean {
        return mBinding.ratingTotal.getRating() > 0
                && mBinding.ratingAttitude.getRating() > 0
                && mBinding.ratingTimeliness.getRating() > 0
                && mBinding.ratingAbility.getRating() > 0
    }

    /**
     * True as soon as any one rating is above zero; it feeds only the unsaved-input check, while
     * hasAllRatings gates publishing.
     */
    private fun hasAnyRating(): Boolean {
        return mBinding.ratingTotal.getRating() > 0
                || mBinding.ratingAttitude.getRating() > 0
                || mBinding.ratingTimeliness.getRating() > 0
                || mBinding.ratingAbility.getRating() > 0
    }

    private fun hasCheckedTags(): Boolean {
        return mBinding.tagLayout.getCheckedTags().isNotEmpty()
    }

    /**
     * Any typed text, any nonzero rating or any checked tag counts as unsaved. For example, one
     * checked tag with empty text and no ratings still triggers the exit dialog.
     */
    private fun hasUnsavedInput(): Boolean {
        return mBinding.countExitText.editText.text.isNotEmpty() || hasAnyRating() || hasCheckedTags()
    }
}
