/*
 * Searches an engineer's orders by keyword and pages the results into a list. Each text change
 * stores the keyword on the view model, and a search from the button or the keyboard's search
 * action hides the keyboard and starts a refresh on the refresh layout. The layout then calls the
 * request block with a page and page size, which forwards to the view model's fetch. Result pages
 * come back through the orders flow: a first page replaces the adapter's data and later pages
 * append to it. Loading, empty or error layout and paging status are driven by view model
 * observers, and an EventBus refresh event reruns the search.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.detail.adapter.EngineerOrderAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.event.service.RefreshEngineerOrderListEvent
import com.welvodor.calvovan.base.utils.KeyboardUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.helper.configCustomStateLayout
import com.welvodor.calvovan.service.order.engineer.R
import serviceorder.EngineerSearchOrderBinding
import com.welvodor.calvovan.service.order.engineer.viewmodel.SearchOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.hilt.search.HiltSearchOrderActivityBase
import app.statusbar.BarConfig
import app.toast.SimpleTextWatcher
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener

@Route(path = "/module_service_order_engineer/search/searchOrder")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class SearchOrderActivity : HiltSearchOrderActivityBase() {

    private val mBinding: EngineerSearchOrderBinding by viewBinding(EngineerSearchOrderBinding::bind)

    private val viewModel: SearchOrderViewModel by viewModels()
    /**
     * Assigned in initView; the orders collector uses it, so initView must have run before the
     * first result is emitted.
     */
    private lateinit var orderAdapter: EngineerOrderAdapter

    override fun getLayoutId(): Int {
        return R.layout.srvoe_activity_engineer_search_order
    }

    /**
     * Starts a refresh on refreshLayout (not BaseActivity's finishRefresh hook: the page stays empty
     * until a search). Page requests then reach the view model through the block set in setupListeners.
     */
    private fun startRefresh() {
        mBinding.refreshLayout.refresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        startRefresh()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListeners() {
        super.setupListeners()
        KeyboardUtils.showSoftInput(mBinding.inputEditText)
        // The single path from the refresh layout to the network: every refresh or load-more
        // supplies its own page and pageSize here.
        mBinding.refreshLayout.setOnRequestBlock { page, pageSize ->
            requestPage(page, pageSize)
        }
        mBinding.searchTextView.setOnSafeClickListener { hideKeyboardAndSearch() }
        mBinding.inputEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Updated on every keystroke, not just on search, so any later fetch, including
                // one from an EventBus refresh, uses whatever text is currently in the box.
                viewModel.keyword = s.toString()
            }
        })
        mBinding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboardAndSearch()
                // Returning true consumes the search action; any other action returns false so the
                // editor's default handling still runs.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeLayoutState(mBinding.stateLayout, this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.orders.collectIn(this) {
            // Hidden until the first result arrives, then left visible for all later emissions.
            mBinding.orderContainer.visibility = View.VISIBLE
            // For example, a first emission of 10 orders replaces the list with a copy of those
            // 10; a following page of 10 appends, giving 20.
            if (it.isFirstPage) {
                orderAdapter.setNewInstance(it.list.toMutableList())
            } else {
                orderAdapter.addData(it.list)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Empty-state message for no matches; the retry action reruns the search through the
        // refresh layout.
        mBinding.stateLayout.configCustomStateLayout("找不到相关数据哦~") {
            startRefresh()
        }
        val params = mBinding.topView.layoutParams
        // The spacer takes the status bar height because the bar config below sets colour 0, which
        // is fully transparent, so content would otherwise sit under it.
        params.height = ImmersionBar.getStatusBarHeight(this)
        mBinding.topView.layoutParams = params
        orderAdapter = EngineerOrderAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = orderAdapter
    }

    private fun requestPage(page: Int, pageSize: Int) {
        viewModel.fetchOrderList(page, pageSize)
    }

    private fun hideKeyboardAndSearch() {
        KeyboardUtils.hideSoftInput(mBinding.inputEditText)
        startRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so refresh events are received for the
        // whole life of the activity, including while it is paused.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEngineerOrderListEvent) {
        onRefresh()
    }

    override fun getImmersionBarConfig(): BarConfig? {
        return object : BarConfig {
            override fun apply() {
                ImmersionBar.with(this@SearchOrderActivity)
                    .statusBarColorInt(0)
                    .navigationBarColor(com.welvodor.calvovan.base.bridge.R.color.common_color_F5F7F8)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Balances the soft input shown in setupListeners so the keyboard does not remain open
        // when the user leaves this screen.
        KeyboardUtils.hideSoftInput(mBinding.inputEditText)
    }
}
