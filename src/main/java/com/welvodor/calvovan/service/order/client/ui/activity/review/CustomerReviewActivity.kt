/*
 * Customer review screen where the customer scores an engineer on four ratings, writes text and
 * checks tags, then submits them through ServerReviewViewModel. initData shows the engineer card,
 * sets the hint from the order type's brand name and starts the tag fetch; initObserver fills the
 * tag layout when tags arrive. The publish button in the toolbar is switched on only while all
 * four ratings are above zero. On a successful submit, the order detail and order list refresh
 * events fire, the screen closes and the success screen opens. A back press with any entered
 * content asks before discarding.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.review

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toolbar
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.review.inject.CustomerReviewActivityBase
import service.action.ServiceBehaviorFactory
import app.context.setOnSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaNameAndScoreReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.CheckTag
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel
import com.welvodor.calvovan.service.order.client.R
import app.binding3.ServiceReviewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.TwoButtonDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding

/**
 * 描述：客户工单评价页面
 *
 */
@Route(path = "/module_service_order_client/review/customer")
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class CustomerReviewActivity : CustomerReviewActivityBase() {
    private val mBinding: ServiceReviewBinding by viewBinding(ServiceReviewBinding::bind)
    private val viewModel by viewModels<ServerReviewViewModel>()

    /**
     * Resolved on first use, which must come after setupToolbar has added the title addition
     * layout; before that, findViewById finds no view for this non-null property.
     */
    private val mTvPublish: TextView by lazy {
        mBinding.toolbar.findViewById(com.welvodor.calvovan.service.base.R.id.srvb_tv_publish)
    }
    /**
     * Falls back to order type 1 when the extra is absent. The value drives both the hint's brand
     * name and the success-screen jump.
     */
    private val mOrderType: Int by lazy { intent.getIntExtra("key_order_type", 1) }
    private val mOrderNumber: String by lazy { intent.getStringExtra("key_order_number") ?: "" }
    /**
     * May be null; the request then sends an empty string as the engineer id.
     */
    private val mEngineerInfo: EngineerInfo? by lazy { intent.getParcelableExtra("key_engineer_info") }
    /**
     * Built on the first back press that has content and reused afterwards; confirming only
     * finishes, without submitting.
     */
    private val mExitReviewDialog: TwoButtonDialog by lazy {
        DialogHelper.showTwoButtonDialog(this, "是否放弃评价?") {
            finish()
        }
    }

    override fun getLayoutResId(): Int = R.layout.srvoc_activity_customer_review

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(com.welvodor.calvovan.base.R.color.common_white), this)
    }

    override fun initData() {
        mBinding.customerCard.setEngineerInfo(mEngineerInfo)
        // The legacy behavior for the order type supplies the brand name used as the text hint.
        val brandName = ServiceBehaviorFactory.legacyBehaviorFor(mOrderType).brandName
        mBinding.reviewEditText.setContentHint(brandName)
        viewModel.fetchServerTags()
    }

    override fun initListener() {
        //提交评价
        mTvPublish.setOnSafeClickListener {
            // The request is read at click time: four name/score pairs in fixed order, the entered
            // text, and the ids of the currently checked tags.
            viewModel.reviewServer(
                JaReviewCustomerReq(
                    mOrderNumber,
                    mEngineerInfo?.userId ?: "",
                    mBinding.reviewEditText.contentText,
                    listOf(
                        JaNameAndScoreReq("总体评分", mBinding.totalRating.getRatingStr()),
                        JaNameAndScoreReq("服务态度", mBinding.attitudeRating.getRatingStr()),
                        JaNameAndScoreReq("响应时效", mBinding.timelinessRating.getRatingStr()),
                        JaNameAndScoreReq("专业能力", mBinding.abilityRating.getRatingStr())
                    ),
                    mBinding.tagLayout.getCheckedTags().map { it.tag.id }
                )
            )
        }

        //返回键
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For example, text typed but no rating given still shows the dialog; with nothing
                // entered the screen closes directly.
                if (hasReviewContent())
                    mExitReviewDialog.show()
                else finish()
            }
        })

        //标签点击
        mBinding.tagLayout.setOnTagClickListener {
            // Only logs the toggle; checked state is read later through getCheckedTags.
            LogUtils.logInfo((if (it.isChecked)
                "选择" else "取消选择") + "标签" + it.tag.value)
        }
        mBinding.tagLayout.setOnTagClickListener {
            LogUtils.logInfo((if (it.isChecked)
                "选择" else "取消选择") + "标签" + it.tag.value)
        }

        // 监听四项评分的分值变化
        mBinding.totalRating.setOnRatingChangeBlock {
            // With three ratings set and ability still 0 the button stays disabled; each rating
            // callback recomputes the same rule.
            mTvPublish.isEnabled = hasAllRatings()
        }
        mBinding.attitudeRating.setOnRatingChangeBlock {
            mTvPublish.isEnabled = hasAllRatings()
        }
        mBinding.timelinessRating.setOnRatingChangeBlock {
            mTvPublish.isEnabled = hasAllRatings()
        }
        mBinding.abilityRating.setOnRatingChangeBlock {
            mTvPublish.isEnabled = hasAllRatings()
        }

    }

    override fun setupToolbar() {
        val toolbar = mBinding.toolbar
        // Supplies the publish text view; gravity END places it at the trailing side of the
        // toolbar.
        val layoutView = LayoutInflateUtil.inflate(com.welvodor.calvovan.service.base.R.layout.srvb_layout_review_title_addition)
        val params = Toolbar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.END
        layoutView.layoutParams = params
        toolbar.addView(layoutView)
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        //提交成功
        viewModel.serverReviewResult.collectIn(this) {
            // The refresh events are sent before finishing so the detail and list screens show the
            // new review; the success screen gets the same order number and type.
            EventHelper.refreshCustomerOrderDetail()
            EventHelper.refreshCustomerOrderList()
            finish()
            ServiceOrderJumpUtil.jumpCustomerReviewSuccessActivity(mOrderNumber, mOrderType)
        }
        //加载标签
        viewModel.serverTags.collectIn(this) {
            // Each server tag is wrapped in a CheckTag, so the layout can track its checked state.
            mBinding.tagLayout.setTagList(it.map { t -> CheckTag(t) })
        }
    }

    //(是否开始评分)
    private fun hasAnyRating(): Boolean {
        return mBinding.totalRating.getRating() > 0 || mBinding.attitudeRating.getRating() > 0 || mBinding.timelinessRating.getRating() > 0 || mBinding.abilityRating.getRating() > 0
    }

    //(是否完成评分)
    private fun hasAllRatings(): Boolean {
        return mBinding.totalRating.getRating() > 0 && mBinding.attitudeRating.getRating() > 0 && mBinding.timelinessRating.getRating() > 0 && mBinding.abilityRating.getRating() > 0
    }

    //(是否已填写评价内容)
    private fun hasReviewContent(): Boolean {
        // Uses hasAnyRating rather than hasAllRatings, so one partial score counts as content
        // worth confirming.
        return mBinding.reviewEditText.editText.text.isNotEmpty() || hasAnyRating() || hasCheckedTags()
    }

    private fun hasCheckedTags(): Boolean {
        return mBinding.tagLayout.getCheckedTags().isNotEmpty()
    }
}
