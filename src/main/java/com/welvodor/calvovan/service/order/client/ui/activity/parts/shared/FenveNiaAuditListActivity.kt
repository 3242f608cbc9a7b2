/*
 * Shows a paged list of audit sections for one warehouse. The refresh layout drives paging: its
 * request block passes the warehouse id, page and page size to the view model. The activity
 * collects the view model's applyListPage flow and fills the shared adapter, while loading and
 * list status are also bound to the view model. refreshData only calls startRefresh on that same
 * layout.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared

import androidx.activity.viewModels
import app.binding3.AuditPageBinding
import app.order.adapter.AuditSectionAdapter
import app.recyclerview.setGridLayout
import app.res.style.ColorIds
import app.res5.LayoutIds
import app.fenvenia.FenveNiaAuditListBaseActivity
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedUpdateApplyListReq
import com.welvodor.calvovan.base.bridge.module.section.toAuditSectionList
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Describe: 配件共享审核列表页面
 */
@Route(path = "/module_service_order_client/parts/shared/auditList")
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class FenveNiaAuditListActivity : FenveNiaAuditListBaseActivity() {

    private val binding: AuditPageBinding by viewBinding { AuditPageBinding.bind(it.getSingleContentView()) }
    private val viewModel: FenveNiaViewModel by viewModels()
    private val adapter by lazy { AuditSectionAdapter() }
    /**
     * Read from the intent once, on first use; a missing extra becomes an empty string, and that
     * value is still sent in each request.
     */
    private val warehouseId: String by lazy { intent.getStringExtra("key_warehouse_id").orEmpty() }

    override fun initData() {
        viewModel.observeLoading(this)
        viewModel.observeListStatus(binding.refreshLayout, this)
        viewModel.applyListPage.collectIn(this) {
            // A first page replaces the whole list, so a refresh drops stale rows instead of
            // duplicating them; any later page is appended after the rows already shown.
            if (it.isFirstPage) {
                adapter.setList(it.list.toAuditSectionList())
            } else {
                adapter.addData(it.list.toAuditSectionList())
            }
        }
    }

    /**
     * Configures the status bar with the white colour resource.
     */
    override fun getStatusBarConfig(): BarConfig = ActivityStatusBar(getColor(ColorIds.common_white), this)

    override fun getLayoutId(): Int = LayoutIds.srvoc_activity_parts_audit_list

    override fun refreshData() {
        binding.refreshLayout.startRefresh()
    }

    override fun initListener() {
        // Each page request loads the apply list of the current warehouse
        binding.refreshLayout.setOnRequestBlock { page, size ->
            viewModel.requestUpdateApplyList(
                JaSharedUpdateApplyListReq(
                    warehouseId,
                    page,
                    size
                )
            )
        }
    }

    /**
     * Attaches the same adapter that initData fills.
     */
    override fun initRecyclerView() {
        binding.recyclerView.setGridLayout(adapter)
    }
}
