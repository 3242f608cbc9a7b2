/*
 * Shows one classify's shared products for a warehouse in a refreshable list and lets the user
 * change each product's inventory amount. A refresh asks FenveNiaViewModel for the product list,
 * and each page it emits is merged through the host activity before it replaces the adapter's
 * data. Amount edits from the adapter go to FakePartsUpdateViewModel. Each result it emits updates
 * or removes the matching row and is passed back to the host activity. Steps that depend on the
 * host act only when the fragment sits in ModifyFenveNiaActivity.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedProductListReq
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import app.ui.binding.RefreshListBinding
import com.welvodor.calvovan.service.base.ui.widget.customer.adapter.PartsChangeInvAmountAdapter
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.ModifyFenveNiaActivity
import com.welvodor.calvovan.service.order.client.viewmodel.FakePartsUpdateViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.order.hilt.ModifyFenveNiaHiltFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.setLinearLayout
import res.R
import app.viewbinding3.viewBindingFragment

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ModifyFenveNiaFragment : ModifyFenveNiaHiltFragment() {
    private val mBinding: RefreshListBinding by viewBindingFragment(RefreshListBinding::bind)

    private val fenveNiaViewModel: FenveNiaViewModel by viewModels()

    private val fakePartsViewModel: FakePartsUpdateViewModel by viewModels()

    private val mAdapter: PartsChangeInvAmountAdapter by lazy { PartsChangeInvAmountAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.base_layout_refresh_recycler
    }

    /**
     * Read lazily from the arguments set by newInstance, so it must not be read before arguments
     * exist; a missing value becomes an empty string.
     */
    private val warehouseId: String by lazy {
        arguments?.getString("warehouseId").orEmpty()
    }
    /**
     * newInstance may store null here, and that also becomes an empty string.
     */
    private val classifyId: String by lazy {
        arguments?.getString("classifyId").orEmpty()
    }

    /**
     * Without a ModifyFenveNiaActivity host the list shown is empty, not the remote list.
     */
    private fun resolveProducts(remoteList: List<SharedProduct>): List<SharedProduct> {
        return (activity as? ModifyFenveNiaActivity)?.mergeProducts(classifyId, remoteList)
            ?: emptyList()
    }

    override fun initListener() {
        super.initListener()
        // The refresh callback's two arguments are ignored and the noPage number and size are
        // always sent, so each refresh reloads the whole classify rather than appending a page.
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            fenveNiaViewModel.requestProductList(
                JaSharedProductListReq(
                    warehouseId,
                    classifyId,
                    JaPageReq.noPage.pageNum,
                    JaPageReq.noPage.pageSize
                )
            )
        }
        // Only a copy carrying the new amount is sent; the adapter row itself is not changed until
        // the view model emits a result for it.
        mAdapter.amountChangeListener = { position, oldItem, changedType, newAmount, isZeroTip ->

            val newItem = oldItem.copy(inventoryAmount = newAmount)

            fakePartsViewModel.updateProductAmount(
                position, newItem, changedType, isZeroTip
            )
        }
    }

    override fun initObserver() {
        fenveNiaViewModel.observeLoading(this)
        fenveNiaViewModel.observePageListStatus(mBinding.refreshLayout, this)
        fenveNiaViewModel.apply {
            productPage.collectIn(this@ModifyFenveNiaFragment, action = {
                val data = resolveProducts(it.list)
                mAdapter.setList(data)
            })
        }

        // Matching ignores inventoryAmount, so a row is found even if its amount differs from the
        // changed item's, e.g. a row showing 3 matches a result whose item carries 5.
        fakePartsViewModel.observeLoading(this)
        // Each result is applied at the product's current position, looked up again by product.
        fakePartsViewModel.results.collectIn(this, action = {
            val index = mAdapter.data.indexOfFirst { item ->
                item.copy(inventoryAmount = it.changedItem.inventoryAmount) == it.changedItem
            }
            // An added item that reaches its minimum amount is dropped from the list
            if (index >= 0) {
                // When no row matches, both branches are skipped, but the activity is still
                // notified below.
                if (it.changedItem.isAdd() && it.isMinAmount) {
                    mAdapter.removeAt(index)
                } else {
                    // The row keeps its position and only its amount is replaced with the result's
                    // newAmount.
                    mAdapter.updateItemAmount(index, it.newAmount)
                }
            }
            notifyActivityProduct(it.changedItem)
        })
    }

    override fun setupRecyclerView() {
        mBinding.recyclerView.setLinearLayout(mAdapter)
    }

    /**
     * Does nothing when the host is not ModifyFenveNiaActivity.
     */
    private fun notifyActivityProduct(product: SharedProduct) {
        (activity as? ModifyFenveNiaActivity)?.addProduct(product)
    }

    /**
     * Public so the host can stop the refresh indicator.
     */
    fun finishRefresh() {
        mBinding.refreshLayout.finishRefresh()
    }

    /** The base loads the page on its first resume through this hook. */
    override fun refreshPage() {
        // Starts the refresh layout's refresh, which is expected to run the request block
        // registered in initListener.
        mBinding.refreshLayout.refresh()
    }

    companion object {
        /**
         * classifyId may be null and is stored as given; the fragment reads it back as an empty
         * string.
         */
        fun newInstance(
            warehouseId: String,
            classifyId: String?
        ): ModifyFenveNiaFragment {
            return ModifyFenveNiaFragment().apply {
                arguments = Bundle().also {
                    it.putString("warehouseId", warehouseId)
                    it.putString("classifyId", classifyId)
                }
            }
        }
    }
}
