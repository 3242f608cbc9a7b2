/*
 * Lets an engineer review a customer on an order. The order number and customer info come from the
 * launching intent, the customer card is filled in, and selectable tags are loaded through
 * ServerReviewViewModel. The publish view, added to the toolbar by setupToolbar, sends the text,
 * one overall rating and the checked tag ids. The view model's result flow then refreshes the
 * order detail, closes this screen and opens the success screen. tvPublish looks its view up
 * inside the layout that setupToolbar adds, so it must not be read before that layout is in place.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.review

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toolbar

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.context.setOnSafeClickListener
import app.dialog.TwoButtonDialog
import app.order.res.LayoutIds
import app.res.style.ColorIds
import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaNameAndScoreReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.CheckTag
import com.welvodor.calvovan.base.bridge.module.service.CustomerInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import serviceorder.ReviewFormBinding

@Route(path = "/module_service_order_engineer/review/engineer")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class EngineerReviewActivity : BaseActivity() {

    private val binding: ReviewFormBinding by viewBinding(ReviewFormBinding::bind)
    private val viewModel by viewModels<ServerReviewViewModel>()
    /**
     * Found inside the toolbar, where setupToolbar adds the title addition; lazy, so the lookup
     * waits until first use.
     */
    private val tvPublish: TextView by lazy {
        binding.toolbar.findViewById(ViewIds.srvb_tv_publish)
    }

    /**
     * A missing extra becomes an empty string, which is still sent in the request and passed to
     * the success screen.
     */
    private val orderNumber: String by lazy {
        intent.getStringExtra("key_order_number") ?: ""
    }

    /**
     * This is null when the extra is absent; the card then gets null and the request sends an
     * empty user id.
     */
    private val customerInfo: CustomerInfo? by lazy {
        intent.getParcelableExtra("key_customer_info")
    }

    /**
     * Built once on first back press and reused; confirming dismisses the dialog and finishes the
     * activity.
     */
    private val exitDialog: TwoButtonDialog by lazy {
        DialogHelper.createConfirmDialog(this, "是否放弃评价?") {
            finish()
        }
    }

    override fun getLayoutId(): Int = LayoutIds.srvoe_activity_enginner_review

    override fun getStatusBarConfig(): BarConfig =
        ActivityStatusBar(getColor(ColorIds.common_white), this)

    /**
     * Tags are only requested here; they arrive through customerTags, which initObserver collects.
     */
    override fun initData() {
        binding.engineerCard.setCustomerInfo(customerInfo)
        viewModel.fetchCustomerTags()
    }

    override fun setupToolbar() {
        // The addition sits at the end of the toolbar
        binding.toolbar.addView(
            LayoutInflateUtil.inflate(ServiceLayoutIds.srvb_layout_review_title_addition)
                .also { it.layoutParams = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END } })
    }

    override fun initObserver() {
        observeLoading(viewModel, this)
        // Every emission, whatever its value, refreshes the order detail, closes this screen and
        // opens the success screen.
        viewModel.customerReviewResult.collectIn(this) {
            EventHelper.refreshEngineerOrderDetail()
            finish()
            ServiceOrderJumpUtil.jumpEngineerReviewSuccessActivity(orderNumber)
        }
        // Each emission replaces the whole tag list, and every tag is wrapped in a CheckTag.
        viewModel.customerTags.collectIn(this) { tagList ->
            binding.tagLayout.setTagList(tagList.map { CheckTag(it) })
        }
    }

    override fun initListener() {
        tvPublish.setOnSafeClickListener {
            // The rating goes in as the single named score entry, and the tag ids are those
            // checked at the moment of the click.
            viewModel.reviewCustomer(
                JaReviewCustomerReq(
                orderNumber,
                customerInfo?.userId ?: "", binding.reviewText.contentText,
                listOf(
                    JaNameAndScoreReq(
                        "总体评分", binding.ratingLayout.getRatingStr()
                    )
                ),
                binding.tagLayout.getCheckedTags().map { it.tag.id }
            ))
        }
        // The callback is created enabled and is never disabled, so it handles every back press
        // while this activity is active.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasContent()) {
                    exitDialog.show()
                } else {
                    finish()
                }
            }
        })
        binding.tagLayout.setOnTagClickListener {
            LogUtils.i("${if (it.isChecked) "选择" else "取消选择"}标签${it.tag.value}")
        }
        // Publish is enabled only while the rating is above zero; a rating that drops back to zero
        // disables it again.
        binding.ratingLayout.setOnRatingChangeBlock {
            tvPublish.isEnabled = isRatingSet()
        }
    }

    /**
     * Any one of typed text, a positive rating or a checked tag counts as content. For example, a
     * single checked tag with no text or rating still shows the exit dialog.
     */
    private fun hasContent(): Boolean {
        if (binding.reviewText.editText.text.length > 0 || hasRating() || hasCheckedTags()) {
            return true
        }
        return false
    }

    private fun hasRating() = binding.ratingLayout.getRating() > 0f

    private fun hasCheckedTags() = binding.tagLayout.getCheckedTags().isNotEmpty()

    /**
     * This is the same test as hasRating and drives the enabled state of publish.
     */
    private fun isRatingSet() = binding.ratingLayout.getRating() > 0f

}
