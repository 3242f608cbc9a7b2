/*
 * Shows a searchable, paged list of shared products for one warehouse above a cart bottom bar,
 * where per-item amounts are written straight to the cart. The factory stores the warehouse id,
 * cart price, cart amount and service behavior in the arguments, and the warehouse id is read back
 * for every product request. Typing a keyword resets paging and starts a fresh search, while the
 * refresh layout's paging callback fetches later pages using the current search text. Results from
 * the view models' streams flow into the adapter, and cart update results either refresh the shown
 * amounts or apply serial sync info. The next button creates a pre-order, and each emitted
 * pre-order id opens the booking screen.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.search

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.res5.LayoutIds
import app.res5.ViewIds
import app.search.hilt.SharedProductFragmentBase
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout
import app.binding3.PartsCartBottomBinding2
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartSearchFragment
import com.welvodor.calvovan.service.order.client.ui.adapter.SharedProdAmountAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.serial.FenveNiaProductViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class SearchSharedProductFragment :
    SharedProductFragmentBase<SharedProduct, SharedProdAmountAdapter>() {
    companion object {
        /**
         * The cart price and amount are not read back anywhere in this class.
         */
        fun newInstance(
            warehouseId: String,
            behavior: ServiceBehavior,
            cartPrice: String,
            cartAmount: Int
        ): SearchSharedProductFragment {
            return SearchSharedProductFragment().apply {
                arguments = Bundle().apply {
                    putString("key_warehouse_id", warehouseId)
                    putString("key_cart_price", cartPrice)
                    putInt("key_cart_amount", cartAmount)
                    BaseCartSearchFragment.putServiceBehavior(this, behavior)
                }
            }
        }
    }

    override fun getLayoutId(): Int = LayoutIds.srvoc_fragment_search_product

    /**
     * The binding wraps requireView(), so it must not be touched before the view exists; every
     * lazy view below goes through it.
     */
    private val mBinding by viewBinding { PartsCartBottomBinding2.bind(requireView()) }

    /**
     * The search, refresh and list views are looked up inside the bottom layout's content area,
     * not in the fragment root.
     */
    override val searchView: HouseSearchView by lazy {
        mBinding.cartBottomView.findContentView(ViewIds.search_view)
    }

    override val refreshLayout: PageRefreshLayout by lazy {
        mBinding.cartBottomView.findContentView(ViewIds.srvoc_srl_specs)
    }
    override val recyclerView: RecyclerView by lazy {
        mBinding.cartBottomView.findContentView(ViewIds.srvoc_rv_specs)
    }
    override val bottomLayout: PartsCartBottomLayout by lazy { mBinding.cartBottomView }

    override val adapter: SharedProdAmountAdapter by lazy { SharedProdAmountAdapter() }

    private val partsViewModel by viewModels<FenveNiaProductViewModel>()

    private val orderViewModel by viewModels<ServerOrderViewModel>()

    /**
     * A missing argument becomes an empty string, never null.
     */
    private val warehouseId by lazy { arguments?.getString("key_warehouse_id").orEmpty() }

    @CallSuper
    override fun initView() {
        super.initView()
        mBinding.cartBottomView.setServiceBehavior(serviceBehavior)
        // The price is hidden whenever the behavior is not selectable.
        mBinding.cartBottomView.setPriceInVisible(!serviceBehavior.isSelectable)
        mBinding.cartBottomView.setActionBtnText(serviceBehavior.cartNextButtonText)
    }

    @CallSuper
    override fun initListeners() {
        // Each page request takes its offset and limit from the refresh layout and reads the live
        // search text, so later pages follow the latest keyword.
        refreshLayout.setOnRequestBlock { offset, limit ->
            partsViewModel.getSerialListByKeyword(
                warehouseId,
                searchView.editText.text.toString(),
                offset,
                limit
            )
        }
        searchView.setOnSearchValueChange {
            // Paging is reset before the new search so that the next page request starts from the
            // beginning again.
            refreshLayout.resetPaging()
            partsViewModel.searchProductList(warehouseId, it.toString())
        }
        mBinding.cartBottomView.doNextBtnClick { orderViewModel.createPreOrder(serviceBehavior) }
        // Each amount change in a row is sent to the cart view model with that row's stock id.
        adapter.amountListener = { stockId, amount ->
            cartViewModel.addToCartWithCoverMode(serviceBehavior, stockId, amount)
        }
    }

    @CallSuper
    override fun initObserver() {
        observeLoading(partsViewModel, this)
        observePageListStatus(partsViewModel, refreshLayout, this)
        partsViewModel.categoryProducts.collectIn(this) { datas ->
            if (datas.isFirstPage) adapter.setList(datas.list) else {
                refreshLayout.finishLoading()
                adapter.addData(datas.list)
            }
            // For example, a page whose last product has totalAmount 5 sets the cart total to 5,
            // and an empty page leaves the total unchanged.
            applyProductAmount(datas.list.lastOrNull())
        }
        partsViewModel.keywordProducts.collectIn(this) { datas ->
            refreshLayout.finishLoading()
            // Keyword results always replace the whole list rather than appending.
            adapter.setList(datas.list)
        }
        super.initObserver()

        observeLoading(orderViewModel, this)
        orderViewModel.createdPreOrderIds.collectIn(this) {
            ServiceOrderJumpUtil.jumpBookFenveNiaActivity(it)
        }
        cartViewModel.updateResults.collectIn(this) {
            // A null result makes the adapter recompute its amounts, and otherwise the result's
            // sync info is applied.
            if (it == null) {
                adapter.refreshAmounts()
            } else {
                updateCartSyncInfo(it.cartSyncInfo)
            }
        }
    }

    override fun updateSerialAmounts(updateMap: Map<String, CartSyncSerialInfo>) {
        // The map is keyed by string and passed as-is to the adapter to update amounts.
        adapter.updateAmounts(updateMap)
    }

    private fun applyProductAmount(product: SharedProduct?) {
        // A null product, such as the one from an empty page, is ignored.
        if (product != null) {
            amountPriceViewModel.setCartTotalAmount(product.totalAmount)
        }
    }
}
