/*
 * Search screen whose list items can be picked into a cart. The lazy view properties are all found
 * inside the binding's cart bottom layout and handed to the base class. initView and initListener
 * call the superclass first, then set up the bottom bar from serviceBehavior and wire the next
 * button to orderViewModel.createPreOrder. Item picks go through serviceBehavior.selectSerial,
 * whose callback value goes to updateCartSyncInfo, and search text changes reach the behavior as a
 * BookIntentData.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.search

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import app.order.adapter.ProductChooseSectionAdapter
import app.search.hilt.EmergencySerialFragmentBase
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout
import com.welvodor.calvovan.service.order.client.R
import app.binding3.PartsCartBottomBinding2 as SrvocFragmentSearchProductBinding
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartSearchFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 故障维修搜索
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class SearchEmergencySerialFragment :
    EmergencySerialFragmentBase<ProductChooseSectionAdapter>() {
    /**
     * Binding made with the generated bind function; the search view, refresh layout and list are
     * looked up inside its cartBottomView rather than read from the binding directly.
     */
    private val mBinding by viewBinding(SrvocFragmentSearchProductBinding::bind)

    companion object {
        fun create(
            behavior: ServiceBehavior,
            cartPrice: String,
            cartAmount: Int
        ): SearchEmergencySerialFragment {
            val fragment = SearchEmergencySerialFragment()
            // Price and amount go under fixed string keys, and the behavior joins the same bundle
            // through BaseCartSearchFragment.putServiceBehavior before it becomes the fragment's
            // arguments.
            val arguments = Bundle().also {
                it.putString("key_cart_price", cartPrice)
                it.putInt("key_cart_amount", cartAmount)
            }
            BaseCartSearchFragment.putServiceBehavior(arguments, behavior)
            fragment.arguments = arguments
            return fragment
        }
    }

    override val searchView: HouseSearchView by lazy {
        // Resolved on first access and cached by lazy; the cast throws if the view found under
        // this id is not a HouseSearchView, and the same holds for the two lookups below.
        mBinding.cartBottomView.findContentView<android.view.View>(R.id.search_view) as HouseSearchView
    }

    override val refreshLayout: PageRefreshLayout by lazy {
        mBinding.cartBottomView.findContentView<android.view.View>(R.id.srvoc_srl_specs) as PageRefreshLayout
    }

    override val recyclerView: RecyclerView by lazy {
        mBinding.cartBottomView.findContentView<android.view.View>(R.id.srvoc_rv_specs) as RecyclerView
    }

    override val bottomLayout: PartsCartBottomLayout by lazy { mBinding.cartBottomView }

    override val adapter: ProductChooseSectionAdapter by lazy {
        // isVip is read once, when the adapter is first used, so later changes on the behavior do
        // not reach an existing adapter.
        ProductChooseSectionAdapter(serviceBehavior.isVip)
    }

    override fun getLayoutId() =
        R.layout.srvoc_fragment_search_product

    @CallSuper
    override fun initView() {
        super.initView()
        mBinding.cartBottomView.setServiceBehavior(serviceBehavior)
        // Passes the negation of isSelectable: a selectable behavior passes false, a
        // non-selectable one passes true.
        mBinding.cartBottomView.setPriceInVisible(!serviceBehavior.isSelectable)
        mBinding.cartBottomView.setActionBtnText(serviceBehavior.cartNextButtonText)
    }

    @CallSuper
    override fun initListener() {
        super.initListener()
        mBinding.cartBottomView.doNextBtnClick {
            orderViewModel.createPreOrder(serviceBehavior)
        }
        // Only taps on the choose-product child view act; the item at the tapped position goes to
        // the behavior, and its callback value is handed to updateCartSyncInfo.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.srvoc_fl_choose_product) {
                // 选择新增产品
                val serialItem = adapter.getItem(position)
                serviceBehavior.selectSerial(
                    requireActivity(), serialItem
                ) { updateCartSyncInfo(it) }
            }
        }
    }

    override fun onSearchTextChanged(preOrderId: String) {
        // The incoming string is only wrapped in a BookIntentData and passed to the behavior; no
        // search runs here.
        serviceBehavior.onBookIntent(BookIntentData(preOrderId))
    }

}
