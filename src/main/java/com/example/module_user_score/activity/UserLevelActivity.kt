/*
 * Shows the user's growth levels in a swipeable pager above a short growth-task list, and pops a
 * level-update dialog. Every refresh runs the request block set in initListener, which asks the
 * view model for the level home info and the first task page. The collected flows then bind the
 * pager and task adapter. Each home-info emission also asks for level-update info for the
 * logged-in user. Page swipes go through a listener added in onCreate and removed in onDestroy,
 * which swaps the top shadow image by level style.
 */
package com.example.module_user_score.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.level.ui.LevelPagerAdapter
import app.level.ui.UserTaskAdapter
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_user_score.R
import calvovan.level.binding.LevelTaskBinding
import com.example.module_user_score.dialog.LevelUpdateDialog
import com.example.module_user_score.vm.UserLevelViewModel
import com.welvodor.calvovan.base.bridge.event.CheckInEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.level.UserLevel
import com.welvodor.calvovan.base.bridge.module.level.UserLevelHomeInfo
import com.welvodor.calvovan.base.bridge.module.level.UserLevelRights
import com.welvodor.calvovan.base.bridge.post.entity.UserTaskEntity
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import dagger.hilt.android.AndroidEntryPoint
import app.base.binding.BaseDialogFragment
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import app.userlevel.UserLevelStyles
import app.viewbinding3.viewBinding

/**
 * 用户等级页面
 */
@AndroidEntryPoint
@Route(path = "/module_user_score/userLevel")
@FlowPreview
@ExperimentalCoroutinesApi
class UserLevelActivity : BaseActivity() {
    private val mBinding by viewBinding(LevelTaskBinding::bind)
    private val viewModel: UserLevelViewModel by viewModels()
    private val mTaskAdapter by lazy { UserTaskAdapter() }
    /**
     * Kept in a field so the instance removed in onDestroy is the same one added in onCreate.
     */
    private val mOnPageChangeListener by lazy { PageChangeListener(this) }

    override fun getLayoutId(): Int = R.layout.level_activity_home

    override fun getToolbarConfig(): BarConfig {
        return ViewStatusBar(
            R.id.toolbar,
            false,
            ColorUtils.getColor(com.welvodor.calvovan.base.bridge.R.color.common_color_272837),
            this
        )
    }

    override fun initListener() {
        mBinding.toolbar.setRightClickListener {
            CalvoVanStatistics.eventUserLevelEnterRule()//成长值详情页手册
            UserJumpUtil.jumpLevelRuleH5()
        }
        // Both loads rerun on every refresh, whether it comes from onResume or a check-in event.
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            viewModel.loadUserLevelHomeInfo()
            // Only the first 5 tasks are shown here; the full list opens from llAllTask.
            viewModel.loadGrowthTaskList(1, 5)
        }
        mBinding.llAllTask.setOnSafeClickListener {
            CalvoVanStatistics.eventUserLevelEnterAllTask()//进入成长值详情页任务入口
            CommunityJumpUtil.jumpAllUserTaskActivity()
        }
    }

    override fun initObserver() {
        // The refresh layout's page-list status is driven by the view model, so the refresh
        // spinner ends when loads report back.
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.run {
            getUserLevelHomeInfoState().collectIn(this@UserLevelActivity) {
                // Requested before binding on every home-info emission, so each refresh checks
                // again for a level update.
                viewModel.loadLevelUpdateInfo(LoginHelper.getUserId())
                bindLevelInfo(it)
            }
            getTaskPageState().collectIn(this@UserLevelActivity) {
                setTaskList(it.list)
            }
            getSignInCountState().collectIn(this@UserLevelActivity) {
                // The emitted Int is used both as the dialog's level and to look up that level's
                // rights, which may be null.
                val dialog: BaseDialogFragment = LevelUpdateDialog(it, findRightsForLevel(it))
                dialog.showSafely(supportFragmentManager)
            }
        }
    }

    override fun initRecyclerView() {
        mBinding.rvTask.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@UserLevelActivity)
            adapter = mTaskAdapter
        }
    }

    /**
     * The all-task entry, task list and task header always share one visibility.
     */
    private fun setTaskViewsVisible(visible: Boolean) {
        mBinding.run {
            llAllTask.setVisibleOrGone(visible)
            rvTask.setVisibleOrGone(visible)
            tvTask.setVisibleOrGone(visible)
        }
    }

    /**
     * An empty level list only logs and returns, leaving the pager and task views as they were.
     */
    private fun bindLevelInfo(info: UserLevelHomeInfo) {
        if (info.levelList.isEmpty()) {
            LogUtils.log(LogTag.BusinessModule.USER_LEVEL, "用户等级列表为空")
            return
        }
        mBinding.run {
            viewPager.pageMargin = DensityUtils.dpToPx(12f)
            viewPager.adapter = LevelPagerAdapter(info.curGrowthValue, info.levelList)
            // curLevelIndex must be a valid index into levelList; with five levels and index 2,
            // the third page is shown and its level is passed to onLevelSelected.
            viewPager.currentItem = info.curLevelIndex
            viewPager.requestLayout()
            // After the early return the list is non-empty, so this always shows the task views.
            setTaskViewsVisible(info.levelList.isNotEmpty())
            onLevelSelected(info.levelList[info.curLevelIndex])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager listener is attached here, before any adapter exists; page callbacks then wait
        // for bindLevelInfo to set one.
        lifecycle.addObserver(EventBusLifecycleObserver())
        mBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager.removeOnPageChangeListener(mOnPageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // Reloads level info and tasks each time the page returns to the foreground, such as after
        // the rule page or the full task list.
        mBinding.refreshLayout.refresh()
    }

    /**
     * Treats updateLevel as one-based: level 3 reads the adapter entry at index 2. The result is
     * null when no LevelPagerAdapter is set.
     */
    private fun findRightsForLevel(updateLevel: Int): List<UserLevelRights>? {
        val level = getPagerAdapter()?.getLevel(updateLevel - 1)
        return level?.rightsList
    }

    /**
     * The safe cast yields null until bindLevelInfo has installed a LevelPagerAdapter.
     */
    private fun getPagerAdapter(): LevelPagerAdapter? {
        return mBinding.viewPager.adapter as? LevelPagerAdapter
    }

    /**
     * Runs on the main thread so the refresh can touch views; a check-in reloads level and task
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkInEvent(event: CheckInEvent) {
        mBinding.refreshLayout.refresh()
    }

    private fun setTaskList(list: List<UserTaskEntity>) {
        mTaskAdapter.setList(list)
    }

    /**
     * Being nested, it can reach the activity's private binding and methods through the held
     * reference.
     */
    private class PageChangeListener(private val activity: UserLevelActivity) : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // Nothing changes when there is no adapter or no level at the position.
            val level = activity.getPagerAdapter()?.getLevel(position)
            if (level != null) {
                // Levels with no entry in stylesByLevel use the default style's shadow image.
                val style = UserLevelStyles.stylesByLevel[level.level] ?: UserLevelStyles.defaultStyle
                activity.mBinding.ivTopShadow.setImageResource(style.shadowTop)
                activity.onLevelSelected(level)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    private fun onLevelSelected(level: UserLevel) {
    }
}
