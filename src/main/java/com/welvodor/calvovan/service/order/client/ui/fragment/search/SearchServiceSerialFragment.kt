/*
 * Shows a searchable, refreshable list of service series inside a cart bottom layout, and turns
 * quantity edits in that list into cart updates. newInstance puts the order number, classify id,
 * cart price, cart amount and behavior into the arguments. The views are found lazily inside the
 * bottom layout and exposed through the overridden properties. A quantity edit goes to
 * cartViewModel, and each updateResults value either redraws the adapter's numbers or applies the
 * returned cart sync info.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.search

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartBottomLayout
import com.welvodor.calvovan.service.order.client.R
import app.binding3.ServerCartBottomBinding as SrvocFragmentSearchSeriesBinding
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartSearchFragment
import com.welvodor.calvovan.service.order.client.ui.adapter.SearchServiceSeriesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.search.hilt.ServiceSerialFragmentBase

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class SearchServiceSerialFragment : ServiceSerialFragmentBase<SearchServiceSeriesAdapter>() {

    companion object {
        fun newInstance(
            behavior: ServiceBehavior,
            orderNumber: String,
            classifyId: String,
            cartPrice: String,
            cartAmount: Int,
        ): SearchServiceSerialFragment {
            return SearchServiceSerialFragment().apply {
                arguments = Bundle().apply {
                    putString("key_order_number", orderNumber)
                    putString("key_classify_id", classifyId)
                    putString("key_cart_price", cartPrice)
                    putInt("key_cart_amount", cartAmount)
                    // The bundle is handed to BaseCartSearchFragment.putServiceBehavior so the
                    // behavior goes in with the other arguments.
                    BaseCartSearchFragment.putServiceBehavior(this, behavior)
                }
            }
        }
    }

    private val mBinding by viewBinding(SrvocFragmentSearchSeriesBinding::bind)
    private val mSearchView: HouseSearchView by lazy {
        // Each of these views is looked up inside the bottom layout's content on first access and
        // then cached by lazy, so none may be read before the binding has a view.
        mBinding.bottomLayout.findContentView<HouseSearchView>(R.id.search_view)
    }
    private val mRefreshLayout: PageRefreshLayout by lazy {
        mBinding.bottomLayout.findContentView<PageRefreshLayout>(R.id.srvoc_srl_specs)
    }
    private val mRecyclerView: RecyclerView by lazy {
        mBinding.bottomLayout.findContentView<RecyclerView>(R.id.srvoc_rv_specs)
    }
    private val mCartBottomLayout: ServerCartBottomLayout by lazy {
        mBinding.bottomLayout
    }

    /**
     * isVip is read only once, when the adapter is first used, so a later change to it never
     * reaches this adapter.
     */
    private val mAdapter by lazy { SearchServiceSeriesAdapter(serviceBehavior.isVip) }
    /**
     * Falls back to an empty string when there are no arguments or the key is absent.
     */
    private val orderNumber by lazy { arguments?.getString("key_order_number") ?: "" }


    @CallSuper
    override fun initView() {
        super.initView()
        mBinding.bottomLayout.setServiceBehavior(serviceBehavior)
    }

    @CallSuper
    override fun refreshPage() {
        super.refreshPage()
        // The charges title is set again on every refresh, after the superclass has run.
        mBinding.bottomLayout.setChargesTitle(serviceBehavior.chargesDialogTitle)
    }

    @CallSuper
    override fun initListener() {
        super.initListener()
        mBinding.bottomLayout.doNextBtnClick { orderViewModel.createPreOrder(serviceBehavior) }
        // The amount for a serial id is sent straight to the cart, and the result comes back later
        // through updateResults rather than here.
        mAdapter.amountChangeListener = { serialId, amount ->
            cartViewModel.addToCartWithCoverMode(serviceBehavior, serialId, amount)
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
        // The incoming id is combined with the order number from the arguments before the behavior
        // handles the book intent.
        serviceBehavior.onBookIntent(BookIntentData(preOrderId, orderNumber))
    }

    override val adapter: SearchServiceSeriesAdapter get() = mAdapter

    override val bottomLayout: ServerCartBottomLayout get() = mCartBottomLayout

    override fun getLayoutId(): Int = R.layout.srvoc_fragment_search_series
}
