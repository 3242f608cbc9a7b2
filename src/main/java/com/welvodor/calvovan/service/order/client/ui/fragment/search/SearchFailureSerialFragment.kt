/*
 * Fills in the hooks of BaseSearchFragment for a search screen over service series. It hands the
 * base a RecyclerView, a refresh layout and a search view, all looked up inside the cart bottom
 * layout from the view binding, plus an adapter built with 1. Both the next button and adapter
 * cart changes are sent on with the same cartType, and jumpToPreOrder opens the failure-service
 * booking screen for the given id. Build instances through newInstance so the arguments bundle is
 * filled.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import base.BaseSearchFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartBottomLayout
import com.welvodor.calvovan.service.order.client.R
import com.welvodor.calvovan.service.order.client.databinding.SrvocFragmentSearchSeriesBinding
import com.welvodor.calvovan.service.order.client.ui.adapter.SearchServiceSeriesAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.serial.FailureServerSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class SearchFailureSerialFragment :
    BaseSearchFragment<SearchServiceSeriesAdapter>() {

    companion object {
        /**
         * The argument keys are plain literals, so any reader of these arguments must use the same
         * spelling; cartAmount is stored as an Int and the other three values as Strings.
         */
        fun newInstance(
            classifyId: String,
            headerTitleSearch: String,
            cartPrice: String,
            cartAmount: Int
        ): SearchFailureSerialFragment {
            val fragment = SearchFailureSerialFragment()
            val bundle = Bundle()
            bundle.putString("key_classify_id", classifyId)
            bundle.putString("headerTitleSearch", headerTitleSearch)
            bundle.putString("cartPrice", cartPrice)
            bundle.putInt("cartAmount", cartAmount)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mBinding by viewBindingFragment(SrvocFragmentSearchSeriesBinding::bind)

    override val viewModel by viewModels<FailureServerSerialViewModel>()

    // 从 binding 中获取各个控件，方便后续使用
    private val mSearchView by lazy {
        // The view is found inside srvocSearchSeries rather than the binding root, and the cast
        // throws if the id resolves to another view type. Because the value is lazy, the first
        // read must come after the fragment's view exists.
        mBinding.srvocSearchSeries.findCachedViewById(R.id.search_view) as HouseSearchView
    }
    private val mRefreshLayout by lazy {
        mBinding.srvocSearchSeries.findCachedViewById(R.id.srvoc_srl_specs) as PageRefreshLayout
    }
    private val mRecyclerView by lazy {
        mBinding.srvocSearchSeries.findCachedViewById(R.id.srvoc_rv_specs) as RecyclerView
    }
    /**
     * The binding's srvocSearchSeries field itself is the bottom cart bar, and getCartBottomLayout
     * returns it as a ServerCartBottomLayout.
     */
    private val mCartBottomLayout by lazy { mBinding.srvocSearchSeries }
    private val mAdapter by lazy { SearchServiceSeriesAdapter(1) }
    /**
     * The same value reaches setCartType, nextStep and addToCart, so changing it here keeps all
     * three in step.
     */
    private val cartType = 1

    override fun setupTitle() {
        super.setupTitle()
        // 这里我们使用 binding，不是通过 findViewById
        mBinding.srvocSearchSeries.setChargesTitle("保外故障处理-收费标准")
    }

    override fun setupListeners() {
        super.setupListeners()
        // 设置底部栏的下一步点击处理
        mBinding.srvocSearchSeries.doNextBtnClick { view ->
            VdsAgent.lambdaOnClick(view)
            mViewModel.nextStep(cartType)
        }

        // Each adapter change is forwarded with serialId and amount under this screen's cartType.
        mAdapter.setOnCartChangeListener { serialId, amount ->
            cartViewModel.addToCart(cartType, serialId, amount)
        }
    }

    override fun setupData() {
        super.setupData()
        // 设置底部栏的购物车类型
        mBinding.srvocSearchSeries.setCartType(cartType)
    }

    override fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return mRefreshLayout
    }

    override fun getSearchView(): HouseSearchView {
        return mSearchView
    }

    override fun jumpToPreOrder(preOrderId: String) {
        // Failure-service screens route the pre-order id to the failure booking activity.
        ServiceOrderJumpUtil.jumpBookFailureServerActivity(preOrderId)
    }

    override fun getAdapter(): SearchServiceSeriesAdapter {
        return mAdapter
    }

    override fun getCartBottomLayout(): ServerCartBottomLayout {
        return mCartBottomLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.srvoc_fragment_search_series
    }

}
