/*
 * Hosts the app's five bottom tabs: fragments looked up by ARouter path fill a ViewPager2 whose
 * swiping is turned off, so pages change only through tab clicks, intent extras and code in this
 * class. PageChangeCallback is registered in onCreate and unregistered in onDestroy, and it sends
 * each selected page to updateNavigation. updateNavigation restyles the tab bar and saves the
 * index in TabPositionCache for the next start. First visits to some tabs show a one-time guide
 * pager in vpGuide, remembered through KeyValueStore flags. For logged-in users a popup
 * advertisement is fetched, shown as a dialog and reported on dismissal, and the message badge
 * follows MsgViewModel's total count.
 */
package com.welvodor.calvovan.main.ui.activity

import app.advertisement.AdvertisementDialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui.util.BannerJumper
import app.base.binding.BaseFragment
import app.res4.LayoutRes2
import app.res4.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.main.databinding.MainActMainBinding
import com.welvodor.calvovan.main.ui.viewmodel.MsgViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.image.GuidePagerAdapter
import home.AdvertisementViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import mainres.ColorIds
import app.res.ids2.DrawableIds
import app.res.ids2.LayoutIds
import app.privacy.PrivacyDialog
import app.statusbar.BarConfig
import tab.TabPositionCache
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding

/**
 * 主页
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_main/main")
class MainActivity : MainActivityBase() {

    /**
     * The advertisement dialog currently held; it is replaced when a new advertisement arrives and
     * set back to null by onAdvertisementFinished.
     */
    private var advertisementDialog: AdvertisementDialog? = null

    // 请求定格到圈子
    var locateCircleRequested = false

    override fun getLayoutId(): Int {
        return LayoutIds.main_act_main
    }

    private val mBinding by viewBinding { MainActMainBinding.bind(it.getSingleContentView()) }

    private val msgViewModel by viewModels<MsgViewModel>()
    private val advertisementViewModel by viewModels<AdvertisementViewModel>()
    /**
     * Lazy, so onCreate and onDestroy register and unregister the very same callback instance; a
     * different instance would not match on unregister.
     */
    private val mOnPageChangeCallback by lazy {
        PageChangeCallback(this)
    }
    /**
     * Created once per activity; onResume reuses it and calls show() whenever it is not already
     * showing.
     */
    private val mPrivacyDialog by lazy {
        PrivacyDialog(this)
    }

    override fun createBarConfig(): BarConfig {
        return object : BarConfig {
            /**
             * White navigation bar with dark status-bar text and dark navigation icons, so both
             * stay readable on light backgrounds.
             */
            override fun apply() {
                ImmersionBar.with(this@MainActivity)
                    .navigationBarColor(android.R.color.white)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
            }
        }
    }

    override fun loadData() {
        // Only logged-in users get a popup advertisement; otherwise no query runs and
        // advertisementDialog stays null.
        if (LoginHelper.isLogin()) {
            advertisementViewModel.queryPopUpAdvertisement2()
        }
    }

    override fun initView() {
        super.initView()
        // Each tab fragment is looked up by route path; a lookup that yields null is left out of
        // the list below.
        val homeFragment =
            ARouter.getInstance().build("/module_home/HomeFragment").navigation() as BaseFragment?
        val productFragment =
            ARouter.getInstance().build("/module_product/ProductFragment").navigation() as BaseFragment?
        val serveFragment =
            ARouter.getInstance().build("/module_serve/serveHome").navigation() as BaseFragment?
        val communityFragment =
            ARouter.getInstance().build("/module_community/communityHome").navigation() as BaseFragment?
        val userFragment =
            ARouter.getInstance().build("/module_user/personal").navigation() as BaseFragment?
        val fragmentList = arrayListOf<BaseFragment>()
        // Null lookups are skipped, so the list can hold fewer than five pages and later pages
        // shift down. For example, with no product fragment the serve fragment sits at index 1,
        // while the tab clicks below still use fixed indices.
        homeFragment?.let { fragmentList.add(it) }
        productFragment?.let { fragmentList.add(it) }
        serveFragment?.let { fragmentList.add(it) }
        communityFragment?.let { fragmentList.add(it) }
        userFragment?.let { fragmentList.add(it) }

        val adapter = BaseFragmentsAdapter(supportFragmentManager, lifecycle)
        adapter.setFragments(fragmentList)
        mBinding.vpMain.adapter = adapter
        // The off-screen limit equals the number of fragments, so every tab's fragment stays alive
        // instead of being recreated when the user switches tabs.
        mBinding.vpMain.offscreenPageLimit = fragmentList.size

        // A tabPosition extra decides the opening tab; without it, the last tab saved by
        // updateNavigation through TabPositionCache is restored without scroll animation.
        if (intent.hasExtra("tabPosition")) {
            selectTabFromIntent(intent)
        } else {
            mBinding.vpMain.setCurrentItem(TabPositionCache.getPosition(), false)
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.llHome.setOnClickListener {
            //首页tab
            CalvoVanStatistics.eventMainNavigationHome()
            mBinding.vpMain.currentItem = 0
        }
        mBinding.llProduct.setOnClickListener {
            //产品tab
            val keyValueStore = KeyValueStore.getInstance()
            // The flag defaults to false, so a missing key counts as a first visit.
            // showModelSelectGuide sets it to true before showing anything, so the guide appears
            // once, even when the page switch below does not happen.
            if (!keyValueStore.getBoolean(
                    "is_first_time_model_select_page_guide", false
                )
            ) {
                showModelSelectGuide()
            }
            // Elvis binds tighter than the comparison, so this reads as (itemCount or 0) > 1.
            // Index 1 is selected only when the adapter holds at least two pages; with no adapter,
            // nothing happens.
            if (mBinding.vpMain.adapter?.itemCount ?: 0 > 1) {
                CalvoVanStatistics.eventMainNavigationProduct()
                mBinding.vpMain.currentItem = 1
            }
        }
        mBinding.llServe.setOnClickListener {
            //服务tab
            val keyValueStore = KeyValueStore.getInstance()
            if (!keyValueStore.getBoolean(
                    "is_first_time_serve_page_guide", false
                )
            ) {
                showServeGuide()
            }
            // Same guard as the product tab: index 2 needs at least three pages.
            if (mBinding.vpMain.adapter?.itemCount ?: 0 > 2) {
                CalvoVanStatistics.eventMainNavigationServe()
                mBinding.vpMain.currentItem = 2
            }
        }
        mBinding.llCommunity.setOnClickListener {
            //圈子tab
            val keyValueStore = KeyValueStore.getInstance()
            if (!keyValueStore.getBoolean(
                    "is_first_time_community_page_guide", false
                )
            ) {
                showCommunityGuide()
            }
            // Index 3 needs at least four pages.
            if (mBinding.vpMain.adapter?.itemCount ?: 0 > 3) {
                CalvoVanStatistics.eventMainNavigationCommunity()
                mBinding.vpMain.currentItem = 3
            }
        }
        mBinding.llUser.setOnClickListener {
            //个人tab
            if (mBinding.vpMain.adapter?.itemCount ?: 0 > 4) {
                CalvoVanStatistics.eventMainNavigationUser()
                mBinding.vpMain.currentItem = 4
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Any positive total shows the badge with a count of 1 rather than the real number; zero
        // or a negative total hides it.
        msgViewModel.getTotalCount().collectIn(this) {
            if (it <= 0) {
                mBinding.msgBadge.hideDot()
            } else {
                mBinding.msgBadge.setMessageCount(1)
                mBinding.msgBadge.visibility = View.VISIBLE
            }
        }
        // Every value posted here, whatever it holds, releases the dialog reference through
        // onAdvertisementFinished.
        advertisementViewModel.emptyLiveData.observe(this) {
            onAdvertisementFinished()
        }
        advertisementViewModel.advertisementLiveData.observe(this) {
            // A new advertisement dismisses any dialog still held before the new one is stored, so
            // at most one advertisement dialog is referenced at a time.
            advertisementDialog?.dismiss()
            val dialog = AdvertisementDialog(it)
            advertisementDialog = dialog
            // Reports the dismissed advertisement's id, then, if it is still the current one, posts
            // to emptyLiveData so onAdvertisementFinished runs.
            advertisementDialog?.setOnDismissListener { _ ->
                advertisementViewModel.checkAdvertisement2(dialog.data?.id)
                // Identity check: a dialog that was replaced by a newer one no longer matches
                // advertisementDialog. Its dismissal still reports its id but does not post to
                // emptyLiveData, so it cannot clear the newer dialog's reference.
                if (advertisementDialog === dialog) {
                    advertisementViewModel.emptyLiveData.postValue("")
                }
            }
            advertisementDialog?.showSafely(supportFragmentManager)
        }
    }

    override fun initData() {
        super.initData()
        // Unlike the other guides, the home guide is not tied to a tab click; it is checked once
        // here during setup, with the same once-only flag pattern.
        if (!KeyValueStore.getInstance()
                .getBoolean("is_first_time_home_page_guide", false)
        ) {
            showHomeGuide()
        }
        //状态栏使用深色图标
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Swiping between pages is disabled, so pages change only where this class sets
        // currentItem or calls setCurrentItem.
        mBinding.vpMain.isUserInputEnabled = false
        BannerJumper.init()
    }

    /**
     * The popup advertisement is over (none to show, or dismissed): its dialog is let go.
     */
    private fun onAdvertisementFinished() {
        advertisementDialog = null
    }

    private fun selectTabFromIntent(data: Intent) {
        // Out-of-range values fall back to the home tab, so tabPosition 7 selects page 0. The
        // range is fixed at five tabs and is not checked against the adapter's page count.
        val tabPosition = data.getIntExtra("tabPosition", 0)
        if (tabPosition in 0..4) {
            mBinding.vpMain.currentItem = tabPosition
        } else {
            mBinding.vpMain.currentItem = 0
        }
    }

    private fun showCommunityGuide() {
        // The flag is written before the guide is built, so leaving the guide partway through
        // still counts it as seen; the same key is handed to GuidePagerAdapter below.
        KeyValueStore.getInstance().putBoolean(
            "is_first_time_community_page_guide", true
        )
        mBinding.vpGuide.visibility = View.VISIBLE
        val viewList = arrayListOf<View>()
        // Each page inflates first_launch_guide without a parent and only swaps the ivBg
        // background, so the three pages differ only in their drawable.
        val view1 = View.inflate(this, LayoutRes2.first_launch_guide, null)
        view1.findViewById<ImageView>(ViewIds.ivBg)
            .setBackgroundResource(DrawableIds.community_page_guide1)
        viewList.add(view1)

        val view2 = View.inflate(this, LayoutRes2.first_launch_guide, null)
        view2.findViewById<ImageView>(ViewIds.ivBg)
            .setBackgroundResource(DrawableIds.community_page_guide2)
        viewList.add(view2)

        val view3 = View.inflate(this, LayoutRes2.first_launch_guide, null)
        view3.findViewById<ImageView>(ViewIds.ivBg)
            .setBackgroundResource(DrawableIds.community_page_guide3)
        viewList.add(view3)

        val adapter = GuidePagerAdapter(
            viewList, mBinding.vpGuide, "is_first_time_community_page_guide"
        )
        mBinding.vpGuide.adapter = adapter
    }

    /**
     * Built like showCommunityGuide, with three pages of home drawables.
     */
    private fun showHomeGuide() {
        KeyValueStore.getInstance()
            .putBoolean("is_first_time_home_page_guide", true)
        mBinding.vpGuide.visibility = View.VISIBLE
        val viewList = arrayListOf<View>()
        val view1 = View.inflate(this, LayoutRes2.first_launch_guide, null)
        view1.findViewById<ImageView>(ViewIds.ivBg)
            .setBackgroundResource(DrawableIds.home_page_guide1)
        viewList.add(view1)

        val view2 = View.inflate(this, LayoutRes2.first_launch_guide, null)
        view2.findViewById<ImageView>(ViewIds.ivBg)
            .setBackgroundResource(DrawableIds.home_page_guide2)
        viewList.add(view2)

        val view3 = View.inflate(this, LayoutRes2.first_launch_guide, null)
        view3.findViewById<ImageView>(ViewIds.ivBg)
            .setBackgroundResource(DrawableIds.home_page_guide3)
        viewList.add(view3)

        val adapter = GuidePagerAdapter(
            viewList,
            mBinding.vpGuide,
            "is_first_time_home_page_guide"
        )
        mBinding.vpGuide.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so page selections reach updateNavigation only
        // while the activity exists.
        mBinding.vpMain.registerOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.vpMain.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    /**
     * With nonRoot false, moveTaskToBack acts only when this activity is the root of its task. The
     * back event is consumed either way, so it never finishes this activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键不退出应用，仅将应用退到后台
            moveTaskToBack(false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onResume, which follows onNewIntent, read the new
        // intent's locate-circle extra rather than the launch intent's.
        setIntent(intent)
        if (intent == null) return
        // Without a tabPosition extra, the current tab is kept.
        if (intent.hasExtra("tabPosition")) {
            selectTabFromIntent(intent)
        }
    }

    /**
     * Same pattern as the other guides, with two pages instead of three.
     */
    private fun showModelSelectGuide() {
        KeyValueStore.getInstance().putBoolean(
            "is_first_time_model_select_page_guide", true
        )
        mBinding.vpGuide.visibility = View.VISIBLE
        val viewList = arrayListOf<View>()
        val view1 = View.inflate(this, LayoutRes2.first_launch_guide, null)
        view1.findViewById<ImageView>(ViewIds.ivBg)
            .setBackgroundResource(DrawableIds.model_select_page_guide1)
        viewList.add(view1)

        val view2 = View.inflate(this, LayoutRes2.first_launch_guide, null)
        view2.findViewById<ImageView>(ViewIds.ivBg)
            .setBackgroundResource(DrawableIds.model_select_page_guide2)
        viewList.add(view2)

        val adapter = GuidePagerAdapter(
            viewList,
            mBinding.vpGuide,
            "is_first_time_model_select_page_guide"
        )
        mBinding.vpGuide.adapter = adapter
    }

    /**
     * Two-page guide for the serve tab, built like showModelSelectGuide.
     */
    private fun showServeGuide() {
        KeyValueStore.getInstance().putBoolean(
            "is_first_time_serve_page_guide", true
        )
        mBinding.vpGuide.visibility = View.VISIBLE
        val viewList = arrayListOf<View>()
        val view1 = View.inflate(this, LayoutRes2.first_launch_guide, null)
        view1.findViewById<ImageView>(ViewIds.ivBg)
            .setBackgroundResource(DrawableIds.server_page_guide1)
        viewList.add(view1)

        val view2 = View.inflate(this, LayoutRes2.first_launch_guide, null)
        view2.findViewById<ImageView>(ViewIds.ivBg)
            .setBackgroundResource(DrawableIds.server_page_guide2)
        viewList.add(view2)

        val adapter = GuidePagerAdapter(
            viewList,
            mBinding.vpGuide,
            "is_first_time_serve_page_guide"
        )
        mBinding.vpGuide.adapter = adapter
    }

    override fun onResume() {
        // Runs before super.onResume. show() is called on every resume unless the dialog is
        // already showing, so it comes back each time the activity returns to the foreground.
        if (!mPrivacyDialog.isShowing) {
            mPrivacyDialog.show()
        }

        super.onResume()

        if (intent != null) {
            locateCircleRequested =
                intent.getBooleanExtra("/module_main/locate_circle_of_main", false)

            // Jumps straight to the community page at index 3 without animation; the flag is reset
            // right after, so it reads false outside this block.
            if (locateCircleRequested) {
                mBinding.vpMain.setCurrentItem(3, false)

                // 重置Intent，防止重复定位
                intent = null;
                locateCircleRequested = false
            }
        }

        // The badge count is refreshed on each resume for logged-in users; logged-out users always
        // have it hidden.
        if (LoginHelper.isLogin()) {
            msgViewModel.refreshTotalCount()
        } else {
            mBinding.msgBadge.hideDot()
        }
    }

    /**
     * Each checked or unchecked helper pairs a tab's icon drawable with the shared checked or
     * unchecked text color; updateNavigation calls one of each pair for every tab.
     */
    private fun setHomeChecked() {
        mBinding.ivHome.setImageResource(DrawableIds.main_navigation_home_checked)
        mBinding.tvHome.setTextColor(
            ContextCompat.getColor(
                this, ColorIds.main_navigation_text_checked
            )
        )
    }

    private fun setHomeUnchecked() {
        mBinding.ivHome.setImageResource(DrawableIds.main_navigation_home_unchecked)
        mBinding.tvHome.setTextColor(
            ContextCompat.getColor(
                this,
                ColorIds.main_navigation_text_unchecked
            )
        )
    }

    private fun setProductChecked() {
        mBinding.ivProduct.setImageResource(DrawableIds.main_navigation_product_checked)
        mBinding.tvProduct.setTextColor(
            ContextCompat.getColor(
                this, ColorIds.main_navigation_text_checked
            )
        )
    }

    private fun setProductUnchecked() {
        mBinding.ivProduct.setImageResource(DrawableIds.main_navigation_product_unchecked)
        mBinding.tvProduct.setTextColor(
            ContextCompat.getColor(
                this,
                ColorIds.main_navigation_text_unchecked
            )
        )
    }

    private fun setServeChecked() {
        mBinding.ivServe.setImageResource(DrawableIds.main_navigation_serve_checked)
        mBinding.tvServe.setTextColor(
            ContextCompat.getColor(
                this, ColorIds.main_navigation_text_checked
            )
        )
    }

    private fun setServeUnchecked() {
        mBinding.ivServe.setImageResource(DrawableIds.main_navigation_serve_unchecked)
        mBinding.tvServe.setTextColor(
            ContextCompat.getColor(
                this,
                ColorIds.main_navigation_text_unchecked
            )
        )
    }

    private fun setCommunityChecked() {
        mBinding.ivCommunity.setImageResource(DrawableIds.main_navigation_community_checked)
        mBinding.tvCommunity.setTextColor(
            ContextCompat.getColor(
                this, ColorIds.main_navigation_text_checked
            )
        )
    }

    private fun setCommunityUnchecked() {
        mBinding.ivCommunity.setImageResource(DrawableIds.main_navigation_community_unchecked)
        mBinding.tvCommunity.setTextColor(
            ContextCompat.getColor(
                this,
                ColorIds.main_navigation_text_unchecked
            )
        )
    }

    private fun setUserChecked() {
        mBinding.ivUser.setImageResource(DrawableIds.main_navigation_user_checked)
        mBinding.tvUser.setTextColor(
            ContextCompat.getColor(
                this, ColorIds.main_navigation_text_checked
            )
        )
    }

    private fun setUserUnchecked() {
        mBinding.ivUser.setImageResource(DrawableIds.main_navigation_user_unchecked)
        mBinding.tvUser.setTextColor(
            ContextCompat.getColor(
                this,
                ColorIds.main_navigation_text_unchecked
            )
        )
    }

    /**
     * Called by PageChangeCallback for each selected page. It saves the index for the next start,
     * marks exactly that tab checked and the other four unchecked, and reapplies dark status-bar
     * text. A position outside 0..4 is still saved but changes no styling.
     */
    fun updateNavigation(position: Int) {
        TabPositionCache.savePosition(position)
        when (position) {
            0 -> {
                setHomeChecked()
                setProductUnchecked()
                setServeUnchecked()
                setCommunityUnchecked()
                setUserUnchecked()
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
            1 -> {
                setHomeUnchecked()
                setProductChecked()
                setServeUnchecked()
                setCommunityUnchecked()
                setUserUnchecked()
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
            2 -> {
                setHomeUnchecked()
                setProductUnchecked()
                setServeChecked()
                setCommunityUnchecked()
                setUserUnchecked()
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
            3 -> {
                setHomeUnchecked()
                setProductUnchecked()
                setServeUnchecked()
                setCommunityChecked()
                setUserUnchecked()
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
            4 -> {
                setHomeUnchecked()
                setProductUnchecked()
                setServeUnchecked()
                setCommunityUnchecked()
                setUserChecked()
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
        }
    }
}
