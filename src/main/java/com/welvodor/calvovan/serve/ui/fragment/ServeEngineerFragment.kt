/*
 * Builds an engineer home screen from one engineer-info object that the view model emits. It also
 * shows order-message dialogs, a notice list, a menu grid and order tabs over a pager. initView
 * prepares per-view objects, and loadData asks the view model for the info. Each engineerInfo
 * emission then redraws the background, statistics, notices, grid and tabs. The refresh layout's
 * request block and the EventBus refresh event both lead back to loadData. currentTab and tabList
 * are shared by the tab mediator and the page-change callback through bindTab, so tabList must be
 * filled before the mediator attaches.
 */
package com.welvodor.calvovan.serve.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import baseres.BaseLayouts
import app.res4.ViewIds
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.event.service.RefreshEngineerOrderListEvent
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.helper.initCommonStateLayout
import com.welvodor.calvovan.serve.ui.adapter.grid.ServeHomeEngineerGridMenuAdapter
import com.welvodor.calvovan.serve.ui.dialog.OrderMessageDialog
import com.welvodor.calvovan.serve.viewmodel.ServeEngineerVM
import app.res.style.ColorIds
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.serve.EngineerOrderPagerAdapter
import app.serve.NoticeAdapter
import app.serve.hilt.ServeEngineerFragmentBase
import app.databinding5.HomeFragmentBinding
import app.serve.home.EngineerMenuDelegate
import app.resources.serve.ServeDrawables
import app.resources.serve.ServeIds
import app.resources.serve.ServeLayouts
import app.text.SpanStyler
import app.toast.ToastHelper
import app.context.setGridHeight
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

/**
 * Hosts the engineer home page. The view model and the selected-tab state live on the fragment,
 * while the layout manager, tab mediator and adapters are rebuilt for each view.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ServeEngineerFragment : ServeEngineerFragmentBase<HomeFragmentBinding>() {

    private val viewModel by viewModels<ServeEngineerVM>()
    /**
     * This is created in initView because requireContext() needs an attached fragment, and each
     * new view gets its own instance. That instance is shared by every DelegateAdapter created in
     * showNavGrid.
     */
    private lateinit var layoutManager: VirtualLayoutManager
    private fun newLayoutManager(): VirtualLayoutManager {
        return VirtualLayoutManager(requireContext())
    }
    /**
     * The menu grid is 5 columns by 5 rows. Both values are passed to setGridHeight and to the
     * grid adapters.
     */
    private val gridColumns: Int = 5
    private val gridRows: Int = 5

    private lateinit var noticeAdapter: NoticeAdapter

    /**
     * Index of the selected tab. It is a fragment field, so it survives view recreation, and
     * showTabs restores the pager to it.
     */
    private var currentTab = 0
    /**
     * Titles read by bindTab by position. showTabs fills it just before attaching the mediator.
     */
    private val tabList: MutableList<EngineerHomeInfoData.Title> by lazy {
        mutableListOf()
    }
    private lateinit var tabMediator: TabLayoutMediator
    /**
     * The mediator is bound to the current view's tabLayout and viewPager, so initView creates a
     * new one for each view. On attach, every tab gets the custom layout that bindTab expects.
     */
    private fun newTabMediator(): TabLayoutMediator {
        return TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(BaseLayouts.base_tab_layout_num)
            bindTab(tab, position)
        }
    }
    /**
     * One lazy instance is kept for the fragment's lifetime. It is registered in onViewCreated and
     * unregistered in onDestroyView, so each view holds it only once.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Restyle the previously selected tab, then the new one
                val oldPosition = currentTab
                // currentTab is updated before either tab is rebound, so bindTab styles the old
                // position as unselected and the new one as selected.
                currentTab = position
                mBinding.tabLayout.getTabAt(oldPosition)?.let { bindTab(it, oldPosition) }
                // The `!!` assumes every page has a matching tab, which holds while the mediator
                // is attached to the same list.
                val tab = mBinding.tabLayout.getTabAt(position)!!
                bindTab(tab, position)
            }
        }
    }

    override fun initView() {
        super.initView()
        // The retry action on the state layout triggers the refresh layout.
        mBinding.stateLayout.initCommonStateLayout(ServeLayouts.serve_loading) {
            LogUtils.i("engineer initCommonStateLayout")
            onRetry()
        }
        // Sets the spacer's height to the status-bar height so content starts below the status
        // bar.
        val topLayoutParams = mBinding.topView.layoutParams
        topLayoutParams.height = ImmersionBar.getStatusBarHeight(requireContext())
        mBinding.topView.layoutParams = topLayoutParams
        layoutManager = newLayoutManager()
        tabMediator = newTabMediator()
        mBinding.navList.layoutManager = layoutManager
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadEngineerInfo()
    }

    override fun initListener() {
        super.initListener()
        // Each refresh request fetches order messages and then reloads the engineer info.
        mBinding.refreshLayout.setOnRequestBlock { page, pageSize ->
            viewModel.loadOrderMessage()
            onRequestLoad(page, pageSize)
        }
        mBinding.cityHistory.rlSearch.setOnSafeClickListener { onSearchClick(it) }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        viewModel.observeLayoutState(mBinding.stateLayout, this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        // Each emitted order message opens a new dialog in the child fragment manager.
        viewModel.orderMessage.collectIn(this) {
            val orderMessageDialog = OrderMessageDialog(it)
            orderMessageDialog.showSafely(childFragmentManager)
        }
        viewModel.engineerInfo.collectIn(this) {
            // Only the values 1, 2 and 3 pick a background. Any other value leaves the current
            // image in place.
            when (it.timeStatus) {
                1 -> {
                    mBinding.backgroundImage.setImageResource(ServeDrawables.serve_en_fra_top_bg1)
                }

                2 -> {
                    mBinding.backgroundImage.setImageResource(ServeDrawables.serve_en_fra_top_bg2)
                }

                3 -> {
                    mBinding.backgroundImage.setImageResource(ServeDrawables.serve_en_fra_top_bg3)
                }
            }
            // The sections below are refilled on every emission, so each show method must fully
            // reset its views.
            mBinding.cityHot.infoText.text = it.callStr.orEmpty()
            showStatistics(it.monthTotal, it.monthDurationTotal, it.monthReportTotal, it.goodRate)
            showNotice(it.list)
            showNavGrid(it.pageNavList)
            showTabs(it.titleList)
        }
    }

    private fun onNoticeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null or empty id stops the jump with a toast. Otherwise the URL is the H5 base plus
        // the notice path plus the id.
        if (noticeAdapter.getItem(position).id.isNullOrEmpty()) {
            ToastHelper.showPlainFormattedText("公告ID获取失败")
            return
        }
        val url: String =
            BaseConstant.Config.URL_H5 + "h5/app/service/notice/" + noticeAdapter.getItem(position).id
        CommonJumpUtil.jumpWebViewActivity("公告详情", url)
    }

    private fun onSearchClick(view: View) {
        ServiceOrderJumpUtil.jumpEngineerSearchOrderActivity()
    }

    fun onRetry() {
        mBinding.refreshLayout.refresh()
    }

    /**
     * Ignores page and pageSize and reloads the whole engineer info.
     */
    fun onRequestLoad(page: Int, pageSize: Int) {
        loadData()
    }

    private fun showStatistics(
        monthTotal: Int?,
        monthDurationTotal: Int?,
        monthReportTotal: Int?,
        goodRate: String?
    ) {
        // A null count is shown as 0. For example, monthTotal null becomes "0", and 12 becomes
        // "12", each passed with its label string.
        mBinding.cityHot.countText.text =
            SpanStyler.buildStyledText(requireContext(), (monthTotal ?: 0).toString(), "单")
        mBinding.cityHot.timeText.text = SpanStyler.buildStyledText(
            requireContext(), (monthDurationTotal ?: 0).toString(), "小时"
        )
        mBinding.cityHot.reportText.text = SpanStyler.buildStyledText(
            requireContext(), (monthReportTotal ?: 0).toString(), "篇"
        )
        // goodRate is a String, so the elvis only matters for null, which becomes "0". A value
        // such as "98" is passed as is.
        mBinding.cityHot.appraiseText.text =
            SpanStyler.buildStyledText(requireContext(), (goodRate ?: 0).toString(), "%")
    }

    private fun showNotice(list: List<EngineerHomeInfoData.Notice>?) {
        // Both branches set every margin and the background, so switching between empty and
        // non-empty data never leaves stale layout values.
        if (list.isNullOrEmpty()) {
            // With no notices, the notice card is hidden. The statistics card is then given 12.4dp
            // sides and an 8.4dp bottom margin, and its info group is pulled up 3.6dp.
            setVisibleOrGone(mBinding.cityLoc.root, false)
            val rootParams = mBinding.cityHot.root.layoutParams as ViewGroup.MarginLayoutParams
            rootParams.leftMargin = DensityUtils.dpToPx(12.4f)
            rootParams.rightMargin = DensityUtils.dpToPx(12.4f)
            rootParams.bottomMargin = DensityUtils.dpToPx(8.4f)
            mBinding.cityHot.root.layoutParams = rootParams
            val llInfoGroupParams = mBinding.cityHot.infoGroup.layoutParams as ViewGroup.MarginLayoutParams
            llInfoGroupParams.topMargin = -DensityUtils.dpToPx(3.6f)
            mBinding.cityHot.infoGroup.layoutParams = llInfoGroupParams
            mBinding.cityHot.infoGroup.setBackgroundResource(ServeDrawables.serve_bg_statics_info2)
        } else {
            // With notices, the card is shown and the statistics card returns to 16dp sides with
            // zero bottom and top margins.
            setVisibleOrGone(mBinding.cityLoc.root, true)
            val rootParams = mBinding.cityHot.root.layoutParams as ViewGroup.MarginLayoutParams
            rootParams.leftMargin = DensityUtils.dpToPx(16f)
            rootParams.rightMargin = DensityUtils.dpToPx(16f)
            rootParams.bottomMargin = 0
            mBinding.cityHot.root.layoutParams = rootParams
            val llInfoGroupParams = mBinding.cityHot.infoGroup.layoutParams as ViewGroup.MarginLayoutParams
            llInfoGroupParams.topMargin = 0
            mBinding.cityHot.infoGroup.layoutParams = llInfoGroupParams
            mBinding.cityHot.infoGroup.setBackgroundResource(ServeDrawables.serve_bg_statics_info)
        }
        // A new adapter is created on each call. Because onNoticeItemClick is reachable only
        // through this adapter's listener, noticeAdapter is always set by then.
        noticeAdapter = NoticeAdapter()
        mBinding.cityLoc.noticeList.adapter = noticeAdapter
        mBinding.cityLoc.noticeList.layoutManager = LinearLayoutManager(context)
        noticeAdapter.setOnItemClickListener { adapter, view, position ->
            onNoticeItemClick(adapter, view, position)
        }
        // A null list is passed through as null.
        noticeAdapter.setNewInstance(list?.toMutableList())

        mBinding.cityLoc.moreText.setOnSafeClickListener { onNoticeMoreClick(it) }
    }

    private fun onNoticeMoreClick(view: View) {
        ServiceOrderJumpUtil.jumpServerNoticeHomeActivity()
    }

    private fun showNavGrid(list: List<EngineerHomeInfoData.PageNavEntity>?) {
        val navList = mBinding.navList
        // A null or empty list hides the grid but still installs an empty DelegateAdapter.
        val visible = list.isNullOrEmpty().not()
        setVisibleOrGone(navList, visible)
        // Each call builds a new DelegateAdapter over the one layoutManager made in initView.
        val delegateAdapter = DelegateAdapter(layoutManager)
        val adapters: ArrayList<DelegateAdapter.Adapter<*>> = ArrayList()
        list?.let {
            val adapter: DelegateAdapter.Adapter<*>
            // More than 5 items switches to the paged delegate. Five or fewer use the plain grid
            // adapter.
            if (it.size > 5) {
                // Paged grid: reserve extra height for the page indicator and its margins
                val indicator =
                    LayoutInflateUtil.inflate(ServeLayouts.item_serve_grid_page)
                        .findViewById<View>(ServeIds.indicator)
                val gap = DensityUtils.dpToPx(4f)
                // The extra height is 4dp plus the indicator's top and bottom margins. For
                // example, 12px for 4dp at 3x density plus 8px and 8px of margins gives 28px.
                val height =
                    gap + ((indicator.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + (
                            (indicator.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                            )
                navList.setGridHeight(
                    ServeLayouts.item_serve_grid_menu,
                    gridColumns,
                    gridRows,
                    height
                )
                adapter = EngineerMenuDelegate(it, gridColumns, gridRows)
            } else {
                navList.setGridHeight(ServeLayouts.item_serve_grid_menu, gridColumns, gridRows)
                adapter = ServeHomeEngineerGridMenuAdapter(it, gridColumns)
            }
            adapters.add(adapter)
        }
        delegateAdapter.setAdapters(adapters)
        mBinding.navList.adapter = delegateAdapter
    }

    /**
     * A null or empty list returns early and leaves the existing tabs and pages in place.
     */
    private fun showTabs(list: List<EngineerHomeInfoData.Title>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // clearTabs always leaves the mediator detached, so the attach branch below runs on every
        // non-empty call. tabList is refilled before attach because attach binds each tab by
        // reading it.
        clearTabs()
        mBinding.viewPager.adapter =
            EngineerOrderPagerAdapter(list, childFragmentManager, viewLifecycleOwner.lifecycle)
        if (tabMediator.isAttached.not()) {
            tabList.addAll(list)
            tabMediator.attach()
        }
        // Restores the previously selected page without animation after the adapter is replaced.
        mBinding.viewPager.setCurrentItem(currentTab, false)
        // The limit equals the page count, so every order page stays alive once created.
        mBinding.viewPager.offscreenPageLimit = list.size
    }

    /**
     * Empties the titles before detaching so no stale names remain for the next attach.
     */
    private fun clearTabs() {
        tabList.clear()
        if (tabMediator.isAttached) {
            tabMediator.detach()
        }
    }

    private fun bindTab(tab: TabLayout.Tab, position: Int) {
        // The `!!` relies on the mediator having set the custom view before any bind.
        val tabView = tab.customView!!
        val tabText = tabView.findViewById<TextView>(ViewIds.tvw_tab)
        val tabLine = tabView.findViewById<View>(ViewIds.v_line)
        val tabNum = tabView.findViewById<TextView>(ViewIds.tvw_num)
        // Every tab is first reset to the normal style, because the callback rebinds tabs that
        // were previously selected.
        tabText.text = tabList[position].name
        tabText.typeface = Typeface.DEFAULT
        tabText.textSize = 14F
        tabText.setTextColor(ColorUtils.getColor(ColorIds.common_text_normal))
        tabLine.visibility = View.GONE
        tabNum.text = tabList[position].num.toString()
        // A count of 0 or below hides the badge. For example, num 3 shows "3", and num 0 hides it.
        if (tabList[position].num <= 0) {
            tabNum.visibility = View.GONE
        } else {
            tabNum.visibility = View.VISIBLE
        }
        // Only the selected position gets bold blue text and the underline.
        if (currentTab == position) {
            tabText.textSize = 14F
            tabText.typeface = Typeface.DEFAULT_BOLD
            tabText.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
            tabLine.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on the main thread and reloads all engineer info whenever the refresh event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun refreshEvent(event: RefreshEngineerOrderListEvent) {
        loadData()
    }

    override fun onDestroyView() {
        // Undoes both registrations made in onViewCreated, so the next view can register again
        // without duplicates.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with the unregister in onDestroyView. EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this)
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun getLayoutResId(): Int  = ServeLayouts.serve_fra_engineer
    
}
