/*
 * Shows one topic's header (name, read count, description) above a two-page pager of post lists,
 * with a button that opens the post editor for this topic. The topic id from the intent goes to
 * the view model in initData, and loadData marks the status as loading and starts the fetch. The
 * topic-detail observer fills the header, caches the detail for the publish button, and records
 * the read count in the shared GlobalViewModel. amountState updates to the read label are applied
 * only when they carry this topic's id. The tab styling is shared between the TabLayoutMediator
 * config and TopicTabPageCallback through selectedTab, and firstSelect keeps the first page
 * selection out of the statistics.
 */
package com.welvodor.calvovan.community.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding3.TopicHomeBaseBinding
import app.community.inject.TopicHomeInjectActivity
import app.community.circle.HotPostFragment2
import app.res.style.ColorIds
import app.res4.DrawableIds
import app.res4.LayoutRes2
import baseres.ViewIds
import communityres.CommunityIds
import community.res.LayoutIds
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import circle.viewmodel.TopicDetailViewModel
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.bridge.post.net.response.TopicDetailRes
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.ext.getApplicationViewModelStore
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.viewmodel.GlobalViewModel
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.status.StatusType
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_community/topicHome")
class TopicHomeActivity :
    TopicHomeInjectActivity<TopicDetailViewModel, TopicHomeBaseBinding>() {

    /**
     * Falls back to an empty string when the "topicId" extra is absent, so the value is never
     * null.
     */
    private val topicId: String by lazy { intent.getStringExtra("topicId") ?: "" }
    //应用级共享的ViewModel
    private val globalViewModel: GlobalViewModel by ViewModelLazy(
        GlobalViewModel::class,
        { getApplicationViewModelStore() },
        { defaultViewModelProviderFactory }
    )
    /**
     * Lazy, so the callback is built when initViewPager registers it. It keeps a reference to this
     * activity until onDestroy unregisters it.
     */
    private val mOnPageChangeCallback by lazy { TopicTabPageCallback(this) }
    /**
     * Index of the highlighted tab. The mediator config reads it to decide which tab to highlight,
     * and the page callback reads it to restyle the previous tab. It starts at 0, the first page.
     */
    private var selectedTab = 0
    private var titleBarHeight = 0
    /**
     * Cleared by the first onPageSelected call, so only later selections are reported.
     */
    private var firstSelect = true//是否第一次进入，第一次进入默认为最热，无需统计
    /**
     * Stays null until the first non-null topic detail arrives. Until then the publish click does
     * nothing.
     */
    private var topicDetail: TopicDetailRes? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun getStatusBarConfig(): BarConfig? {
        return ViewStatusBar(CommunityIds.appBarLayout, true, getColor(ColorIds.common_white), this)
    }

    override fun getLayoutId(): Int = LayoutIds.community_act_topic_home

    override fun getViewModelClass(): Class<TopicDetailViewModel> = TopicDetailViewModel::class.java

    override fun initData() {
        super.initData()
        viewModel!!.setTopicId(topicId)
    }

    override fun initListener() {
        super.initListener()
        mBinding.headerBinding.topicBackButton.setOnClickListener {
            finish()
        }
        mBinding.headerBinding.toolbar.setTransitionListener(object : TransitionAdapter() {
            // Runs on every frame of the header transition and re-lays out the topic name
            // according to where it currently sits on screen.
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                val location = IntArray(2)
                mBinding.headerBinding.topicNameView.getLocationOnScreen(location)
                // location[1] is the name view's top edge in screen pixels. Above 190 the name is
                // left-aligned with 24dp on both sides. Otherwise it is centred, with 12dp on the
                // left and 68dp on the right.
                if (location[1] > 190) {
                    mBinding.headerBinding.topicNameView.setPadding(
                        DensityUtils.dp2px(24f),
                        mBinding.headerBinding.topicNameView.paddingTop,
                        DensityUtils.dp2px(24f),
                        mBinding.headerBinding.topicNameView.paddingBottom
                    )
                    mBinding.headerBinding.topicNameView.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                } else {
                    mBinding.headerBinding.topicNameView.setPadding(
                        DensityUtils.dp2px(12f),
                        mBinding.headerBinding.topicNameView.paddingTop,
                        DensityUtils.dp2px(68f),
                        mBinding.headerBinding.topicNameView.paddingBottom
                    )
                    mBinding.headerBinding.topicNameView.setGravity(Gravity.CENTER)
                }
            }
        })
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. For example, if dp2px(121f) gives 363, an offset of -363 clears the image and
        // -362 restores it.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset + DensityUtils.dp2px(121f) <= 0) {
                mBinding.ivwBg.setImageResource(0)// 清除背景图片
            } else {
                mBinding.ivwBg.setImageResource(DrawableIds.base_ic_topic_home_top)// 设置背景图片
            }
        })

        //话题信息
        viewModel!!.getTopicDetail2().observe(this) {
            // A null emission is ignored, so the header keeps whatever it last showed.
            if (it == null) return@observe
            topicDetail = it
            updateHeader(it.name, it.lookCount, it.desc)
            // Stores the look count under this topic id, with null stored as 0.
            globalViewModel.setTopicAmount(topicId, it.lookCount ?: 0L)
        }
        mBinding.ivwPublish.setOnClickListener {
            topicDetail?.let {
                // The id and name are asserted non-null, so a loaded detail missing either one
                // throws here.
                val viewId = it.id!!
                val name = it.name!!
                val lookCount = it.lookCount ?: 0L
                CommunityJumpUtil.jumpPostPublishActivity(
                    PostTopic(
                        viewId,
                        name,
                        lookCount,
                        "",
                        "",
                        false,
                        false
                    )
                )
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        globalViewModel.amountState.collectIn(this) {
            // Updates about other topics are ignored. The label uses the same format as
            // updateHeader.
            if (topicId == it.id) {
                mBinding.headerBinding.topicReadView.text =
                    BridgeUtil.numTransW(it.readAmount, "0") + "阅读"
            }
        }
    }

    override fun initView() {
        super.initView()
        statusView = mBinding.statusView
        mBinding.statusView.setTitleBarVisible(true)
        titleBarHeight = DensityUtils.dp2px(116f)
        initViewPager()
    }

    override fun initLoad() {
        super.initLoad()
        loadData()
    }

    override fun onNoNetwork() {
        super.onNoNetwork()
        // Runs after the base handling and replaces the status with no-network.
        viewModel!!.getStatusLiveData().value = StatusType.STATUS_NO_NET
    }

    override fun loadData() {
        // The loading status is set before the load starts, so the status view shows loading while
        // the request runs.
        viewModel!!.getStatusLiveData().value = StatusType.STATUS_LOADING
        viewModel!!.loadData()
    }

    private fun updateHeader(name: String?, read: Long?, desc: String?) {
        mBinding.headerBinding.topicNameView.text =
            if (name.isNullOrEmpty()) "" else "# $name"
        mBinding.headerBinding.topicReadView.text = BridgeUtil.numTransW(read, "0") + "阅读"
        mBinding.headerBinding.topicDescView.text = desc
    }

    /**
     * Builds the two post-list pages (hot first, new second), wires them to the pager and links
     * the tabs. The page index doubles as the index into tabTitleList.
     */
    override fun initViewPager() {
        val tabTitleList = ArrayList<String>()
        tabTitleList.add("最热")
        tabTitleList.add("最新")
        val fragmentList = ArrayList<HotPostFragment2>()
        val fragment1 =
            HotPostFragment2("TopicHome_hot")//最热
        val fragment2 =
            HotPostFragment2("TopicHome_new")
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)
        val adapter =
            BaseFragmentsAdapter(supportFragmentManager, lifecycle)
        adapter.setFragments(fragmentList)
        // With only two pages, a limit of 3 keeps both pages alive.
        mBinding.viewPager.offscreenPageLimit = 3//预加载
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
        // Swiping is disabled, so pages change only when a tab is tapped.
        mBinding.viewPager.isUserInputEnabled = false
        //与TabItem关联
        tabMediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(LayoutRes2.base_tab_layout_tag_line)
            val view = tab.customView!!
            val tvwTab = view.findViewById<TextView>(ViewIds.tvw_tab)
            val vLine = view.findViewById<View>(ViewIds.v_line)
            tvwTab.text = tabTitleList[position]
            tvwTab.textSize = 14f
            tvwTab.setTypeface(Typeface.DEFAULT)
            tvwTab.setTextColor(ContextCompat.getColor(this, ColorIds.common_text_normal))//灰色
            vLine.visibility = View.GONE
            if (selectedTab == position) {
                tvwTab.textSize = 14f
                tvwTab.setTypeface(Typeface.DEFAULT_BOLD)
                tvwTab.setTextColor(ContextCompat.getColor(this, ColorIds.common_blue))//蓝色
                vLine.visibility = View.VISIBLE
                val params = vLine.layoutParams
                // A width below 1 means the text has not been measured yet, so the line falls back
                // to 83 pixels.
                params.width = if (tvwTab.width < 1) 83 else tvwTab.width
                vLine.layoutParams = params
            }
        }
        // Creates the tabs and runs the config above for each one. It must run after the adapter
        // is set, because the mediator reads the page count from the adapter.
        tabMediator!!.attach()
    }

    override fun onDestroy() {
        // The callback is unregistered before super, so the pager no longer calls into this
        // activity during teardown.
        mBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        super.onDestroy()
    }

    private class TopicTabPageCallback(val activity: TopicHomeActivity) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The tab and its custom view are asserted non-null, so this relies on the mediator
            // having already attached and set the custom views.
            val lastTabView = activity.mBinding.tabLayout.getTabAt(
                activity.selectedTab
            )!!.customView!!
            lastTabView.findViewById<TextView>(
                ViewIds.tvw_tab
            ).apply {
                textSize = 14f
                typeface = Typeface.DEFAULT
                setTextColor(ContextCompat.getColor(activity, ColorIds.common_text_normal))
            }
            lastTabView.findViewById<View>(ViewIds.v_line).visibility =
                View.GONE
            val currentTabView = activity.mBinding.tabLayout.getTabAt(
                position
            )!!.customView!!
            val tvwTab = currentTabView.findViewById<TextView>(
                ViewIds.tvw_tab
            ).apply {
                textSize = 14f
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(ContextCompat.getColor(activity, ColorIds.common_blue))
            }
            currentTabView.findViewById<View>(ViewIds.v_line)
                .apply {
                    visibility = View.VISIBLE
                    val params = layoutParams
                    // The indicator line takes the current measured width of the tab text.
                    params.width = tvwTab.width
                    layoutParams = params
                }
            // Saved so the next selection restyles this tab, and so any tab rebuilt by the
            // mediator comes back highlighted.
            activity.selectedTab = position
            //埋点
            if (!activity.firstSelect) {
                // Position 0 is reported as "最热", and every other position as "最新".
                if (position == 0) {
                    CalvoVanStatistics.eventTopicHomeTab("最热")
                } else {
                    CalvoVanStatistics.eventTopicHomeTab("最新")
                }
            } else {
                activity.firstSelect = false
            }
        }
    }
}
