/*
 * Shows a paged list of serials for the selected tab and lets the user pick one into the cart. The
 * refresh layout asks the view model for each page, using the current selected classify id and the
 * primary classify id from the arguments. Each page the view model emits reaches the adapter
 * through handlePageInfo, and cart amount updates are pushed into the same adapter. Tapping an
 * item's product view passes that serial to the service behavior, and the resulting info is bound
 * back through bindSyncInfo.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.choose

import app.order.adapter.ChooseMachineSparesAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding3.viewBindingFragment
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.module.PageInfo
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
import com.welvodor.calvovan.service.order.client.viewmodel.serial.ServiceSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.viewmodel.ServiceSerialViewModelFactory
import choose.HiltChooseMachineSparesFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import javax.inject.Inject

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ChooseMachineSparesFragment : HiltChooseMachineSparesFragment<ChooseMachineSparesAdapter>() {

    override fun getLayoutId(): Int {
        return R.layout.srvoc_fragment_choose_series
    }

    @Inject
    lateinit var assistedFactory: ServiceSerialViewModelFactory

    private val mBinding: SrvocFragmentChooseSeriesBinding by viewBindingFragment(SrvocFragmentChooseSeriesBinding::bind)

    /**
     * viewModels builds the view model on first access, so assistedFactory must already be
     * injected by then.
     */
    private val serialViewModel: ServiceSerialViewModel by viewModels {
        ServiceSerialViewModel.Factory(assistedFactory, serviceBehavior)
    }

    override val tabLayout: TabLayout by lazy { mBinding.tab }
    override val refreshLayout: PageRefreshLayout by lazy { mBinding.srlSeries }
    override val recyclerView: RecyclerView by lazy { mBinding.rvSeries }

    /**
     * isVip and category are read once, when the adapter is first used, and stay fixed after that.
     */
    override val adapter: ChooseMachineSparesAdapter by lazy {
        ChooseMachineSparesAdapter(serviceBehavior.isVip, serviceBehavior.category)
    }

    /**
     * This is null when there are no arguments or the key is missing; newInstance writes it under
     * the same key.
     */
    private val priClassifyId: String? by lazy {
        arguments?.getString("priClassifyId")
    }

    override fun initListener() {
        // selectedClassifyId is read when each request runs, so after a tab change the next page
        // request uses the new classify id.
        refreshLayout.setOnRequestBlock { page, pageSize ->
            serialViewModel.loadSerialList(selectedClassifyId, page, pageSize, priClassifyId)
        }
        super.initListener()

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.srvoc_fl_choose_product) {
                adapter.getItem(position).run {
                    serviceBehavior.selectSerial(requireActivity(), this) { info ->
                        bindSyncInfo(info)
                    }
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each emitted amount map goes to the adapter, so the amounts it shows follow the latest
        // cart state.
        amountPriceViewModel.serialAmountMapFlow
            .collectIn(this) {
                adapter.syncCartAmounts(it)
            }
        serialViewModel.observeLoading(this)
        serialViewModel.observePageListStatus(refreshLayout, this)
        serialViewModel.serialListPages.collectIn(this) {
            handlePageInfo(it)
        }
    }

    private fun handlePageInfo(info: PageInfo<ServerSerial>) {
        // A first page replaces the whole list, which drops rows from earlier loads. Any later
        // page, such as page 2, is appended below the rows already shown.
        if (info.isFirstPage) {
            adapter.setList(info.list)
        } else {
            adapter.addData(info.list)
        }
    }

    companion object {

        fun newInstance(
            behavior: ServiceBehavior,
            priClassifyId: String,
            secClassifyList: List<ServerSecondaryClassify>,
        ): ChooseMachineSparesFragment {
            val fragment =
                ChooseMachineSparesFragment()
            val args = Bundle()
            // The key must match the one read in priClassifyId, or the fragment sees null.
            args.putString("priClassifyId", priClassifyId)
            BaseCartFragment.run {
                putSecClassifyList(args, secClassifyList)
                putServiceBehavior(args, behavior)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
