/*
 * Shows a paged list of past orders. loadData asks the view model for the first page, and the
 * refresh layout's request block asks for later pages. The view model publishes each page on
 * orderPageState, and initObserver collects it into the adapter. Loading and page-list status are
 * also observed, and the page-list status is tied to the same refresh layout, so requests and
 * their results meet in that layout and the adapter.
 */
package com.welvodor.calvovan.user.ui.activity.cart

import user.adapter.OrderHeaderAdapter
import androidx.activity.viewModels
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.user.R
import app.binding2.SelectionExcelBinding
import com.welvodor.calvovan.user.viewmodel.GoodsOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.DividerDecoration
import app.recyclerview.setGridLayout
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding

@Route(path = "/module_user/cart/history/order")
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class HistoryOrderActivity : BaseActivity() {

    /**
     * Delegated binding built with SelectionExcelBinding::bind. The refresh layout and the list
     * are both reached through it.
     */
    private val mBinding by viewBinding(SelectionExcelBinding::bind)

    private val viewModel by viewModels<GoodsOrderViewModel>()

    /**
     * The lazy instance is the same adapter that initView attaches to the list and that the
     * orderPageState collector fills.
     */
    private val excelHeaderAdapter by lazy {
        OrderHeaderAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_history_order_activity
    }

    override fun getBarStyle(): BarConfig {
        // Status bar styled with the common gray background color.
        return ActivityStatusBar(getColor(R.color.common_bg_gray), this)
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Gives the view model's page-list status to userSrlSelection, the same layout whose
        // request block loads more pages.
        viewModel.observePageListStatus(mBinding.userSrlSelection, this)
        // The first page replaces the list, later pages are appended
        viewModel.orderPageState.collectIn(this) {
            when {
                it.isFirstPage -> {
                    excelHeaderAdapter.setList(it.list)
                }

                else -> {
                    excelHeaderAdapter.addData(it.list)
                }
            }
        }
    }

    override fun loadData() {
        // First page, 15 orders per page
        viewModel.getOrderList(1, 15)
    }

    override fun initListener() {
        // The layout supplies page and size. The result comes back through orderPageState, where
        // isFirstPage decides between setList and addData.
        mBinding.userSrlSelection.setOnRequestBlock { page, size ->
            viewModel.getOrderList(page, size)
        }
    }

    override fun initView() {
        // One order per row, with a divider between items but none after the last one.
        mBinding.userRvSelectionExcelHeader.setGridLayout(excelHeaderAdapter, emptyViewType = 4) { recyclerView ->
            recyclerView.addItemDecoration(
                DividerDecoration(this).apply {
                    setDividerRes(R.drawable.inset_rv_selection_list_header_divider)
                    allowLastDivider = false
                })
        }
    }
}
