/*
 * Lets the user search products, pick serials for a cart shown in a bottom bar, and submit that
 * cart, then returns the resulting serial list to the calling activity. The overridden
 * recyclerView, refreshLayout, searchView, adapter and bottomLayout properties hand the base class
 * views that are found lazily inside the bound cart bottom view. A tap on an item's choose control
 * goes through serviceBehavior.selectSerial, and its result feeds updateCartSyncInfo. The next
 * button asks the view model to save; cartDetailFlow then closes the activity with the list, and
 * messageFlow shows a tip dialog instead.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout
import com.welvodor.calvovan.service.base.viewmodel.FenveNiaUpdateViewModel
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartSearchFragment
import app.binding3.PartsCartBottomBinding2
import app.res5.LayoutIds
import app.res5.ViewIds
import app.search.hilt.AddSharedSerialFragmentBase
import app.order.adapter.ProductChooseSectionAdapter
import app.viewbinding3.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class SearchAddSharedSerialFragment : AddSharedSerialFragmentBase<ProductChooseSectionAdapter>() {

    /**
     * Binds to requireView(), so it is valid only once the fragment's view exists; every lazy view
     * below depends on it.
     */
    private val mBinding: PartsCartBottomBinding2 by viewBinding {
        PartsCartBottomBinding2.bind(requireView())
    }

    private val viewModel: FenveNiaUpdateViewModel by viewModels()

    private val mSearchView: HouseSearchView by lazy {
        // The search view, refresh layout and list all sit inside the cart bottom view's content,
        // so they are looked up there rather than in the root layout.
        mBinding.cartBottomView.findContentView(ViewIds.search_view)
    }
    private val mRefreshLayout: PageRefreshLayout by lazy {
        mBinding.cartBottomView.findContentView(ViewIds.srvoc_srl_specs)
    }
    private val mRecyclerView: RecyclerView by lazy {
        mBinding.cartBottomView.findContentView(ViewIds.srvoc_rv_specs)
    }

    private val mCartBottomLayout: PartsCartBottomLayout by lazy {
        mBinding.cartBottomView
    }
    private val mAdapter: ProductChooseSectionAdapter by lazy {
        // isVip is read once, when the adapter is first used; later changes to the behavior do not
        // reach it.
        ProductChooseSectionAdapter(serviceBehavior.isVip)
    }

    @CallSuper
    override fun initView() {
        super.initView()
        mBinding.cartBottomView.run {
            setServiceBehavior(serviceBehavior)
            // Prices are hidden whenever the behavior is not selectable.
            setPriceInVisible(!serviceBehavior.isSelectable)
            setActionBtnText(serviceBehavior.cartNextButtonText)
        }
    }

    @CallSuper
    override fun initListener() {
        super.initListener()
        mBinding.cartBottomView.run {
            doNextBtnClick { onNextBtnClick(it) }
        }

        adapter.run {
            setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        }
    }

    @CallSuper
    override fun initObserver() {
        super.initObserver()
        viewModel.apply {
            // Hands the updated serial list back to the calling activity
            cartDetailFlow.collectIn(this@SearchAddSharedSerialFragment) {
                val intent = Intent().apply {
                    // The list is copied into an ArrayList because that is the type the extra
                    // requires; the caller must read it under the same key.
                    putParcelableArrayListExtra("result_cart_list", arrayListOf(*it.serialList.toTypedArray()))
                }
                // With no attached activity, both calls are skipped and the result is lost.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }

            messageFlow.collectIn(this@SearchAddSharedSerialFragment) {
                // Confirming the dialog asks the search product page to refresh.
                DialogHelper.createTipDialog(requireContext(), it, "我知道了") {
                    EventHelper.refreshSearchProductPage()
                }.show()
            }
        }
    }

    /**
     * Search text changes trigger nothing extra in this fragment.
     */
    override fun onSearchTextChanged(preOrderId: String) {
    }

    override val recyclerView: RecyclerView get() {
        return mRecyclerView
    }

    override val refreshLayout: PageRefreshLayout get() {
        return mRefreshLayout
    }

    override val searchView: HouseSearchView get() {
        return mSearchView
    }

    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_fragment_search_product
    }

    override val adapter: ProductChooseSectionAdapter get() {
        return mAdapter
    }

    override val bottomLayout: PartsCartBottomLayout get() {
        return mCartBottomLayout
    }

    private fun onNextBtnClick(view: View) {
        // This only starts the save; the activity closes only when cartDetailFlow emits.
        viewModel.addOrUpdateToWarehouse()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the choose control reacts; every other child click is ignored.
        if (view.id == ViewIds.srvoc_fl_choose_product) {
            // this.adapter is used because the lambda's own adapter parameter shadows the property
            // name.
            serviceBehavior.selectSerial(requireActivity(), this.adapter.getItem(position)) {
                updateCartSyncInfo(it)
            }
        }
    }

    companion object {

        fun newInstance(
            behavior: ServiceBehavior,
            cartPrice: String,
            cartAmount: Int
        ): SearchAddSharedSerialFragment {
            val fragment = SearchAddSharedSerialFragment()
            val args = Bundle().apply {
                putString("key_cart_price", cartPrice)
                putInt("key_cart_amount", cartAmount)
            }
            // The behavior goes into the same bundle through the base helper, so the base class
            // can read it back under its own key.
            BaseCartSearchFragment.putServiceBehavior(args, behavior)
            fragment.arguments = args
            return fragment
        }

    }
}
