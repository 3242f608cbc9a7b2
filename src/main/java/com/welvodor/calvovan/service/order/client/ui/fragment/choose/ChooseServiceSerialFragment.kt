/*
 * Shows the service series of a selected secondary classification in a paged, sectioned list and
 * sends amount changes to the cart. The refresh layout asks the serial view model for a page, and
 * the pages come back through serialListPages to replace or extend the adapter list. Cart amounts
 * from amountPriceViewModel and cart update results keep the shown amounts in step with the cart.
 * newInstance stores the behavior and classification list in the arguments bundle.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.choose

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.toCommonSectionList
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.order.client.R
import app.binding3.SeriesListBinding as SrvocFragmentChooseSeriesBinding
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartFragment
import com.welvodor.calvovan.service.order.client.ui.adapter.SectionSeriesAmountAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.serial.ServiceSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import choose.HiltChooseServiceSerialFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBinding
import app.viewmodel.ServiceSerialViewModelFactory

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseServiceSerialFragment :
    HiltChooseServiceSerialFragment<SectionSeriesAmountAdapter>() {

    companion object Factory {

        /**
         * Stores the behavior and secondary classify list in the arguments bundle through the
         * BaseCartFragment helpers. A fragment created any other way has neither in its arguments.
         */
        fun newInstance(
            behavior: ServiceBehavior,
            secClassifyList: List<ServerSecondaryClassify>
        ): ChooseServiceSerialFragment {
            val fragment = ChooseServiceSerialFragment()
            val bundle = Bundle()
            BaseCartFragment.putSecClassifyList(bundle, secClassifyList)
            BaseCartFragment.putServiceBehavior(bundle, behavior)
            fragment.arguments = bundle
            return fragment
        }

    }

    @Inject
    lateinit var assistedFactory: ServiceSerialViewModelFactory

    /**
     * Binds to the fragment's existing root view through requireView, so it can only be read once
     * the view has been created.
     */
    private val mBinding by viewBinding<ChooseServiceSerialFragment, SrvocFragmentChooseSeriesBinding> {
        SrvocFragmentChooseSeriesBinding.bind(
            it.requireView()
        )
    }
    /**
     * The factory uses the injected assistedFactory, so the view model must not be read before
     * injection has filled that field.
     */
    private val mSerialViewModel by viewModels<ServiceSerialViewModel> {
        ServiceSerialViewModel.Factory(assistedFactory, serviceBehavior)
    }

    private val mTabLayout by lazy { mBinding.tab }
    private val mRefreshLayout by lazy { mBinding.srlSeries }
    private val mRecyclerview by lazy { mBinding.rvSeries }
    /**
     * The VIP flag is read from serviceBehavior once, when the adapter is first used, and stays
     * fixed after that.
     */
    private val mAdapter by lazy { SectionSeriesAmountAdapter(serviceBehavior.isVip) }

    override fun getLayoutId(): Int = R.layout.srvoc_fragment_choose_series
    override val recyclerView: RecyclerView get() = mRecyclerview
    override val tabLayout: TabLayout get() = mTabLayout
    override val refreshLayout: PageRefreshLayout get() = mRefreshLayout
    override val adapter: SectionSeriesAmountAdapter get() = mAdapter

    /**
     * A first page replaces the whole adapter list. Any later page is appended, and its conversion
     * passes false to toCommonSectionList.
     */
    private fun updatePageList(pageInfo: PageInfo<ServerSerial>) {
        when {
            pageInfo.isFirstPage -> mAdapter.setList(pageInfo.list.toCommonSectionList())
            else -> mAdapter.addData(pageInfo.list.toCommonSectionList(false))
        }
    }

    override fun initListener() {
        // Each page request loads series for the classify id selected at that moment, with the
        // page number and size that the layout supplies.
        mRefreshLayout.setOnRequestBlock { requestPage, pageSize ->
            mSerialViewModel.loadSerialList(selectedClassifyId, requestPage, pageSize)
        }
        super.initListener()
        // Every amount change is sent in cover mode, with the serial id and the new amount.
        mAdapter.amountListener = { serialId: String, amount: Int ->
            cartViewModel.addToCartWithCoverMode(serviceBehavior, serialId, amount)
        }
    }

    override fun initObserver() {
        super.initObserver()
        amountPriceViewModel.serialAmountMapFlow.collectIn(this) { mAdapter.syncCartAmounts(it) }
        observeLoading(mSerialViewModel, this)
        observePageListStatus(mSerialViewModel, mRefreshLayout, this)
        mSerialViewModel.serialListPages.collectIn(this) {
            updatePageList(it)
        }
        // A null update result makes the adapter refresh its amounts. A non-null result passes its
        // cart sync info to bindSyncInfo instead.
        cartViewModel.updateResults.collectIn(this) {
            if (it == null) {
                mAdapter.refreshAmounts()
            } else {
                bindSyncInfo(it.cartSyncInfo)
            }
        }
    }

}
