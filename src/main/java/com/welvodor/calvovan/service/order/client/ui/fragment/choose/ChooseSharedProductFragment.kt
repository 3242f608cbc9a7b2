/*
 * Shows a paged list of shared products for one warehouse, grouped into sections, with tabs and
 * pull-to-refresh, and lets the user change item amounts that are pushed to the cart. The refresh
 * layout asks the product view model for a page, using the selected classify id. Pages arrive
 * through the products flow and are rendered into the adapter. Amount edits go to the cart view
 * model, whose results, together with the amount map flow, update the amounts shown in the
 * adapter.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.choose

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding3.SeriesListBinding
import app.res5.LayoutIds
import app.viewbinding3.viewBinding
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.toCommonSectionList
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartFragment
import com.welvodor.calvovan.service.order.client.ui.adapter.SectionProdAmountAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.serial.FenveNiaProductViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import choose.HiltChooseSharedProductFragment

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseSharedProductFragment : HiltChooseSharedProductFragment<SectionProdAmountAdapter>() {
    /**
     * Binds to requireView(), so it and the lazy view fields below can only be read once the
     * fragment's view exists.
     */
    private val mBinding: SeriesListBinding by viewBinding { fragment ->
        SeriesListBinding.bind(fragment.requireView())
    }
    private val serialViewModel by viewModels<FenveNiaProductViewModel>()
    private val mTabLayout: TabLayout by lazy { mBinding.tab }
    private val mRefreshLayout: PageRefreshLayout by lazy { mBinding.srlSeries }
    private val mRecyclerview: RecyclerView by lazy { mBinding.rvSeries }
    private val mAdapter: SectionProdAmountAdapter by lazy { SectionProdAmountAdapter() }
    override val recyclerView: RecyclerView get() = mRecyclerview
    override val tabLayout: TabLayout get() = mTabLayout
    override val refreshLayout: PageRefreshLayout get() = mRefreshLayout
    override val adapter: SectionProdAmountAdapter get() = mAdapter

    /**
     * Falls back to an empty string when there are no arguments or the key is absent; newInstance
     * writes this key.
     */
    private val mWarehouseId by lazy { arguments?.getString("key_warehouse_id") ?: "" }

    companion object Factory {
        /**
         * @param secClassifyList 二级分类列表数据
         */
        fun newInstance(
            warehouseId: String,
            behavior: ServiceBehavior,
            secClassifyList: List<ServerSecondaryClassify>
        ): ChooseSharedProductFragment {
            // The bundle holds the warehouse id, the service behavior and the secondary classify
            // list. The list is spread into an ArrayList because putParcelableArrayList takes that
            // type.
            return ChooseSharedProductFragment().also {
                val params = Bundle().apply {
                    putString("key_warehouse_id", warehouseId)
                    BaseCartFragment.putServiceBehavior(this, behavior)
                    putParcelableArrayList("secClassifyList", arrayListOf(
                        *secClassifyList.toTypedArray()
                    ))
                }
                it.arguments = params
            }
        }
    }

    override fun getLayoutId(): Int = LayoutIds.srvoc_fragment_choose_series
    /**
     * The refresh layout supplies the page number and size. The selected classify id is read on
     * every request, so a request made after a tab switch uses the new classify.
     */
    override fun initListener() {
        // 分页加载商品列表
        mRefreshLayout.setOnRequestBlock { pageNo, pageSize ->
            serialViewModel.getProductList(mWarehouseId, selectedClassifyId, pageNo, pageSize)
        }
        super.initListener()
        // 修改数量后同步到购物车
        mAdapter.amountListener = { stockId, newAmount ->
            cartViewModel.addToCartWithCoverMode(serviceBehavior, stockId, newAmount)
        }
    }

    override fun initObserver() {
        super.initObserver()
        amountPriceViewModel.serialAmountMapFlow.collectIn(this) {
            mAdapter.updateAmounts(it)
        }
        serialViewModel.observeLoading(this)
        serialViewModel.observePageListStatus(mRefreshLayout, this)
        serialViewModel.products.collectIn(this) {
            renderPage(it)
        }
        // A null result carries no server sync data, so the adapter only refreshes its own
        // amounts. Otherwise the cart sync info returned by the server is applied.
        cartViewModel.updateResults.collectIn(this@ChooseSharedProductFragment) {
            if (it == null) {
                mAdapter.refreshAmounts()
            } else {
                // 使用服务器返回的购物车同步信息
                bindSyncInfo(it.cartSyncInfo)
            }
        }
    }

    private fun renderPage(info: PageInfo<SharedProduct>) {
        // The first page replaces the whole list, passing true and the selected classify's value.
        // Later pages are appended, passing false and no classify value.
        if (info.isFirstPage) {
            val mSecondId = findSelectedClassify()?.value
            mAdapter.setList(info.list.toCommonSectionList(true, mSecondId))
        } else {
            mAdapter.addData(info.list.toCommonSectionList(false))
        }
    }
}
