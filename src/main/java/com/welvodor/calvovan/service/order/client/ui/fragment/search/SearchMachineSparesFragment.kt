package com.welvodor.calvovan.service.order.client.ui.fragment.search

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import app.order.adapter.SearchSpareSerialAdapter
import app.search.hilt.MachineSparesFragmentBase
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout
import com.welvodor.calvovan.service.order.client.R
import com.welvodor.calvovan.service.order.client.databinding.SrvocFragmentSearchProductBinding
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartSearchFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 备件序列号搜索
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class SearchMachineSparesFragment :
    MachineSparesFragmentBase<SearchSpareSerialAdapter>() {
    private val mBinding by viewBinding(SrvocFragmentSearchProductBinding::bind)

    companion object {
        fun create(
            behavior: ServiceBehavior,
            cartPrice: String,
            cartAmount: Int,
            scanResult: String?
        ): SearchMachineSparesFragment {
            val fragment = SearchMachineSparesFragment()
            val arguments = Bundle().also {
                it.putString("key_cart_price", cartPrice)
                it.putInt("key_cart_amount", cartAmount)
                // scanResult may be null; the bundle then stores null under this key.
                it.putString("scanResult", scanResult)
            }
            // The behavior goes into the same bundle before it is attached, so all arguments
            // arrive together.
            BaseCartSearchFragment.putBehavior(arguments, behavior)
            fragment.arguments = arguments
            return fragment
        }
    }

    override val mSearchView: HouseSearchView by lazy {
        // Looked up once and cached by lazy; a missing id or a different view type fails at the
        // cast on first access.
        mBinding.srvocSearchProduct.findCachedViewById(R.id.search_view) as HouseSearchView
    }

    override val mRefreshLayout: PageRefreshLayout by lazy {
        mBinding.srvocSearchProduct.findCachedViewById(R.id.srvoc_srl_specs) as PageRefreshLayout
    }

    override val mRecyclerView: RecyclerView by lazy {
        mBinding.srvocSearchProduct.findCachedViewById(R.id.srvoc_rv_specs) as RecyclerView
    }

    override val mCartBottomLayout: PartsCartBottomLayout by lazy { mBinding.srvocSearchProduct }

    /**
     * isVip and category are read once, on first access, and stay fixed for the adapter's
     * lifetime.
     */
    override val mAdapter: SearchSpareSerialAdapter by lazy {
        SearchSpareSerialAdapter(serviceBehavior.isVip, serviceBehavior.category)
    }

    override fun getLayoutId() =
        R.layout.srvoc_fragment_search_product

    @CallSuper
    override fun initView() {
        super.initView()
        mBinding.srvocSearchProduct.setServiceBehavior(serviceBehavior)
        // Passes true, hiding the price, when the behavior is not selectable.
        mBinding.srvocSearchProduct.setPriceInVisible(!serviceBehavior.isSelectable)
        mBinding.srvocSearchProduct.setActionBtnText(serviceBehavior.priceText)
    }


    @CallSuper
    override fun initListener() {
        super.initListener()
        mBinding.srvocSearchProduct.doNextBtnClick {
            orderViewModel.updateTotals(serviceBehavior)
        }
        // Only the choose-product child reacts; clicks on any other child view are ignored.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.srvoc_fl_choose_product) {
                // 选择新增产品
                val spareSerialItem = mAdapter.getItem(position)
                // Null when no search key is selected; it is passed on as null rather than
                // replaced.
                val scanType = mSearchView.selectSearchKey?.searchKeySource
                serviceBehavior.selectSerial(
                    requireActivity(), spareSerialItem, scanType
                ) { resetSubmit(it) }
            }
        }
    }

    override fun onSearchTextChanged(preOrderId: String) {
        // The search text arrives as preOrderId and is wrapped unchanged into BookIntentData.
        serviceBehavior.onBookIntent(BookIntentData(preOrderId))
    }

}
