/*
 * Shows a user's medal wall: a header with avatar, name, medal count and ranking tip, above one
 * tab per medal classify, each paging to a fragment in a ViewPager2. A pull-to-refresh asks
 * MedalViewModel for the home info of userId. Each emission of medalHomeInfo fills the header,
 * then rebuilds the pager adapter and reattaches the shared tab mediator. The selected classify id
 * survives these rebuilds, so the same tab is reselected when it still exists. A wear-status event
 * on EventBus makes the visible page refresh itself.
 */
package com.welvodor.calvovan.user.medal.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.event.medal.RefreshMedalWearStatusEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.medal.MedalClassify
import com.welvodor.calvovan.base.bridge.module.medal.MedalUser
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.LogUtils
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.user.medal.R
import app.viewbinding.MedalTabBinding
import com.welvodor.calvovan.user.medal.ui.fragment.MedalWallFragment
import com.welvodor.calvovan.user.medal.viewmodel.MedalViewModel
import dagger.hilt.android.AndroidEntryPoint
import user.medal.wall.MedalWallPagerAdapter
import app.medal.HiltMedalWallActivity
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import app.context.setGradientColors
import app.context.setOnSafeClickListener
import app.context.setTintedDrawableRes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_user_medal/medalWall")
@AndroidEntryPoint
class MedalWallActivity : HiltMedalWallActivity() {

    /**
     * Filled from the "userId" intent extra by ARouter injection in initData; when absent it stays
     * null and is later sent to the view model as an empty string.
     */
    @Autowired
    @JvmField
    var userId: String? = null

    private val mBinding by viewBinding(MedalTabBinding::bind)
    private val viewModel: MedalViewModel by viewModels()

    /**
     * The tab title callback indexes this list by position, so while the mediator is attached it
     * must hold the same classifies, in the same order, as the pager adapter.
     */
    private val mTabList by lazy { mutableListOf<MedalClassify>() }
    /**
     * Built once and reused: bindClassifies detaches and reattaches it on every data load, so each
     * attach picks up the newly set adapter.
     */
    private val tabLayoutMediator by lazy {
        // 新建TabLayoutMediator，绑定ViewPager2
        TabLayoutMediator(
            mBinding.medalTab,
            mBinding.medalViewPager
        ) { tab, position -> tab.text = mTabList[position].name }
    }
    /**
     * Null until a page is first selected; bindClassifies uses it to reselect the same category
     * after a reload.
     */
    private var selectedClassifyId: String? = null

    // 在已经植入 fragment 中，执行自动刷新操作
    private fun refreshCurrentFragment() {
        // Null when no adapter has been set yet, for example before the first data load.
        val currentItemId = getCurrentItemId()
        if (null == currentItemId) {
            LogUtils.log(
                LogTag.BusinessModule.MEDAL,
                "当前Fragment${mBinding.medalViewPager.currentItem} itemId 为空"
            )
            return
        }

        // 利用tag 查找 fragment
        val fragment = supportFragmentManager.findFragmentByTag("f$currentItemId")
        (fragment as? MedalWallFragment)?.autoRefresh()
    }

    private fun getCurrentItemId(): Long? {
        return mBinding.medalViewPager.adapter?.getItemId(mBinding.medalViewPager.currentItem)
    }

    // 记录当前选中的勋章类别
    private val mOnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Also fires from setCurrentItem in bindClassifies, so after a reload this id
                // matches the reselected tab.
                selectedClassifyId = mTabList[position].id
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(EventBusLifecycleObserver())
        mBinding.medalViewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        //并且需要在合适的时机解绑
        mBinding.medalViewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun createAppBarConfig(): BarConfig {
        return ViewStatusBar(
            R.id.user_app_bar,
            false,
            getColor(com.welvodor.calvovan.base.bridge.R.color.common_black_080501),
            this
        )
    }

    override fun getLayoutId() = R.layout.medal_activity_wall

    override fun initData() {
        // Must run before any request, since userId is read by the refresh block and the header
        // label.
        ARouter.getInstance().inject(this)
        setBackArrow()
    }

    override fun initListener() {
        mBinding.layoutHeader.ivBack.setOnSafeClickListener {
            finish()
        }

        // Every refresh reloads the whole home info, header and classifies together.
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            viewModel.getMedalHomeInfo(userId.orEmpty())
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Lets the view model's list status end or update the refresh state of refreshLayout.
        viewModel.observePageListStatus(mBinding.refreshLayout, this)

        // 监听用户信息和勋章类别数据
        viewModel.medalHomeInfo.collectIn(this) {
            // The header is bound first, then the tabs are rebuilt from the classify list.
            bindUserInfo(it.user)
            bindClassifies(it.classify)
        }
    }

    override fun refreshData() {
        // Reloads through refreshLayout rather than calling the view model directly.
        mBinding.refreshLayout.refresh()
    }


    private fun setBackArrow() {
        mBinding.layoutHeader.ivBack.setTintedDrawableRes(
            R.drawable.base_back_arrow,
            R.color.common_white
        )
    }

    private fun bindClassifies(classifies: List<MedalClassify>) {
        //必须重置tabLayoutMediator
        resetTabLayout()
        // A new adapter is set on each emission, built from the new classifies and userId.
        mBinding.medalViewPager.adapter = MedalWallPagerAdapter(
            classifies,
            userId,
            this@MedalWallActivity.supportFragmentManager,
            this@MedalWallActivity.lifecycle
        )
        var selectedIndex = 0
        // Example: if the saved id is now at index 2, the pager reopens on 2; if it is gone or
        // null, indexOfFirst gives -1 and the first tab is used.
        val index =
            classifies.indexOfFirst { medalClassify -> medalClassify.id == selectedClassifyId }
        if (index != -1) {
            selectedIndex = index
        }

        // resetTabLayout has just detached the mediator, so this branch runs on every load,
        // refilling titles before attach reads them.
        if (!tabLayoutMediator.isAttached) {
            mTabList.addAll(classifies)
            tabLayoutMediator.attach()
        }

        // Jumps without animation.
        mBinding.medalViewPager.setCurrentItem(selectedIndex, false)
        //ViewPager2中所有的item
        mBinding.medalViewPager.offscreenPageLimit = classifies.size.coerceAtLeast(1)
    }


    private fun resetTabLayout() {
        // Cleared before detaching so stale titles never outlive the old adapter.
        mTabList.clear()
        if (tabLayoutMediator.isAttached) {
            tabLayoutMediator.detach()
        }
    }

    private fun bindUserInfo(medalUser: MedalUser) {
        // Wording depends on whether userId is the logged-in user.
        mBinding.layoutHeader.tvMine.text =
            if (LoginHelper.isSelf(userId.orEmpty())) "我的勋章：" else "TA的勋章："
        // Three-stop gradient across the label, at its start, middle and end.
        mBinding.layoutHeader.tvMine.setGradientColors(
            intArrayOf(
                Color.parseColor("#FFFFE2"),
                Color.parseColor("#F8DFB3"),
                Color.parseColor("#FEC23D")
            ),
            floatArrayOf(0f, 0.5f, 1f)
        )
        mBinding.layoutHeader.ivAvatar.bindMedalUser(medalUser)
        mBinding.layoutHeader.tvName.text = medalUser.nickName
        mBinding.layoutHeader.tvAmount.text = medalUser.medalCount.toString()
        // defeatTips is placed inside HTML markup and shown in bold white.
        mBinding.layoutHeader.tvTips.text = Html.fromHtml(
            "击败了<font color='#FFFFFF'><strong> ${medalUser.defeatTips} </strong></font>的用户！"
        )
    }

    /**
     * Delivered on the main thread because the handler looks up fragments and touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMedalWareStatus(event: RefreshMedalWearStatusEvent) {
        refreshCurrentFragment()
    }
}
