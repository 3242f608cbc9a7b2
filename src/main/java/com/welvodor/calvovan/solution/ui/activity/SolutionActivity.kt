/*
 * Shows the solution categories as tabs over a swipeable pager, with one page per category, and
 * opens on the category whose id came in the launching intent. initData asks the view model for
 * the category list. initObserver collects that list and passes each emission to populateTabs,
 * which rebuilds the pager adapter and reattaches the tab mediator. The state layout's retry
 * action repeats the same fetch. The tab titles are read from mTabList, so that list must be
 * filled before the mediator attaches. A page-change callback hides the soft keyboard while pages
 * scroll, and it is unregistered in onDestroy.
 */
package com.welvodor.calvovan.solution.ui.activity

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.utils.KeyboardUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import com.welvodor.calvovan.solution.R
import solution.ui.binding.SolutionTabBinding
import com.welvodor.calvovan.solution.ui.adapter.SolutionTabFragmentsAdapter
import com.welvodor.calvovan.solution.viewmodel.SolutionViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding

import solution.activity.SolutionInjectingActivity

@Route(path = "/module_solution/solution/List")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class SolutionActivity : SolutionInjectingActivity() {
    private val mBinding: SolutionTabBinding by viewBinding(SolutionTabBinding::bind)
    private val viewModel: SolutionViewModel by viewModels()

    private val mTabList by lazy {
        arrayListOf<SolutionTypeEntity>()
    }

    /**
     * tab初始已选中的解决方案分类ID
     */
    private val mSelectTabId by lazy {
        // A missing extra falls back to a default id; when no category id matches it, populateTabs
        // selects the first tab.
        intent.getStringExtra("key_type_id") ?: ""
    }

    /**
     * 初始已选中的tab的下标
     */
    private var selectedTabIndex: Int = 0

    private val tabLayoutMediator by lazy {
        // Created once and reused: populateTabs detaches it and attaches it again, so the tab
        // titles are regenerated from mTabList for each new category list.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = mTabList[position].typeName
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (KeyboardUtils.isSoftInputVisible(this@SolutionActivity)) {
                KeyboardUtils.hideSoftInput(this@SolutionActivity)
            }
        }
    }

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.solut_activity_main
    }

    override fun initData() {
        super.initData()
        viewModel.fetchSolutionTypes()
    }

    override fun initListener() {
        super.initListener()
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun initObserver() {
        viewModel.observeLayoutState(mBinding.stateLayout, this)
        viewModel.solutionTypeList.collectIn(this) {
            populateTabs(it)
        }
    }

    override fun initView() {
        super.initView()
        // The state layout's retry action reruns the same fetch that initData starts.
        mBinding.stateLayout.configStateLayout { viewModel.fetchSolutionTypes() }
    }

    private fun clearTabs() {
        mTabList.clear()

        // 若已绑定，则先解绑
        if (tabLayoutMediator.isAttached) {
            tabLayoutMediator.detach()
        }
    }

    private fun populateTabs(typeList: List<SolutionTypeEntity>) {
        // An empty emission leaves the current tabs and pages untouched.
        if (typeList.isEmpty()) return
        clearTabs()

        var isSelected = false
        var realSelectIndex = -1
        // Keeps the first index whose id matches, because once isSelected is true the later
        // entries are skipped. For ids [a, b, c] with b selected, the index ends as 1.
        typeList.forEachIndexed { index, entity ->
            if (!isSelected) {
                isSelected = entity.id == mSelectTabId
                realSelectIndex = if (isSelected) index else -1
            }
        }
        // 未匹配到已选中的分类时，默认选中第一个
        selectedTabIndex = if (realSelectIndex == -1) 0 else realSelectIndex
        LogUtils.i(
            "选中的解决方案分类${mSelectTabId}，" +
                    "选中的解决方案分类新下标${selectedTabIndex}"
        )

        // 设置每个 tab 对应的 Fragment
        val pagerAdapter = SolutionTabFragmentsAdapter(supportFragmentManager, lifecycle).also {
            it.updateSolutionList(typeList)
        }
        // A new adapter is created for each emission, and the attach below needs an adapter
        // already set on the pager.
        mBinding.viewPager.adapter = pagerAdapter

        // 绑定 TabLayout 与 ViewPager2
        if (!tabLayoutMediator.isAttached) {
            mTabList.addAll(typeList)
            tabLayoutMediator.attach()
        }

        // Jumps to the chosen tab without a scroll animation.
        mBinding.viewPager.setCurrentItem(selectedTabIndex, false)
        // All category pages stay created beside the visible one.
        mBinding.viewPager.offscreenPageLimit = mTabList.size
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
