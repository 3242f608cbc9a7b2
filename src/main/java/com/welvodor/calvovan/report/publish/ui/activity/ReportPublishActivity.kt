/*
 * Opens a new report for the order carried in the intent. The order info is shown as soon as the
 * data is set up, and no report detail is loaded. On submit, the content the user entered goes
 * into a publish request that carries only that order number.
 */
package com.welvodor.calvovan.report.publish.ui.activity

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.calvovan.base.bridge.module.service.report.ReportOrderInfo
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.report.publish.R
import app.product.binding.ReportIncludeBinding
import com.welvodor.calvovan.report.publish.ui.widget.ReportBottomActionLayout
import com.welvodor.calvovan.report.publish.ui.widget.ReportContentLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBindingActivity

/**
 * 创建报告
 */
@Route(path = "/module_report_publish/report/publish")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ReportPublishActivity : ReportPublishBaseActivity() {

    private val mBinding by viewBindingActivity(ReportIncludeBinding::bind)

    /**
     * Parsed once on first use. It is null when the extra is absent.
     */
    private val orderInfo by lazy {
        intent.getParcelableExtra<ReportOrderInfo?>("orderInfo")
    }

    /**
     * Gives an empty string when either the order info or its number is null.
     */
    private fun getOrderNumber() = orderInfo?.orderNumber.orEmpty()

    override fun initData() {
        super.initData()
        // The intent is the only source of the order info on this screen. The nullable layout
        // skips it when absent.
        orderInfoLayout?.setOrderInfo(orderInfo)
    }

    override fun createPublishRequest(): JaReportPublishReq {
        // No reportId is passed here, unlike the edit screen, so buildPublishReq uses its own
        // default for it.
        return contentLayout.buildPublishReq(workOrderId = getOrderNumber())
    }

    override fun getLayoutId(): Int = R.layout.rptp_activity_publish

    override val bottomActionLayout: ReportBottomActionLayout get() = mBinding.reportContent.bottomActionLayout

    override val contentLayout: ReportContentLayout get() = mBinding.reportContent.contentLayout

    override val toolbar: HouseToolbar get() = mBinding.toolbar

    override val submitView: TextView get() = mBinding.toolbar.findViewById(R.id.rptp_tv_publish)
}
