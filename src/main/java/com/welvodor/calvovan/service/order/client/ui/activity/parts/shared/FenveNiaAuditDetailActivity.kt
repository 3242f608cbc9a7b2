/*
 * Shows one audit application, picked by the apply id in the launching intent, as a grid of
 * products with a status card header and a footer of dates and order number. A pull-to-refresh, or
 * refreshData's auto refresh, asks the view model for the detail. The applyDetail flow then
 * updates the header card, replaces the adapter's list and sets the footer texts. The header and
 * footer views are found lazily through the adapter, and a lazy lookup keeps its first result. So
 * initRecyclerView must add them before initData's collector first reads them.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared

import android.widget.TextView
import androidx.activity.viewModels
import app.adapter.AuditInvAmountAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.utils.ClipboardUtils
import com.welvodor.calvovan.base.widget.LabelItem
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.service.base.ui.widget.customer.AuditOrderStatusLayout
import com.welvodor.calvovan.service.order.client.R
import com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.AuditListBinding
import app.context.findFooterViewById
import app.context.findHeaderViewById
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.keyboard.KeyboardHeightHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.addFooter
import app.recyclerview.addHeader
import app.recyclerview.setGridLayout
import app.fenvenia.FenveNiaAuditDetailBaseActivity
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.viewBindingActivity

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_service_order_client/parts/shared/auditDetail")
@AndroidEntryPoint
class FenveNiaAuditDetailActivity : FenveNiaAuditDetailBaseActivity() {

    private val binding: AuditListBinding by viewBindingActivity(AuditListBinding::bind)

    private val viewModel: FenveNiaViewModel by viewModels()

    private val adapter by lazy { AuditInvAmountAdapter() }

    private val headerLayoutId = R.layout.srvoc_header_fix_audit_detail
    /**
     * The lookup result is nullable, and every use goes through a safe call.
     */
    private val orderStatusCard by lazy { adapter.findHeaderViewById<AuditOrderStatusLayout>(R.id.srvoc_card_order_status) }

    private val footerLayoutId = R.layout.srvoc_footer_fix_audit_detail
    /**
     * Like the other two footer items, this comes from the detail footer added in addFooterView.
     */
    private val auditDateItem by lazy { adapter.findFooterViewById<LabelItem>(R.id.srvoc_li_audit_date) }
    private val submitDateItem by lazy { adapter.findFooterViewById<LabelItem>(R.id.srvoc_li_submit_date) }
    private val orderNoItem by lazy { adapter.findFooterViewById<LabelItem>(R.id.srvoc_li_order_no) }

    /**
     * An empty string replaces a missing extra, so requestApplyDetail always gets a non-null id.
     */
    private val applyId by lazy { intent.getStringExtra("key_apply_id") ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.srvoc_activity_parts_audit_detail
    }

    override fun refreshData() {
        binding.refreshLayout.autoRefresh()
    }

    override fun initRecyclerView() {
        KeyboardHeightHelper.attachToActivity(this)

        // Header and footer are attached inside the grid setup block, so they exist before any
        // data arrives.
        binding.recyclerView.setGridLayout(adapter) {
            addHeaderView()
            addFooterView()
        }
    }

    override fun initData() {
        viewModel.observeLoading(this)
        observePageListStatus(viewModel, binding.refreshLayout, this)

        viewModel.applyDetail.collectIn(this) {
            orderStatusCard?.setStatusDetail(it.status, it.statusName, it.statusDesc)
            adapter.setList(it.productList)

            submitDateItem?.setContentText(it.createTime)
            auditDateItem?.setContentText(it.auditTime)
            orderNoItem?.setContentText(it.id)
            // The audit date row shows only when isPendingStatus is true. For example, status 2
            // shows it and status 3 hides it.
            auditDateItem?.setVisibleOrGone(it.status.isPendingStatus())
        }
    }

    override fun initListener() {
        // Both callback arguments are ignored, and every refresh re-requests the same applyId.
        binding.refreshLayout.setOnRequestBlock { _, _ -> viewModel.requestApplyDetail(applyId) }
    }

    override fun getStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(R.color.common_white), this)
    }

    private fun addHeaderView() {
        adapter.addHeader(headerLayoutId, binding.recyclerView)
    }

    private fun addFooterView() {
        // Added before the detail footer, so it comes first in the adapter's footer order.
        adapter.addFooter(R.layout.srvoc_footer_server_bl_br_view, binding.recyclerView)
        adapter.addFooter(footerLayoutId, binding.recyclerView) {
                // Copies the text currently shown in the order number row, which the collector set
                // from the detail's id, then shows a toast.
                it.findViewById<TextView>(R.id.srvoc_tv_copy).setOnSafeClickListener {
                    ClipboardUtils.copy(orderNoItem?.getContentText())
                    ToastHelper.showPlainFormattedText("复制成功")
                }
            }

    }

    /**
     * True only for 1 or 2. Every other value, including 0 or a negative one, returns false.
     */
    private fun Int.isPendingStatus(): Boolean {
        return this == 2 || this == 1
    }
}
