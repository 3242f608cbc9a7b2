/*
 * Shows a paged grid of shared-part stock for one warehouse and classification, taken from the
 * fragment arguments. The refresh layout's request block passes each page number and size to the
 * view model as a product-list request. The view model's product page flow feeds the adapter: a
 * first page replaces the list and any later page is appended. Loading and page-status observers
 * are attached to the same refresh layout, so paging state and list contents stay in step.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import app.adapter.PartsInvAmountAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedProductListReq
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import app.ui.binding.RefreshListBinding
import com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.order.hilt.HiltFenveNiaBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.setGridLayout
import res.LayoutRes
import app.viewbinding3.viewBindingFragment

/**
 * 共享件库存
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class FenveNiaFragment : HiltFenveNiaBase() {
    private val mBinding by viewBindingFragment(RefreshListBinding::bind)

    private val viewModel by viewModels<FenveNiaViewModel>()

    private val mAdapter by lazy { PartsInvAmountAdapter() }

    /**
     * A missing "warehouseId" argument falls back to an empty string, so the request never
     * receives null.
     */
    private val warehouseId by lazy { arguments?.getString("warehouseId") ?: "" }
    /**
     * newInstance may store a null classifyId; it is read back here as an empty string.
     */
    private val classifyId by lazy { arguments?.getString("classifyId") ?: "" }

    override fun getLayoutId(): Int {
        return LayoutRes.base_layout_refresh_recycler
    }

    override fun initListeners() {
        super.initListeners()

        with(mBinding) {
            // The ids are fixed for the fragment's life; only the page and size supplied by the
            // refresh layout change between requests.
            refreshLayout.setOnRequestBlock { page, size ->
                viewModel.requestProductList(
                    JaSharedProductListReq(warehouseId, classifyId, page, size)
                )
            }
        }
    }

    override fun initObservers() {
        with(viewModel) {
            observeLoading(this@FenveNiaFragment)
            observePageListStatus(mBinding.refreshLayout, this@FenveNiaFragment)
            productPage.collectIn(this@FenveNiaFragment) { page ->
                if (page.isFirstPage) {
                    mAdapter.setList(page.list)
                } else {
                    // Later pages are appended, which relies on pages arriving in request order.
                    mAdapter.addData(page.list)
                }
            }
        }
    }

    override fun initViews() {
        with(mBinding) {
            recyclerView.setGridLayout(mAdapter)
        }
    }

    /**
     * The reload goes through the refresh layout rather than calling the view model directly.
     */
    override fun refreshPage() {
        mBinding.refreshLayout.refresh()
    }

    companion object {
        /**
         * Both ids go into the arguments Bundle so they are still available if the system
         * recreates the fragment.
         */
        fun newInstance(warehouseId: String, classifyId: String?): FenveNiaFragment {
            val fragment = FenveNiaFragment()
            Bundle().apply {
                putString("warehouseId", warehouseId)
                putString("classifyId", classifyId)
            }.let {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
