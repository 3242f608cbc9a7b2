/*
 * Shows a fixed success tip after a parts change is submitted, and closes itself from its single
 * button. The tip text comes from a string resource through setHtmlStringRes. No intent extras are
 * read.
 */
package com.welvodor.calvovan.service.order.client.ui.activity

import android.view.View
import app.binding3.OrderTipsBinding
import app.context.setHtmlStringRes
import app.context.setOnSafeClickListener
import app.order.hilt2.ModifyPartsSubmitSuccessActivityInjector
import app.res.style.ColorIds
import app.res5.LayoutIds
import app.res5.SubmitTipIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 修改配件提交成功
 */
@AndroidEntryPoint
@Route(path = "/module_service_order_client/parts/modify/submitSuccess")
@ExperimentalCoroutinesApi
@FlowPreview
class ModifyPartsSubmitSuccessActivity : ModifyPartsSubmitSuccessActivityInjector() {

    private val mBinding by viewBinding { OrderTipsBinding.bind(getSingleContentView(it)) }

    /**
     * White status bar, the same as on the dealer order success page.
     */
    override fun getBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_activity_modify_parts_submit_success
    }

    override fun initListener() {
        // The btnToDetail button opens no detail page. Its click only finishes this activity.
        mBinding.btnToDetail.setOnSafeClickListener { onBackClick(it) }
    }

    override fun initView() {
        mBinding.tvTips.setHtmlStringRes(SubmitTipIds.srvoc_modify_parts_submit_success_tips)
    }


    private fun onBackClick(view: View) {
        finish()
    }


}
