/*
 * Shows a paged, sectioned list of parts products for the secondary classifies passed in as
 * arguments, with the tabs and refresh handling left to the base fragment. Each page request from
 * the refresh layout goes to the serial view model for the selected classify, and each page it
 * emits is turned into section items for the adapter. Tapping an item's choose area passes the
 * item's content to the service behavior, and cart amounts from the amount-price view model are
 * pushed into the adapter whenever they change.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.choose

import app.order.adapter.SeriesSectionAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import choose.HiltChoosePartsProductFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.module.section.toCommonSectionList
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartFragment
import com.welvodor.calvovan.service.order.client.viewmodel.serial.ServiceSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.SeriesListBinding
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res5.LayoutIds
import app.res5.ViewIds
import app.viewbinding3.viewBinding
import app.viewmodel.ServiceSerialViewModelFactory

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ChoosePartsProductFragment : HiltChoosePartsProductFragment<SeriesSectionAdapter>() {
    //region Provider
    @Inject
    lateinit var assistedFactory: ServiceSerialViewModelFactory
    /**
     * Binds to requireView(), so first access must come after the fragment's view exists.
     */
    private val mBinding by viewBinding { fragment -> SeriesListBinding.bind(fragment.requireView()) }
    /**
     * The factory needs the injected assistedFactory, so the view model can only be created after
     * Hilt injection.
     */
    private val serialViewModel: ServiceSerialViewModel by viewModels {
        ServiceSerialViewModel.Factory(assistedFactory, serviceBehavior)
    }
    override val tabLayout: TabLayout by lazy { mBinding.tab }
    override val refreshLayout: PageRefreshLayout by lazy { mBinding.srlSeries }
    override val recyclerView: RecyclerView by lazy { mBinding.rvSeries }
    /**
     * The VIP flag is read once, when the adapter is first used.
     */
    override val adapter: SeriesSectionAdapter by lazy {
        SeriesSectionAdapter(serviceBehavior.isVip)
    }
    //endregion

    //region Basic Functions
    override fun getLayoutId(): Int = LayoutIds.srvoc_fragment_choose_series

    override fun bindTabListener() {
        // Each page request loads the currently selected classify with the page number and size
        // supplied by the refresh layout.
        refreshLayout.setOnRequestBlock { page, size ->
            serialViewModel.loadSerialList(
                secondaryId = selectedClassifyId, pageNum = page, pageSize = size
            )
        }
        super.bindTabListener()
        // Child clicks from every item go through the handler below.
        adapter.setOnItemChildClickListener(::onChooseProductClick)
    }
    //endregion

    //region Event Listener
    private fun onChooseProductClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // Other child views of an item are ignored.
        if (view.id != ViewIds.srvoc_fl_choose_product) return
        (this.adapter.getItem(position).content ?: return).also {
            // bindSyncInfo is passed as the callback for the selection result.
            serviceBehavior.selectSerial(requireActivity(), it, block = ::bindSyncInfo)
        }
    }
    //endregion

    //region Observer
    override fun initObservers() {
        super.initObservers()
        // Every new map of serial amounts is forwarded to the adapter.
        amountPriceViewModel.serialAmountMapFlow.collectIn(
            this@ChoosePartsProductFragment, action = ::syncCartAmounts)
        observeLoading(serialViewModel, this)
        observePageListStatus(serialViewModel, refreshLayout, this)
        serialViewModel.serialListPages.collectIn(this) { pageInfo ->
            if (pageInfo.isFirstPage) {
                adapter.setList(
                    pageInfo.list.toCommonSectionList(
                        true, findSelectedClassify()?.value
                    )
                )
            } else {
                adapter.addData(pageInfo.list.toCommonSectionList(false))
            }
        }
    }

    /**
     * Takes the map of serial amounts keyed by string and hands it to the adapter.
     */
    private fun syncCartAmounts(it: Map<String, CartSyncSerialInfo>) {
        adapter.syncCartAmounts(it)
    }
    //endregion

    //region Intent Builder
    companion object {
        /**
         * Returns a new fragment whose arguments hold the classify list and the behavior.
         */
        fun newInstance(
            behavior: ServiceBehavior, secClassifyList: List<ServerSecondaryClassify>
        ) = ChoosePartsProductFragment().apply {
            arguments = Bundle().also {
                BaseCartFragment.putSecClassifyList(it, secClassifyList)
                BaseCartFragment.putServiceBehavior(it, behavior)
            }
        }
    }
    //endregion
}
