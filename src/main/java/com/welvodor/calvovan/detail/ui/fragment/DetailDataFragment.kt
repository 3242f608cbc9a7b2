/*
 * Shows a detail item's data as a tab strip over a view pager, with one page per tab entity that
 * the view model supplies. The fragment reads its ids from the arguments bundle written by
 * newInstance and asks the view model for the tab list in loadData. It rebuilds the pager each
 * time tabList emits. The state layout's retry action calls loadData again, and loading and layout
 * state are observed from the same view model. After each rebuild, the tab whose secondId equals
 * the category id becomes current.
 */
package com.welvodor.calvovan.detail.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.viewbinding3.viewBindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataTabEntity
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.initCommonStateLayout
import com.welvodor.calvovan.detail.viewmodel.DetailDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.detail.adapter2.DetailTabPagerAdapter
import app.detail.fragment.HiltDetailFragment
import app.databinding6.FrameTabPagerBinding
import app.detail.ids.DetailLayout
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class DetailDataFragment : HiltDetailFragment() {
    /**
     * The binding wraps the fragment's root view through requireView, so it can only be used once
     * the view has been created.
     */
    private val mBinding by viewBindingFragment<DetailDataFragment, FrameTabPagerBinding> { fragment ->
        FrameTabPagerBinding.bind(
            fragment.requireView()
        )
    }
    private val viewModel by viewModels<DetailDataViewModel>()
    /**
     * Holds the current mediator so it can be detached before a new one is attached when the tab
     * list emits again.
     */
    private var tabMediator: TabLayoutMediator? = null

    private val resourceId by lazy { arguments?.getString("serialProdId") ?: "" }
    private val serialProdName by lazy { arguments?.getString("serialProdName") ?: "" }

    private val isSerial by lazy { arguments?.getBoolean("isSerial") ?: false }

    private val categoryId by lazy { arguments?.getString("docCategoryId") ?: "" }

    // ---------------------life start-------------------
    companion object {
        @JvmStatic
        fun newInstance(serialProdId: String?, serialProdName: String, serial: Boolean, docCategoryId: String?): DetailDataFragment {
            val fragment = DetailDataFragment()
            val bundle = Bundle()
            bundle.putString("serialProdId", serialProdId)
            bundle.putString("serialProdName", serialProdName)
            bundle.putBoolean("isSerial", serial)
            bundle.putString("docCategoryId", docCategoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = DetailLayout.detail_fra_data

    override fun initListener() {
        mBinding.stateLayout.initCommonStateLayout { loadData() }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeLayoutState(mBinding.stateLayout, this)
        viewModel.tabList.collectIn(this) { setupTabs(it) }
    }

    // ---------------------life end-------------------

    override fun loadData() {
        viewModel.getDetailDataTabList(resourceId)
    }

    private fun setupTabs(tabs: List<DetailDataTabEntity>) {
        mBinding.viewPager.adapter =
            DetailTabPagerAdapter(tabs, resourceId, serialProdName, isSerial, childFragmentManager, lifecycle)
        // Detaching first stops the old mediator from still driving the same TabLayout and
        // ViewPager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = tabs[position].secondName ?: ""
        }.also { it.attach() }
        // Keeps every tab's page alive offscreen; ViewPager2 rejects a limit of 0, so an empty
        // list (size 0) is raised to 1.
        mBinding.viewPager.offscreenPageLimit = tabs.size.coerceAtLeast(1)
        selectTab(tabs)
    }

    /**
     * 选中特定的Tab
     *
     * @param tabs
     */
    private fun selectTab(tabs: List<DetailDataTabEntity>) {
        val itemPos = tabs.indexOfFirst {
            it.secondId == categoryId
        }
        // With no match (-1), the pager stays on the first page of the new adapter.
        if (itemPos != -1) {
            mBinding.viewPager.currentItem = itemPos
        }
    }
}
