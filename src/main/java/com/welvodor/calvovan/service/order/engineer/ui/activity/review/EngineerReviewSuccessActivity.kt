/*
 * Shows the confirmation screen after an engineer review is submitted, offering two ways to leave
 * it. The order number comes from the launching intent and is only used when the user asks for the
 * review detail. The other button simply closes this screen, returning to whatever launched it.
 * The status bar is styled white.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.review

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.service.order.engineer.R
import serviceorder.CustomerOrderDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res.style.ColorIds
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener

@Route(path = "/module_service_order_engineer/review/engineer/success")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class EngineerReviewSuccessActivity : BaseActivity() {

    private val mBinding: CustomerOrderDetailBinding by viewBinding(CustomerOrderDetailBinding::bind)

    /**
     * Read lazily on first click, so the intent is only consulted then; a missing extra becomes an
     * empty string rather than null, and that empty value is still passed to the jump.
     */
    private val orderNumber by lazy { intent.getStringExtra("key_order_number") ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.srvoe_activity_engineer_review_success
    }

    override fun setupListeners() {
        mBinding.srvocBtnToReviewDetail.setOnSafeClickListener {
            ServiceOrderJumpUtil.jumpEngineerReviewDetailActivity(orderNumber)
        }
        // Only finishes this activity; no navigation call is made, so the order detail shown is
        // whichever screen sits below in the back stack.
        mBinding.srvocBtnToOrderDetail.setOnSafeClickListener { finish() }
    }

    /**
     * A status bar config built with the shared white colour resource, resolved through getColor
     * at the time the base class asks for it.
     */
    override fun getImmersionBarConfig(): BarConfig {return ActivityStatusBar(getColor(ColorIds.common_white), this)}
}
