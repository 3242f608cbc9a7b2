/*
 * Shows a searchable, refreshable product list inside a parts cart bottom layout, and turns
 * quantity edits into cart updates. newInstance puts the cart price, cart amount, an optional scan
 * result and the behavior into the arguments. The views are found lazily inside the bottom layout
 * and exposed through the overridden properties. Edits go to cartViewModel, and each updateResults
 * value either redraws the adapter's numbers or applies the cart sync info.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.search

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout
import com.welvodor.calvovan.service.order.client.R
import app.binding3.PartsCartBottomBinding2 as SrvocFragmentSearchProductBinding
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartSearchFragment
import com.welvodor.calvovan.service.order.client.ui.adapter.SearchSignAreaAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.search.hilt.SignProdFragmentBase

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class SearchSignProdFragment : SignProdFragmentBase<SearchSignAreaAdapter>() {

    companion object {

        fun newInstance(
            behavior: ServiceBehavior,
            cartPrice: String,
            cartAmount: Int,
            scanResult: String?
        ): SearchSignProdFragment {
            return SearchSignProdFragment().apply {
                arguments = Bundle().apply {
                    putString("key_cart_price", cartPrice)
                    putInt("key_cart_amount", cartAmount)
                    // scanResult may be null, in which case the bundle holds a null under this
                    // key.
                    putString("scanResult", scanResult)
                    // The behavior goes into the same bundle through
                    // BaseCartSearchFragment.putServiceBehavior.
                    BaseCartSearchFragment.putServiceBehavior(this, behavior)
                }
            }
        }
    }

    private val mBinding by viewBindingFragment(SrvocFragmentSearchProductBinding::bind)
    private val mSearchView: HouseSearchView by lazy {
        // Looked up inside the bottom layout's content on first access and cached, so it must not
        // be read before the view exists.
        mBinding.cartBottomView.findContentView<HouseSearchView>(R.id.search_view)
    }
    private val mRefreshLayout: PageRefreshLayout by lazy {
        mBinding.cartBottomView.findContentView<PageRefreshLayout>(R.id.srvoc_srl_specs)
    }
    private val mRecyclerView: RecyclerView by lazy {
        mBinding.cartBottomView.findContentView<RecyclerView>(R.id.srvoc_rv_specs)
    }
    private val mCartBottomLayout: PartsCartBottomLayout by lazy {
        mBinding.cartBottomView
    }

    private val mAdapter by lazy { SearchSignAreaAdapter() }

    @CallSuper
    override fun initView() {
        super.initView()
        mBinding.cartBottomView.setServiceBehavior(serviceBehavior)
        // The price is hidden exactly when the behavior is not selectable.
        mBinding.cartBottomView.setPriceInVisible(serviceBehavior.isSelectable.not())
        // The next button's label comes from the behavior.
        mBinding.cartBottomView.setActionBtnText(serviceBehavior.cartNextButtonText)
    }

    @CallSuper
    override fun initSearchListeners() {
        super.initSearchListeners()
        // These listeners are attached in initSearchListeners, after the superclass's own; the
        // next button asks orderViewModel for a pre-order.
        mBinding.cartBottomView.doNextBtnClick { orderViewModel.createPreOrder(serviceBehavior) }
        // Each quantity change is sent with its serial id and the extra argument 4, and its
        // outcome arrives through updateResults.
        mAdapter.amountChangeListener = { serialId, amount ->
            cartViewModel.addToCartWithCoverMode(
                serviceBehavior,
                serialId,
                amount,
                4
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        cartViewModel.updateResults
            .collectIn(this) { result ->
                if (result == null) {
                    mAdapter.notifyNumberChanged()
                } else {
                    updateCartSyncInfo(result.cartSyncInfo)
                }
            }
    }

    override val recyclerView: RecyclerView get() = mRecyclerView

    override val refreshLayout: PageRefreshLayout get() = mRefreshLayout

    override val searchView: HouseSearchView get() = mSearchView

    override fun onSearchTextChanged(preOrderId: String) {
        // Only the incoming id goes into BookIntentData here, with no order number.
        serviceBehavior.onBookIntent(BookIntentData(preOrderId))
    }

    override val adapter: SearchSignAreaAdapter get() = mAdapter

    override val bottomLayout: PartsCartBottomLayout get() = mCartBottomLayout

    override fun getLayoutId(): Int = R.layout.srvoc_fragment_search_product
}
