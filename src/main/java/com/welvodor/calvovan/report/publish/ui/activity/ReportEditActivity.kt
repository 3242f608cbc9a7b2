/*
 * Loads an existing report for the order number passed in the intent and lets the user edit and
 * publish it again. initData starts the detail request. The collector set up in initObserver
 * stores the report id and fills the order info and content views from the result.
 * createPublishRequest then reads the edited content and pairs it with that stored id and the
 * order number. This means a publish that runs before the detail arrives carries no loaded id.
 */
package com.welvodor.calvovan.report.publish.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import com.welvodor.calvovan.report.publish.viewmodel.ReportPublishViewModel
import kotlinx.coroutines.flow.filterNotNull
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.report.publish.R
import app.product.binding.ReportIncludeBinding
import com.welvodor.calvovan.report.publish.ui.widget.ReportBottomActionLayout
import com.welvodor.calvovan.report.publish.ui.widget.ReportContentLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBindingActivity

/**
 * 编辑报告
 */
@Route(path = "/module_report_publish/report/edit")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ReportEditActivity : ReportEditBaseActivity() {

    private val mBinding by viewBindingActivity(ReportIncludeBinding::bind)
    private val viewModel by viewModels<ReportPublishViewModel>()

    /**
     * Read once on first use. A missing extra becomes an empty string, and both the detail request
     * and the publish request receive that value.
     */
    private val orderNumber: String by lazy { intent.getStringExtra("orderNumber").orEmpty() }
    /**
     * Only the detail collector assigns this. Until a detail arrives, it keeps its initial empty
     * value.
     */
    private var reportServiceId = ""

    override fun initData() {
        super.initData()
        // The result does not come back here; it arrives later through reportDetailFlow, which
        // initObserver collects.
        viewModel.getReportDetail(orderNumber)
    }

    override fun initObserver() {
        super.initObserver()
        // filterNotNull drops null emissions, so the block runs only for an actual report detail.
        viewModel.reportDetailFlow.filterNotNull().collectIn(this) {
            reportServiceId = it.id
            // orderInfoLayout is nullable. The safe call skips the order info when the layout has
            // none.
            orderInfoLayout?.setOrderInfo(it.orderInfo)
            mBinding.reportContent.contentLayout.setReportContent(it.content)
        }
    }

    override fun createPublishRequest(): JaReportPublishReq {
        // This is the same contentLayout the detail filled, so the user's edits go out with the
        // loaded report id.
        return contentLayout.buildPublishReq(reportId = reportServiceId, workOrderId = orderNumber)
    }

    override fun getLayoutId(): Int = R.layout.rptp_activity_publish

    override val bottomActionLayout: ReportBottomActionLayout get() = mBinding.reportContent.bottomActionLayout

    override val contentLayout: ReportContentLayout get() = mBinding.reportContent.contentLayout

    override val toolbar: HouseToolbar get() = mBinding.toolbar

    /**
     * The publish button lives inside the toolbar and is looked up by id each time this is read.
     */
    override val submitView: TextView get() = mBinding.toolbar.findViewById(R.id.rptp_tv_publish)
}
