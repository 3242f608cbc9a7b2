/*
 * Shows a paged list of engineer work orders, filtered by a status and a search word taken from
 * the fragment arguments. Every load goes through the refresh layout: the first load and the state
 * layout's retry both call refresh. The refresh layout's request block then asks the view model
 * for one page. The view model's orderPages flow feeds the adapter, where a first page replaces
 * the list and later pages are appended. Loading, the empty/error layout state and paging status
 * are bound to the same view model in initObserver.
 */
package com.welvodor.calvovan.serve.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.detail.adapter.EngineerOrderAdapter
import app.databinding5.BasePageBinding
import app.serve.hilt.EngineerOrderFragmentBase
import app.resources.serve.ServeLayouts
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.helper.configCustomStateLayout
import com.welvodor.calvovan.serve.viewmodel.ServeEngineerOrderVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 工程师：工单管理，工单列表
 */

@FlowPreview
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class EngineerOrderFragment : EngineerOrderFragmentBase<BasePageBinding>() {

    private val viewModel by viewModels<ServeEngineerOrderVM>()

    /**
     * Read from arguments on each access, so a missing argument or a null value becomes an empty
     * string.
     */
    private val engineerStatus: String
        get() = arguments?.getString("engineerStatus") ?: ""

    private val searchWord: String
        get() = arguments?.getString("searchWord") ?: ""

    override fun getLayoutResId(): Int = ServeLayouts.engineer_order_fra_layout

    private lateinit var orderAdapter: EngineerOrderAdapter

    override fun initView() {
        super.initView()
        // Both the empty-state message and the retry action use this state layout; retry reloads
        // through a refresh rather than calling the view model directly.
        mBinding.stateLayout.configCustomStateLayout("暂无相关工单") {
            retryLoad()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        // orderAdapter is lateinit, so initView must run before the orderPages collector first
        // uses it.
        orderAdapter = EngineerOrderAdapter()
        mBinding.recyclerView.adapter = orderAdapter
    }

    private fun retryLoad() {
        mBinding.refreshLayout.refresh()
    }

    override fun loadData() {
        retryLoad()
    }

    override fun initListener() {
        super.initListener()
        // The refresh layout supplies the page number and size, so paging is driven entirely by
        // it.
        mBinding.refreshLayout.setOnRequestBlock { currentPage, pageSize ->
            loadOrders(currentPage, pageSize)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        viewModel.observeLayoutState(mBinding.stateLayout, lifecycleOwner = this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)

        viewModel.orderPages.collectIn(this) {
            LogUtils.i("orderInfo collectIn")
            //设置adapter数据
            if (it.isFirstPage) {
                // A first page gets a mutable copy of its list and replaces all existing rows.
                orderAdapter.setNewInstance(it.list.toMutableList())
            } else {
                orderAdapter.addData(it.list)
            }
        }
    }

    private fun loadOrders(currentPage: Int, pageSize: Int) {
        viewModel.loadOrderList(engineerStatus, searchWord, currentPage, pageSize)
    }

    companion object {
        /**
         * construct
         */
        fun newInstance(engineerStatus: String?, searchWord: String?): EngineerOrderFragment {
            val fragment = EngineerOrderFragment()
            val bundle = Bundle()
            // A null value is stored as is; the getters above turn it into an empty filter.
            bundle.putString("engineerStatus", engineerStatus)
            bundle.putString("searchWord", searchWord)
            fragment.arguments = bundle
            return fragment
        }
    }
}
