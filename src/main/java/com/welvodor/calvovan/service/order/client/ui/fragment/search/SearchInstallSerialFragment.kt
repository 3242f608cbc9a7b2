/*
 * Shows a search screen for install-and-debug service series on top of a generic search base
 * fragment. It supplies that base with the concrete search view, refresh layout, list, adapter,
 * view model and bottom cart bar. The list and search widgets all live inside the cart bar and are
 * looked up there by id. A fixed cart type of 2 is passed to page loading, cart count updates and
 * the cart bar.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.search

import base.BaseSearchFragment
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartBottomLayout
import com.welvodor.calvovan.service.order.client.databinding.SrvocFragmentSearchSeriesBinding
import com.welvodor.calvovan.service.order.client.ui.adapter.SearchServiceSeriesAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.serial.InstallServerSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import res.IdRes
import res.LayoutIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBindingFragment

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class SearchInstallSerialFragment : BaseSearchFragment<SearchServiceSeriesAdapter>() {
    /**
     * Cart type sent to loadNextPage, updateCartCount and setCartType; the adapter is built with
     * the literal 2 rather than this field, so the two are kept in step by hand.
     */
    private val cartType: Int = 2
    /**
     * The binding is made from requireView(), so it can only be read once the fragment's view
     * exists.
     */
    private val mBinding: SrvocFragmentSearchSeriesBinding by viewBindingFragment {
        SrvocFragmentSearchSeriesBinding.bind(requireView())
    }
    override val viewModel: InstallServerSerialViewModel by viewModels()
    /**
     * Each read searches the cart bar again by id; if the view is missing or of another type, the
     * cast fails at runtime.
     */
    override val searchView: HouseSearchView
        get() = mBinding.srvocSearchSeries.findChildView(IdRes.search_view) as HouseSearchView
    override val refreshLayout: PageRefreshLayout
        get() = mBinding.srvocSearchSeries.findChildView(IdRes.srvoc_srl_specs) as PageRefreshLayout
    override val recyclerView: RecyclerView
        get() = mBinding.srvocSearchSeries.findChildView(IdRes.srvoc_rv_specs) as RecyclerView
    /**
     * The binding's root cart layout also acts as the bottom cart bar.
     */
    override val cartBottomLayout: ServerCartBottomLayout
        get() = mBinding.srvocSearchSeries
    override val adapter: SearchServiceSeriesAdapter by lazy {
        SearchServiceSeriesAdapter(2)
    }

    companion object {
        /**
         * Puts the classify id, header title, cart price and cart amount into the arguments Bundle
         * under fixed string keys.
         */
        fun newInstance(
            classifyId: String,
            headerTitleSearch: String,
            cartPrice: String,
            cartAmount: Int
        ): SearchInstallSerialFragment {
            return SearchInstallSerialFragment().apply {
                arguments = Bundle().apply {
                    putString("key_classify_id", classifyId)
                    putString("headerTitleSearch", headerTitleSearch)
                    putString("cartPrice", cartPrice)
                    putInt("cartAmount", cartAmount)
                }
            }
        }
    }

    @CallSuper
    override fun initHeaderTitle() {
        super.initHeaderTitle()
        mBinding.srvocSearchSeries.setChargesTitle("安装调试-收费标准")
    }

    @CallSuper
    override fun initListeners() {
        super.initListeners()
        // Loads the next page for this cart type when the bar's next button is clicked.
        mBinding.srvocSearchSeries.doNextBtnClick {
            presenter.loadNextPage(cartType)
        }
        // The adapter reports a serial id and cart id for each count change; cartType is added
        // before they are passed to the cart view model.
        adapter.setOnCountChangeListener { serialId, cartId ->
            cartViewModel.updateCartCount(cartType, serialId, cartId)
        }
    }

    @CallSuper
    override fun initCartType() {
        super.initCartType()
        mBinding.srvocSearchSeries.setCartType(cartType)
    }

    /**
     * Opens the book-installation screen for the given pre-order id.
     */
    override fun jumpToBookInstallation(preOrderId: String) {
        ServiceOrderJumpUtil.jumpBookInstallationServiceActivity(preOrderId)
    }

    override val layoutId: Int
        get() = LayoutIds.srvoc_fragment_search_series
}
