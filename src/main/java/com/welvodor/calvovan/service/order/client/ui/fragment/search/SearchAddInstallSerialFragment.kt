/*
 * A search-and-cart screen that fills in the views, adapter and view model of a shared base search
 * fragment, all taken from one bound layout. Views are looked up lazily inside the
 * srvocSearchSeries layout, so they can only be reached once the fragment's view exists. One cart
 * type is shared by three steps: the bottom layout is told it, adapter cart changes are sent with
 * it, and the next button creates a pre-order with it. Once a pre-order id arrives in
 * onPreOrderCreated, the screen jumps to booking with that id and the order number from the
 * arguments.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.search

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartBottomLayout
import com.welvodor.calvovan.service.order.client.R
import com.welvodor.calvovan.service.order.client.databinding.SrvocFragmentSearchSeriesBinding
import com.welvodor.calvovan.service.order.client.ui.adapter.SearchServiceSeriesAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.serial.AddInstallServerSerialViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import base.BaseSearchCartFragment

/**
 * 安装调试服务的系列搜索页面
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class SearchAddInstallSerialFragment : BaseSearchCartFragment<SearchServiceSeriesAdapter>() {
    /**
     * The binding binds requireView(), so the first access must come after the view is created;
     * every lazy view lookup below goes through it.
     */
    private val binding by viewBindingFragment { SrvocFragmentSearchSeriesBinding.bind(requireView()) }

    override val viewModel: AddInstallServerSerialViewModel by viewModels()

    /**
     * The base class sees these lazy fields only through their overridden types, so a changed
     * layout id only shows up as a failure at runtime.
     */
    override val mSearchView: HouseSearchView by lazy { binding.srvocSearchSeries.findViewById<HouseSearchView>(R.id.search_view) }

    override val mRefreshLayout: PageRefreshLayout by lazy { binding.srvocSearchSeries.findViewById<PageRefreshLayout>(R.id.srvoc_srl_specs) }

    override val mRecyclerView: RecyclerView by lazy { binding.srvocSearchSeries.findViewById<RecyclerView>(R.id.srvoc_rv_specs) }

    override val mCartBottomLayout: ServerCartBottomLayout by lazy { binding.srvocSearchSeries }

    override val mAdapter: SearchServiceSeriesAdapter by lazy {
        SearchServiceSeriesAdapter(2)
    }

    /**
     * Falls back to an empty string when the arguments or the key are missing; the key must match
     * the one written in newInstance.
     */
    private val orderNumber: String by lazy { arguments?.getString("orderNumber") ?: "" }

    // cart
    private val cartType = 7    // 购物车

    @CallSuper
    override fun initView() {
        super.initView()
        binding.srvocSearchSeries.setChargesTitle("安装调试-收费标准")
    }

    @CallSuper
    override fun initListener() {
        super.initListener()

        // The pre-order is created with the same cartType that the cart updates use, so both refer
        // to one cart.
        provideCartBottomLayout().doNextBtnClick {
            getPreOrderViewModel().createPreOrder(cartType)
        }

        // Each cart change reported by the adapter is passed on with its serialId and position,
        // tagged with this fragment's cartType.
        provideAdapter().setOnCartChangeListener { serialId, position->
            getCartViewModel().updateCart(cartType, serialId, position)
        }

    }

    @CallSuper
    override fun initData() {
        super.initData()
        // Gives the bottom layout the same cart type used for updates and pre-orders.
        binding.srvocSearchSeries.setCartType(cartType)
    }

    /**
     * These accessors return the same lazy instances, so calling them before the view exists fails
     * just as the fields do.
     */
    fun provideRecyclerView() = mRecyclerView

    fun provideRefreshLayout() = mRefreshLayout

    fun provideSearchView() = mSearchView

    override fun onPreOrderCreated(preOrderId: String) {
        // orderNumber may be empty if the fragment was created without newInstance.
        ServiceOrderJumpUtil.jumpBookAddInstallationServerActivity(preOrderId, orderNumber)
    }

    fun provideAdapter() = mAdapter

    fun provideCartBottomLayout(): ServerCartBottomLayout = mCartBottomLayout
    fun provideViewModel() = viewModel

    override fun getLayoutId(): Int = R.layout.srvoc_fragment_search_series

    companion object {

        /**
         * Stores all five values as arguments; only orderNumber is read in this class, so the
         * other key names must match whatever code reads them.
         */
        fun newInstance(
            classifyId: String,
            orderNumber: String,
            headerTitleSearch: String,
            cartPrice: String,
            cartAmount: Int
        ): SearchAddInstallSerialFragment {
            return SearchAddInstallSerialFragment().apply {
                arguments = Bundle().apply {
                    putString("key_classify_id", classifyId)
                    putString("orderNumber", orderNumber)
                    putString("headerTitleSearch", headerTitleSearch)
                    putString("cartPrice", cartPrice)
                    putInt("cartAmount", cartAmount)
                }
            }
        }
    }

}
