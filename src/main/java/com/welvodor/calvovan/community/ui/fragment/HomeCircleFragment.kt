/*
 * Runs the community home screen: a header area above a ViewPager2 of five child feed pages,
 * switched only through a TabLayout whose tabs use a custom view. initViews builds the pages, the
 * adapter and the TabLayoutMediator. configureTab styles each tab as it is created, and the
 * page-change callback later restyles the old and new tab and reports the chosen tab to
 * statistics. currentTab is the state these two share. ViewModel LiveData and an application-store
 * GlobalViewModel flow feed the header widgets, while EventBus events, subscribed from
 * onViewCreated until onDestroyView, trigger refreshes and toggle the back-to-top button.
 */
package com.welvodor.calvovan.community.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.event.BackTopShowOrHideEvent
import com.welvodor.calvovan.base.bridge.event.LoginSuccessEvent
import com.welvodor.calvovan.base.bridge.event.RefreshFocusCircleEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.ext.getApplicationViewModelStore
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.viewmodel.GlobalViewModel
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.status.StatusType
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.community.circle.CircleSquareFragment2 as CircleBountyFragment
import app.community.circle.CircleCreamFragment
import app.community.circle.CircleFollowFragment
import app.community.circle.CircleSquareFeedFragment
import app.community.circle.CircleSquareFragment
import app.community.circle.HiltHomeCircleFragment
import app.base.binding.BaseFragment
import app.databinding3.HomeBaseBinding
import app.res.style.ColorIds
import baseres.BaseLayoutIds
import app.res4.ViewIds
import app.context.setInvisible
import community.res.LayoutIds
import circle.viewmodel.CircleHomeHeaderViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@Route(path = "/module_community/communityHome")
class HomeCircleFragment : HiltHomeCircleFragment<CircleHomeHeaderViewModel, HomeBaseBinding>() {
    /**
     * Index of the tab styled as selected. The callback reads it to unstyle the previous tab
     * before overwriting it, and configureTab uses it to pick which new tab gets the selected
     * style. Starting at 0 makes "广场" the initial selection.
     */
    private var currentTab: Int = 0

    /**
     * Kept as separate fields beside tabFragments so refreshAllFragments can call onRetry on each
     * one. They stay null until initViews runs, and the !! there would throw before that.
     */
    private var followFragment: CircleFollowFragment? = null
    private var squareFragment: CircleSquareFeedFragment? = null
    private var hotFragment: CircleSquareFragment? = null
    private var essenceFragment: CircleCreamFragment? = null
    private var bountyFragment: CircleBountyFragment? = null

    /**
     * Resolved from the store returned by getApplicationViewModelStore rather than this fragment's
     * own store, so the instance is not tied to this fragment.
     */
    private val globalViewModel: GlobalViewModel by ViewModelLazy(
        GlobalViewModel::class,
        { getApplicationViewModelStore() },
        { defaultViewModelProviderFactory }
    )
    /**
     * Order must match tabTitleList and the statistics labels: index 0 square, 1 follow, 2 hot, 3
     * essence, 4 bounty. The back-to-top click also indexes it by viewPager.currentItem.
     */
    private val tabFragments = arrayListOf<BaseFragment>()

    // 首次选中tab时不上报埋点
    private var firstLoad = true
    /**
     * Lazy so the very same callback object is registered in initViews and unregistered in
     * onDestroyView.
     */
    private val mOnPageChangeCallback = lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Hidden on every page switch; a later BackTopShowOrHideEvent shows it again.
                binding.ivwTop.setInvisible(true)
                //取消上个tab选中状态
                val pTab = binding.tabLayout.getTabAt(currentTab)!!
                val pView = pTab.customView!!
                val pUnderLine = pView.findViewById<View>(ViewIds.v_line)
                val pTabText = pView.findViewById<TextView>(ViewIds.tvw_tab)
                pTabText.textSize = 14f
                pTabText.typeface = Typeface.DEFAULT
                pTabText.setTextColor(
                    ContextCompat.getColor(
                        context!!, ColorIds.common_text_normal
                    )
                )
                pUnderLine.visibility = View.GONE
                //当前选中tab
                val tab = binding.tabLayout.getTabAt(position)!!
                val view = tab.customView!!
                val tabText = view.findViewById<TextView>(ViewIds.tvw_tab)
                tabText.textSize = 14f
                tabText.typeface = Typeface.DEFAULT_BOLD
                tabText.setTextColor(
                    ContextCompat.getColor(
                        context!!, ColorIds.common_blue
                    )
                )
                val underLine = view.findViewById<View>(ViewIds.v_line)
                underLine.visibility = View.VISIBLE
                val layoutParams = underLine.layoutParams
                // Sizes the underline to the measured width of the newly bold title.
                layoutParams.width = tabText.width
                underLine.layoutParams = layoutParams
                currentTab = position
                // The first selection callback is skipped for statistics and only clears
                // firstLoad; each later switch logs the tab label.
                if (!firstLoad) {
                    when (currentTab) {
                        0 -> CalvoVanStatistics.eventHomeCircleTab("广场")
                        1 -> CalvoVanStatistics.eventHomeCircleTab("关注")
                        2 -> CalvoVanStatistics.eventHomeCircleTab("热门")
                        3 -> CalvoVanStatistics.eventHomeCircleTab("精华")
                        else -> CalvoVanStatistics.eventHomeCircleTab("悬赏")
                    }
                } else {
                    firstLoad = false
                }
            }
        }
    }

    /**
     * Called by TabLayoutMediator once per position. It inflates the tag-line layout, sets the
     * title and applies the unselected style, then overrides that with the selected style only for
     * currentTab.
     */
    private fun configureTab(
        tabTitleList: ArrayList<String>, tab: TabLayout.Tab, position: Int
    ) {
        tab.setCustomView(BaseLayoutIds.base_tab_layout_tag_line)
        val view = tab.customView!!
        val tabText = view.findViewById<TextView>(ViewIds.tvw_tab)
        val underLine = view.findViewById<View>(ViewIds.v_line)
        tabText.text = tabTitleList[position]
        tabText.textSize = 14f
        tabText.typeface = Typeface.DEFAULT
        tabText.setTextColor(ColorUtils.getColor(ColorIds.common_text_normal))
        underLine.visibility = View.GONE
        //这里必须判断下，只有初始化的时候让tab出动按下样式，一旦用户点击了其他tab时，保持用户选中的tab样式
        if (currentTab == position) {
            tabText.textSize = 14f
            tabText.typeface = Typeface.DEFAULT_BOLD
            tabText.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
            underLine.visibility = View.VISIBLE
            val layoutParams = underLine.layoutParams
            // If the text is not laid out yet its width is 0, so the underline falls back to 83
            // pixels; once measured, a title 56 pixels wide gives a 56-pixel underline.
            layoutParams.width = if (tabText.width < 1) 83 else tabText.width
            underLine.layoutParams = layoutParams
        }
    }

    // 外层下拉刷新
    override fun initViews() {
        super.initViews()
        binding.msgView.setFrom("CircleSquareFragment")
        statusView = binding.statusView
        refreshLayout = binding.refreshLayout
        // The outer layout only offers pull-to-refresh; load-more is left to the child pages.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(true)
        val tabTitleList =
            arrayListOf(
                "广场",
                "关注",
                "热门",
                "精华",
                "悬赏",
            )

        squareFragment = CircleSquareFeedFragment()
        followFragment = CircleFollowFragment()
        hotFragment = CircleSquareFragment()
        essenceFragment = CircleCreamFragment()
        bountyFragment = CircleBountyFragment()
        // Cleared first so that running initViews again does not append a second set of five
        // pages.
        tabFragments.clear()
        tabFragments.add(squareFragment!!)
        tabFragments.add(followFragment!!)
        tabFragments.add(hotFragment!!)
        tabFragments.add(essenceFragment!!)
        tabFragments.add(bountyFragment!!)
        val fragmentAdapter = BaseFragmentsAdapter(childFragmentManager, lifecycle)
        fragmentAdapter.setFragments(tabFragments)
        // With a limit of 5, all pages stay alive, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = tabFragments.size
        binding.viewPager.adapter = fragmentAdapter
        // Swiping is disabled, so pages change only through tab taps relayed by the mediator.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback.value)
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            run {
                configureTab(tabTitleList, tab, position)
            }
            // The mediator's callback must return Unit, so it is given explicitly after the run
            // block.
            Unit
        }.attach()
    }

    // 网络错误
    override fun onNoNetwork() {
        super.onNoNetwork()
        // Pushes the no-network status into the ViewModel's status LiveData after the base
        // handling.
        viewModel!!.getStatusLiveData().value = StatusType.STATUS_NO_NET
    }

    // retry时的页面
    override fun refreshData() {
        // Also reached from LoginSuccessEvent; after the base refresh it retries all five child
        // pages.
        super.refreshData()
        //刷新子页
        refreshAllFragments()
    }

    //刷新所有页面
    fun refreshAllFragments() {
        // Requires initViews to have created all five fragments.
        squareFragment!!.onRetry()
        followFragment!!.onRetry()
        hotFragment!!.onRetry()
        essenceFragment!!.onRetry()
        bountyFragment!!.onRetry()
    }

    override fun onDestroyView() {
        // Unregisters the lazily created callback before the view is torn down. The EventBus
        // unregister pairs with the register in onViewCreated, so subscriptions live only as long
        // as the view.
        binding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback.value)
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    // 刷新用户登录状态，刷新排行榜弹框等
    override fun onResume() {
        super.onResume()
        //搜索埋点
        binding.searchView.setFrom("MainActivity_HomeCircleFragment")
        //只有登录了才去获取通知
        if (LoginHelper.isLogin()) {
            viewModel.loadMsgCount()
            //检查是否有弹框
            viewModel.checkIsPopUp()
        } else {
            binding.msgView.setMsgCount(0L)
            binding.allCircleHorizontView.setPopType(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun getViewModelClass() = CircleHomeHeaderViewModel::class.java

    // loading刷新的页面
    override fun onLoading() {
        super.onLoading()
        // Sets the loading status first, then starts the inherited onRetry.
        viewModel!!.getStatusLiveData().value = StatusType.STATUS_LOADING
        onRetry()
    }

    override fun initListener() {
        super.initListener()
        viewModel!!.focusCircles.observe(viewLifecycleOwner) {
            binding.allCircleHorizontView.setData(it)
        }
        viewModel!!.hotTopics.observe(viewLifecycleOwner) {
            binding.homeRankView.setTopicData(it)
        }
        viewModel!!.hotRank2.observe(viewLifecycleOwner) {
            binding.homeRankView.setPostData(it)
        }
        binding.ivwPublish.setOnClickListener {
            onPublishClick(it)
        }
        // 回到顶部：展开头部并让当前子页滚动到顶部
        binding.ivwTop.setOnClickListener {
            binding.appBarLayout.setExpanded(true)
            // Scrolls whichever page is showing, which relies on tabFragments matching the adapter
            // order.
            tabFragments[binding.viewPager.currentItem].scrollToTop()
            binding.ivwTop.setInvisible(true)
        }
    }

    // 监听viewModel
    override fun initObserver() {
        super.initObserver()
        globalViewModel.amountState.collectIn(viewLifecycleOwner) {
            binding.homeRankView.bindTopicState(it)
        }
        viewModel.msgCount.observe(viewLifecycleOwner) {
            // Null values are ignored, so the badge keeps its last count.
            if (it == null) {
                return@observe
            }
            binding.msgView.setMsgCount(it.toLong())
        }
        viewModel.popupStatus.observe(viewLifecycleOwner) {
            // A null status leaves the current popup type unchanged.
            if (it == null) {
                return@observe
            }
            binding.allCircleHorizontView.setPopType(it)
        }
    }

    /**
     * A successful login refreshes the header and every child page through refreshData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun initPostDetailData(event: LoginSuccessEvent) {
        //刷新全部页
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackTopEvent(event: BackTopShowOrHideEvent) {
        // isShow true shows the button and false hides it, the inverse of setInvisible's argument.
        binding.ivwTop.setInvisible(!event.isShow)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFocusCircle(event: RefreshFocusCircleEvent) {
        // Reloads only the followed-circles row that the focusCircles observer displays.
        viewModel?.loadFocusCircles()
    }

    companion object {
        @JvmStatic
        fun onPublishClick(view: View) {
            CommunityJumpUtil.jumpPostPublishActivity()
            CalvoVanStatistics.eventHomeCircleReleasePost()
        }
    }

    override fun getLayoutId() = LayoutIds.community_fra_circle
}
