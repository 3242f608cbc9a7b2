/*
 * Shows the product page as a tab strip over a ViewPager2, with one page and one tab per primary
 * classify. Lists reach applyPrimaryClassifies from the ViewModel's primaryClassifyList flow, from
 * RefreshMyPrimaryListEvent and from ChangeMainTabEvent. That method rebuilds the adapter,
 * reattaches the TabLayoutMediator and restores the selection by matching selectedPrimaryId. The
 * page-change callback keeps selectedIndex and selectedPrimaryId in step with the visible page and
 * restyles the old and new tabs. The activity-scoped SharedSelectionStateVm drives the background
 * alpha and the search button's visibility.
 */
package com.welvodor.calvovan.product.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import baseres.BaseLayouts
import app.res4.ViewIds
import app.hilt.fragment.ProductHiltFragment
import app.databinding7.TabViewPagerBinding
import app.product.ids.LayoutIds
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.event.ChangeMainTabEvent
import com.welvodor.calvovan.base.bridge.event.classify.RefreshMyPrimaryListEvent
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyDialog
import com.welvodor.calvovan.base.widget.helper.initCommonStateLayout
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.product.viewmodel.ClassifyViewModel
import com.welvodor.calvovan.product.viewmodel.SharedSelectionStateVm
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 产品主展示fragment
 */
@AndroidEntryPoint
@Route(path = "/module_product/ProductFragment")
@ExperimentalCoroutinesApi
@FlowPreview
class ProductFragment : ProductHiltFragment<TabViewPagerBinding>() {
    private val classifyViewModel: ClassifyViewModel by viewModels()
    /**
     * Obtained from the activity's ViewModelStore, so this instance is shared with any other code
     * in the same activity that uses activityViewModels.
     */
    private val sharedSelectionViewModel: SharedSelectionStateVm by activityViewModels()
    /**
     * Mirrors the list handed to the adapter; the mediator and the click handlers index it by tab
     * position, so it must be filled before the mediator attaches.
     */
    private val tabList: MutableList<PrimaryClassify> by lazy { mutableListOf() }
    /**
     * Position of the tab currently styled as selected; the page callback reads it to find which
     * tab to restyle as unselected.
     */
    private var selectedIndex = 0
    /**
     * Matched by id when a list is applied; if no entry has this id, selection falls back to index
     * 0.
     */
    private var selectedPrimaryId: String = "-1"

    override fun getLayoutId(): Int = LayoutIds.product_fra_main

    private var mediatorForView: TabLayoutMediator? = null
    /**
     * Built on first access and cached in mediatorForView; after onDestroyView clears the cache,
     * the next access builds a mediator bound to the new binding's views.
     */
    private val tabLayoutMediator: TabLayoutMediator
        get() = mediatorForView ?: TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.setCustomView(BaseLayouts.base_tab_layout_tag)
            // Without a custom view the tab keeps its default look and is left unstyled.
            val tabView = tab.customView ?: return@TabLayoutMediator
            val tvTab = tabView.findViewById<TextView>(ViewIds.tvw_tab)
            val ivwSelect = tabView.findViewById<ImageView>(ViewIds.ivw_img)
            tvTab.text = tabList[position].value
            tvTab.textSize = 16f
            tvTab.typeface = Typeface.DEFAULT
            ivwSelect.visibility = View.GONE
            // Only the tab at selectedIndex gets 18sp bold text and a visible image, and every
            // other tab stays at 16sp; for example, with selectedIndex 2 of 5 tabs, only the third
            // tab is bold.
            if (selectedIndex == position) {
                tvTab.textSize = 18f
                tvTab.typeface = Typeface.DEFAULT_BOLD
                ivwSelect.visibility = View.VISIBLE
            }
        }.also { mediatorForView = it }
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Unstyles the previously selected tab first; if no tab exists at selectedIndex,
                // the method returns before changing any state.
                binding.tabLayout.getTabAt(selectedIndex)?.let {
                    val view = it.customView!!
                    val tvTab = view.findViewById<TextView>(ViewIds.tvw_tab)
                    val ivwSelect = view.findViewById<ImageView>(ViewIds.ivw_img)
                    tvTab.textSize = 16f
                    tvTab.typeface = Typeface.DEFAULT
                    ivwSelect.visibility = View.GONE
                } ?: return
                val tab = binding.tabLayout.getTabAt(position)
                val view = tab!!.customView!!
                val tvTab = view.findViewById<TextView>(ViewIds.tvw_tab)
                val ivwSelect = view.findViewById<ImageView>(ViewIds.ivw_img)
                tvTab.textSize = 18f
                tvTab.typeface = Typeface.DEFAULT_BOLD
                ivwSelect.visibility = View.VISIBLE
                // Stores the id as well as the index so that a later rebuild can find this
                // classify again even if its position changes.
                val primaryClassify = tabList[position]
                this@ProductFragment.selectedPrimaryId = primaryClassify.id
                this@ProductFragment.selectedIndex = position
            }
        }
    }

    override fun initView() {
        super.initView()
        // The state layout's retry action reloads the primary classify list.
        binding.frameState.initCommonStateLayout(
            LayoutIds.product_loading
        ) {
            classifyViewModel.loadMyPrimaryClassify()
        }
        // Sizes the top spacer to the status bar height so the content starts below it.
        val params = binding.viewTop.layoutParams
        params.height = ImmersionBar.getStatusBarHeight(requireContext())
        binding.viewTop.layoutParams = params
    }

    private val onTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Looks up the first entry with the tapped tab's id, so with duplicate ids the
                // earlier entry is reported.
                val selectedTabClassify = tabList.firstOrNull { it.id == tabList[tab.position].id }
                reportTabClick(selectedTabClassify)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val selectedTabClassify = tabList.firstOrNull { it.id == tabList[tab.position].id }
                reportTabClick(selectedTabClassify)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        }
    }

    /**
     * A null classify is ignored and nothing is reported.
     */
    private fun reportTabClick(selectedTabClassify: PrimaryClassify?) {
        selectedTabClassify?.let {
            CalvoVanStatistics.eventSelectionTabClick(it.value, it.id)
        }
    }

    // 清空列表并解除 TabLayout 与 ViewPager2 的绑定
    private fun clearTabs() {
        if (tabList.isNotEmpty()) tabList.clear()
        // TabLayoutMediator.detach removes all tabs from the TabLayout and unregisters the
        // mediator's callbacks.
        if (tabLayoutMediator.isAttached) tabLayoutMediator.detach()
    }

    private fun setSelectedPrimaryId(primaryId: String) {
        this.selectedPrimaryId = primaryId
    }

    // 将数据绑定逻辑完全收敛在此处
    private fun applyPrimaryClassifies(list: List<PrimaryClassify>?) {
        // A null or empty list leaves the current tabs and pages untouched.
        if (list.isNullOrEmpty()) {
            return
        }
        clearTabs()
        // For example, with selectedPrimaryId "7" and ids ["3","7","9"], the index is 1; if "7" is
        // absent, it becomes 0.
        val targetIndex = list.indexOfFirst { it.id == selectedPrimaryId }
        selectedIndex = if (targetIndex == -1) 0 else targetIndex
        LogUtils.i("选中的一级分类${selectedPrimaryId}，选中的一级分类新下标${selectedIndex}")
        // A new adapter is built for every list so that the pages match the new classifies.
        val adapter = ProductFragmentsAdapter(childFragmentManager, lifecycle)
        adapter.updatePrimaryList(list)
        binding.viewPager.adapter = adapter

        // clearTabs has just detached the mediator, so tabList is refilled here before attach runs
        // the tab configuration, which reads tabList[position].
        if (!tabLayoutMediator.isAttached) {
            tabList.addAll(list)
            tabLayoutMediator.attach()
            tabList.forEachIndexed { index, _ ->
                binding.tabLayout.getTabAt(index)?.view?.setOnClickListener {
                    val selectedTabClassify = tabList.firstOrNull { it.id == tabList[index].id }
                    reportTabClick(selectedTabClassify)
                }
            }
        }
        // Jumps to the restored page without animation.
        binding.viewPager.setCurrentItem(selectedIndex, false)
        // Keeps every page alive; with 6 classifies, the limit is 6.
        binding.viewPager.offscreenPageLimit = tabList.size
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(event: ChangeMainTabEvent) {
        // Ignores events whose tabType is not 1, and ignores all events while the fragment is not
        // visible.
        if (event.tabType != 1 || !isVisible) {
            return
        }
        val currentPrimaryClassify = event.list.firstOrNull { it.id == event.primaryClassId }
        reportTabClick(currentPrimaryClassify)
        // Uses List equality, element by element. A different list rebuilds the tabs with the
        // event's id preselected, and an equal list only switches the page.
        if (event.list != tabList) {
            //如果不相同，需要更新
            this@ProductFragment.setSelectedPrimaryId(event.primaryClassId)
            this@ProductFragment.applyPrimaryClassifies(list = event.list)
            return
        }
        val targetIndex = tabList.indexOfFirst { it.id == event.primaryClassId }
        // An id not found in tabList selects the first page.
        val tabIndex = if (targetIndex == -1) 0 else targetIndex
        binding.viewPager.setCurrentItem(tabIndex, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so the callback follows the view
        // lifecycle.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Detaches and drops the mediator so that it is not reused with the destroyed view's
        // TabLayout.
        mediatorForView?.detach()
        mediatorForView = null
    }

    override fun onResume() {
        super.onResume()
        // 列表为空时重新加载一级分类
        if (tabList.isEmpty()) {
            classifyViewModel.loadMyPrimaryClassify()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMyPrimaryList(event: RefreshMyPrimaryListEvent) {
        if (event.tabType != 1 || !isVisible) {
            return
        }
        // clickPrimaryId may be null; in that case selectedPrimaryId keeps its previous value for
        // the rebuild.
        val currentPrimaryClassify = event.list?.firstOrNull { it.id == event.clickPrimaryId }
        reportTabClick(currentPrimaryClassify)
        event.clickPrimaryId?.let {
            this@ProductFragment.setSelectedPrimaryId(it)
        }
        if (event.list != null) {
            this@ProductFragment.applyPrimaryClassifies(list = event.list)
        } else {
            // Without a list in the event, the fragment reloads, and the result arrives through
            // the primaryClassifyList collector.
            classifyViewModel.loadMyPrimaryClassify()
        }
    }

    override fun loadData() {
        super.loadData()
        classifyViewModel.loadMyPrimaryClassify()
    }

    override fun initListeners() {
        super.initListeners()
        binding.searchTab.setOnSafeClickListener {
            CommonJumpUtil.jumpSearchActivity("MainActivity_ProductFragment")
        }
        binding.moreTab.setOnSafeClickListener {
            AllClassifyDialog(
                1
            ).showSafely(childFragmentManager)
        }
    }

    override fun observeData() {
        // 观察页面状态
        classifyViewModel.observeLayoutState(binding.frameState, this@ProductFragment)
        // 观察业务数据
        classifyViewModel.primaryClassifyList.collectIn(this) { list ->
            applyPrimaryClassifies(list = list)
        }
        sharedSelectionViewModel.progress.collectIn(this) { alpha ->
            LogUtils.d("SharedSelectionStateVm", "alpha:$alpha")
            // Applies the shared progress value directly as the background's alpha.
            binding.background.alpha = alpha
        }
        sharedSelectionViewModel.scrollPastSearch.collectIn(this) {
            // Shows the search button only while scrollPastSearch is true.
            binding.searchTab.setVisibleOrGone(it)
        }
    }
}
