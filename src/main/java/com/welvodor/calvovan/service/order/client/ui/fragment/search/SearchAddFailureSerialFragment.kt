/*
 * Shows a searchable list of service series with a cart bar at the bottom, filling in the members
 * that BaseSearchCartFragment declares. newInstance packs the class id, order number, search title
 * and cart totals into the arguments, but this class reads back only the order number. The search
 * view, refresh layout and recycler view are looked up lazily inside the binding's cart layout, so
 * they can only be used once the view exists. Every cart call here uses the same cart type, and
 * jumpToAddFailureServer passes a pre-order id along with the order number.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.search

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartBottomLayout
import com.welvodor.calvovan.service.order.client.R
import com.welvodor.calvovan.service.order.client.databinding.SrvocFragmentSearchSeriesBinding
import com.welvodor.calvovan.service.order.client.ui.adapter.SearchServiceSeriesAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.serial.AddFailureServerSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import base.BaseSearchCartFragment
import app.viewbinding3.viewBindingFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class SearchAddFailureSerialFragment : BaseSearchCartFragment<SearchServiceSeriesAdapter>() {

    companion object {
        fun newInstance(
            classId: String,
            orderNumber: String,
            headerTitleSearch: String,
            cartPrice: String,
            cartAmount: Int
        ): SearchAddFailureSerialFragment =
            SearchAddFailureSerialFragment().apply {
                // These key strings must match the keys used to read the values back;
                // "orderNumber" is the only one read in this class.
                arguments = Bundle().apply {
                    putString("key_classify_id", classId)
                    putString("orderNumber", orderNumber)
                    putString("headerTitleSearch", headerTitleSearch)
                    putString("cartPrice", cartPrice)
                    putInt("cartAmount", cartAmount)
                }
            }
    }

    /**
     * The lambda calls requireView(), which throws when the fragment has no view, so the binding
     * can't be used before the view is created or after it is destroyed.
     */
    private val mBinding: SrvocFragmentSearchSeriesBinding by viewBindingFragment {
        SrvocFragmentSearchSeriesBinding.bind(it.requireView())
    }
    override val viewModel: AddFailureServerSerialViewModel by viewModels()
    override val mSearchView: HouseSearchView by lazy {
        mBinding.srvocSearchSeries.findCachedViewById(R.id.search_view) as HouseSearchView
    }
    override val mRefreshLayout: PageRefreshLayout by lazy {
        mBinding.srvocSearchSeries.findCachedViewById(R.id.srvoc_srl_specs) as PageRefreshLayout
    }
    override val mRecyclerView: RecyclerView by lazy {
        mBinding.srvocSearchSeries.findCachedViewById(R.id.srvoc_rv_specs) as RecyclerView
    }
    override val mAdapter: SearchServiceSeriesAdapter by lazy {
        SearchServiceSeriesAdapter(
            1
        )
    }

    /**
     * The same view object serves as the cart bottom layout and as the container searched for the
     * other views.
     */
    override val mCartBottomLayout: ServerCartBottomLayout by lazy { mBinding.srvocSearchSeries }

    /**
     * Falls back to an empty string when the arguments or the key are missing, so the jump still
     * runs, just with an empty order number.
     */
    private val mOrderNumber by lazy { arguments?.getString("orderNumber") ?: "" }

    // 购物车类型
    private val cartType = 6

    override fun getLayoutId(): Int {
        return R.layout.srvoc_fragment_search_series
    }

    @CallSuper
    override fun initView() {
        super.initView()
        mBinding.srvocSearchSeries.setChargesTitle("保外故障处理-收费标准")
    }

    @CallSuper
    override fun initListener() {
        super.initListener()
        // Submitting and changing amounts both pass cartType, which must match the type given to
        // setCartType in initData so that all calls act on the same cart.
        mCartBottomLayout.doNextBtnClick { mOrderViewModel.submitCart(cartType) }
        mAdapter.setOnAmountChangeListener { serialId, amount ->
            mCartViewModel.changeCartAmount(
                cartType,
                serialId,
                amount
            )
        }
    }

    @CallSuper
    override fun initData() {
        super.initData()
        mBinding.srvocSearchSeries.setCartType(cartType)
    }

    /**
     * The pre-order id comes from the caller, while the order number comes from this fragment's
     * arguments.
     */
    override fun jumpToAddFailureServer(preOrderId: String) {
        ServiceOrderJumpUtil.jumpBookAddFailureServerActivity(
            preOrderId,
            mOrderNumber
        )
    }
}
