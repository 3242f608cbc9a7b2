/*
 * Shows a paged, sectioned list of server serials with tabs, pull-to-refresh and a recycler view,
 * all wired up by the base list fragment through the overridden view properties. newInstance is
 * the entry point that stores the caller's arguments in the fragment bundle. The base class loads
 * pages and hands each one to showPage, which fills the adapter. When an item's amount changes in
 * the adapter, the change goes to the cart view model.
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
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.client.ui.adapter.SectionSeriesAmountAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.serial.AddInstallServerSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import resources.LayoutIds
import databinding.FragmentBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBindingFragment
import base.BaseListFragment

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseAddInstallSerialFragment : BaseListFragment<SectionSeriesAmountAdapter>() {

    companion object Factory {
        fun newInstance(
            serviceType: Int,
            classifyId: String,
            primaryId: String,
            secClassifyList: List<ServerSecondaryClassify>
        ): ChooseAddInstallSerialFragment {
            val fragment = ChooseAddInstallSerialFragment()
            val bundle = Bundle().apply {
                putInt("serviceType", serviceType)
                putString("key_classify_id", classifyId)
                putString("primaryId", primaryId)
                // putParcelableArrayList takes only an ArrayList, so the list is copied into one
                // through the spread array.
                putParcelableArrayList(
                    "secClassifyList",
                    arrayListOf(*secClassifyList.toTypedArray())
                )
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 添加安装服务类型
     */
    private val mBinding by viewBindingFragment<FragmentBinding> {
        // requireView() throws before onCreateView or after onDestroyView. The views below
        // must only be read while the view exists.
        FragmentBinding.bind(requireView())
    }

    override val viewModel: AddInstallServerSerialViewModel by viewModels()

    /**
     * These getters go through mBinding on every access, so the same view-lifetime rule applies to
     * them.
     */
    override val mTabLayout: TabLayout get() = mBinding.srvocTab

    override val mRefreshLayout: PageRefreshLayout get() = mBinding.srvocSrlSeries

    override val mRecyclerview: RecyclerView get() = mBinding.srvocRecyclerview

    /**
     * Created lazily once per fragment instance, so the same adapter and its data outlive a
     * recreated view.
     */
    override val mAdapter: SectionSeriesAmountAdapter by lazy { SectionSeriesAmountAdapter(2) }

    override val layoutId: Int
        get() = LayoutIds.srvoc_fragment_choose_series

    override fun showPage(pageInfo: PageInfo<ServerSerial>) {
        // The first page replaces the adapter's contents, so a refresh clears older rows. Later
        // pages are appended, and their sections are built with the flag set to false.
        if (pageInfo.isFirstPage()) {
            mAdapter.setList(pageInfo.list.toCommonSectionList())
        } else {
            mAdapter.addData(pageInfo.list.toCommonSectionList(false))
        }
    }

    override fun initListeners() {
        // The super call comes first, so the base listeners are set up before the amount listener
        // is added.
        super.initListeners()
        mAdapter.setOnAmountChangeListener { serialId, amount ->
            cartViewModel.addSerial(7, serialId, amount)
        }
    }
}
