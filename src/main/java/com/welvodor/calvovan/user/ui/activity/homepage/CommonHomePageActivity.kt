/*
 * An abstract profile page activity that shows one user's header (name, avatar, coin level,
 * medals, follower, following and post counts) above a tabbed pager of that user's content.
 * Subclasses supply the layout views; the header's child views are looked up lazily inside
 * mHeaderView. initView sizes the header and either builds the pager and tabs or shows a
 * no-network status. onResume asks UserViewModel for community info, and the collector set up in
 * initObserver passes each result to onCommunityInfoLoaded, which fills the header. The more
 * button turns the current header text into share parameters and hands them to the subclass
 * through shareH5.
 */
package com.welvodor.calvovan.user.ui.activity.homepage

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIdReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.CommunityInfo
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.SpanUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.getRootContentView
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.image.AvatarView
import com.welvodor.calvovan.base.widget.image.CoinLevelView
import com.welvodor.calvovan.base.widget.recyclerview.MedalListView
import com.welvodor.calvovan.base.widget.recyclerview.RecyclerEmptyView
import com.welvodor.calvovan.base.widget.status.StatusType
import com.welvodor.calvovan.base.widget.status.StatusView
import com.welvodor.calvovan.user.viewmodel.UserViewModel
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.context.setOnSafeClickListener
import app.context.setTintedDrawableRes
import app.context.setVisibleOrGone
import app.res.style.ColorIds
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import app.toast.ToastHelper
import app.user.res.DrawableIds
import app.user.res.ViewIds
import com.welvodor.calvovan.user.ui.adapter.HomePagePagerAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 功能描述：个人主页
 */
@ExperimentalCoroutinesApi
@FlowPreview
abstract class CommonHomePageActivity : BaseActivity() {

    abstract val mContainerView: CoordinatorLayout

    abstract val mHeaderView: View

    abstract val mStatusLayout: LinearLayout

    abstract val mStatusView: StatusView

    abstract val mAppBarLayout: AppBarLayout

    abstract val mTabLayout: TabLayout

    abstract val mViewPager: ViewPager2

    /**
     * A missing extra becomes an empty string. onResume then skips the request and initView lays
     * the "user does not exist" overlay over the page.
     */
    val userId: String
        get() = intent.getStringExtra("userId") ?: ""

    /**
     * Views are looked up inside mHeaderView on first access. The subclass must return an
     * inflated view before initListener or initView runs.
     */
    private val userIvMore: ImageView by lazy {
        mHeaderView.findViewById(ViewIds.user_iv_more)
    }
    private val userIvBack: ImageView by lazy {
        mHeaderView.findViewById(ViewIds.user_iv_back)
    }
    private val userIvAvatar: AvatarView by lazy {
        mHeaderView.findViewById(ViewIds.user_iv_avatar)
    }

    private val userCoinLevel: CoinLevelView by lazy {
        mHeaderView.findViewById(ViewIds.user_coin_level)
    }

    private val userVMedalDivider: View by lazy {
        mHeaderView.findViewById(ViewIds.user_divider)
    }

    private val userListMedal: MedalListView by lazy {
        mHeaderView.findViewById(ViewIds.user_list_medal)
    }

    val userTvName: TextView by lazy {
        mHeaderView.findViewById(ViewIds.user_tv_name)
    }
    val userTvFans: TextView by lazy {
        mHeaderView.findViewById(ViewIds.user_tv_fans)
    }
    val userTvStar: TextView by lazy {
        mHeaderView.findViewById(ViewIds.user_tv_star)
    }
    private val userTvPost: TextView by lazy {
        mHeaderView.findViewById(ViewIds.user_tv_post)
    }

    /**
     * 获取用户昵称
     */
    val nameText: String
        get() = userTvName.text.toString()

    private val viewModel: UserViewModel by viewModels()

    /**
     * Defaults to 0. initView applies it only when it is below the tab count.
     */
    private val tabPosition: Int by lazy {
        intent.getIntExtra("personTabPosition", 0)
    }

    @CallSuper
    override fun initListener() {
        userCoinLevel.setOnClickCallback {
            CalvoVanStatistics.eventHomePageEnterUserLevel()
        }
        userIvBack.setOnSafeClickListener {
            finish()
        }
        userIvMore.setOnSafeClickListener {
            // A logged-out tap opens the login page and returns before any share data is built.
            if (!LoginHelper.isLogin()) {
                UserJumpUtil.jumpLoginHomePage()
                return@setOnSafeClickListener
            }
            // The description joins whatever the three counters show now, so it carries loaded
            // numbers only after onCommunityInfoLoaded has run.
            val shareParams = ShareH5ParamsGenerate.generateParams(
                type = 7,
                title = userTvName.text.toString(),
                desc = "${userTvFans.text} ${userTvStar.text} ${userTvPost.text}",
                reqData = JaIdReq(userId),
                bitmap = userIvAvatar.avatarBitmap,
            )
            shareH5(shareParams)
        }
        // Tapping the post count feeds the app bar's behavior a non-touch nested pre-scroll of
        // 236dp so the header moves up, then shows the first tab. If the layout params are not
        // CoordinatorLayout params or have no behavior, the tap does nothing.
        userTvPost.setOnSafeClickListener {
            val alc = mAppBarLayout.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = alc?.behavior
            if (behavior != null) {
                behavior.onNestedPreScroll(
                    mContainerView,
                    mAppBarLayout,
                    mViewPager,
                    0,
                    DensityUtils.dpToPx(236f),
                    intArrayOf(0, 0),
                    ViewCompat.TYPE_NON_TOUCH
                )
                if (mViewPager.currentItem != 0) {
                    mViewPager.currentItem = 0
                }
            }
        }
    }

    /**
     * Subclasses carry out the share with the parameters built by the more button.
     */
    abstract fun shareH5(shareH5Entity: ShareH5ParamsGenerate.ShareH5Entity)

    @CallSuper
    override fun initObserver() {
        viewModel.observeLoading(this)
        // Collection is tied to this activity's lifecycle. Every emission, including each refresh
        // from onResume, rebuilds the header.
        viewModel.communityInfo.collectIn(this) {
            onCommunityInfoLoaded(it)
        }
    }

    @CallSuper
    override fun initView() {
        // With medals on, the header is 218dp tall and the divider shows; with medals off, it is
        // 170dp. The cast below throws if the header's parent does not give it margin layout
        // params.
        if (BaseConstant.Switch.ENABLE_MEDAL) {
            userVMedalDivider.setVisibleOrGone(true)
            val mlp = mHeaderView.layoutParams as ViewGroup.MarginLayoutParams
            mlp.height = DensityUtils.dpToPx(218f)
            mHeaderView.layoutParams = mlp
        } else {
            LogUtils.printTag(
                LogTag.BusinessModule.MEDAL,
                "勋章充值模块已关闭，个人主页不显示已激活的勋章列表"
            )
            userVMedalDivider.setVisibleOrGone(false)
            // 拿到 contentView 的 LayoutParams（如果它是某个布局的子View）
            val mlp = mHeaderView.layoutParams as ViewGroup.MarginLayoutParams
            // 修改高度
            mlp.height = DensityUtils.dpToPx(170f)
            mHeaderView.layoutParams = mlp
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        // Connectivity is checked once, here. When offline, no adapter or tabs are set up, so the
        // pager stays empty for the life of this screen.
        if (NetworkUtils.isConnected()) {
            mStatusLayout.setVisibility(View.GONE)
            // This is the companion object, not the pager adapter. Its tab map supplies titles by
            // position in the map's iteration order, and the tab count for the bounds check below.
            val adapter = HomePagePagerAdapter.Companion
            mViewPager.adapter = HomePagePagerAdapter(userId, supportFragmentManager, lifecycle)
            TabLayoutMediator(mTabLayout, mViewPager) { tab, position ->
                tab.setText(adapter.getTabMap().values.elementAt(position))
            }.attach()
            // Every page selection, including the initial one and programmatic ones, reaches
            // onReportTabEvent.
            mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    onReportTabEvent()
                }
            })
            // 设置离屏缓存页面数
            mViewPager.offscreenPageLimit = (mViewPager.adapter?.itemCount ?: 1).coerceAtLeast(1)
            userIvMore.setTintedDrawableRes(DrawableIds.user_ic_more,ColorIds.common_white)
            if(userId.isEmpty()) {
                // Posted so the back button is laid out before it is measured. Its window y plus
                // its height gives the empty view's top margin. For example, a y of 80 and a
                // height of 40 place the overlay at 120px, just below the title bar.
                mContainerView.post {
                    val emptyView = RecyclerEmptyView(this@CommonHomePageActivity)
                    emptyView.setEmptyViewType(0)
                    emptyView.setBackgroundColor(ColorUtils.getColor(ColorIds.common_white))
                    val mlp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    val location = IntArray(2)
                    userIvBack.getLocationInWindow(location)
                    LogUtils.i("标题栏底部：${location[1] + userIvBack.height}")
                    mlp.topMargin = location[1] + userIvBack.height
                    emptyView.layoutParams = mlp
                    // If the root content view is null, no overlay is added, but the toast still
                    // shows.
                    getRootContentView()?.addView(emptyView)
                    ToastHelper.showPlainFormattedText("该用户不存在")
                }
            }
            // An out-of-range request is ignored. For example, with 3 tabs a position of 5 leaves
            // the pager on tab 0.
            if (tabPosition < adapter.getTabMap().keys.size) {
                mViewPager.currentItem = tabPosition
            }
        } else {
            // When offline, the status layout shows the no-network state with its retry button
            // hidden.
            mStatusLayout.setVisibility(View.VISIBLE)
            // 没网
            mStatusView.setStatus(StatusType.STATUS_NO_NET)
            mStatusView.hideErrorButton()
        }

    }

    /** The tab the pager shows. */
    fun getCurrentTabIndex(): Int = mViewPager.currentItem

    /** Runs when the user picks a tab; the own home page reports which list was looked at. */
    open fun onReportTabEvent() {}

    @CallSuper
    open fun onCommunityInfoLoaded(info: CommunityInfo) {
        userTvName.text = info.userName
        // 绑定头像
        userIvAvatar.bindCommunityInfo(info, mAppBarLayout)
        userCoinLevel.setCoinLevel(info.coinLevel)

        // Each counter shows the number at 16 and its label at 12, both sized through SpanUtils'
        // setFontSize with its second argument true. For example, 12 fans shows as "12 粉丝".
        SpanUtils.with(userTvFans).append("${info.fansAmount}").setFontSize(16, true)
            .append(" ")
            .append("粉丝").setFontSize(12, true).create()
        SpanUtils.with(userTvStar).append("${info.starAmount}").setFontSize(16, true)
            .append(" ")
            .append("关注").setFontSize(12, true).create()
        SpanUtils.with(userTvPost).append("${info.postAmount}").setFontSize(16, true)
            .append(" ")
            .append("帖子").setFontSize(12, true).create()
        // Only the icon URLs reach the medal list. An empty medal list passes an empty list.
        userListMedal.setMedalList(info.medalList.map { medal -> medal.iconUrl })
        // The header content may have changed size, so a new layout is requested. The height
        // logged next is from the previous measure pass, because the requested layout has not run
        // yet.
        mAppBarLayout.requestLayout()
        LogUtils.print("高度：${mAppBarLayout.measuredHeight}")
    }

    /**
     * The request runs on every resume, so coming back to the page refreshes the header. The coin
     * level and medal views are bound even when the id is empty.
     */
    override fun onResume() {
        super.onResume()
        userCoinLevel.setUserId(userId)
        userListMedal.bindUser(userId)
        if (userId.isNotEmpty()) {
            viewModel.requestCommunityInfo(userId)
        }
    }

    /**
     * The status bar is tied to the status layout when offline and to the app bar otherwise,
     * matching the view that initView makes visible in each case.
     */
    override fun getStatusBarConfig(): BarConfig {
        if (!NetworkUtils.isConnected()) {
            return ViewStatusBar(
                ViewIds.llStatus,
                false,
                getColor(ColorIds.common_white),
                this
            )
        }
        return ViewStatusBar(
            ViewIds.user_app_bar,
            false,
            getColor(ColorIds.common_white),
            this
        )
    }
}
