/*
 * Renders the user's profile tab and sends taps on its entries to other screens. It first paints
 * from LoginHelper's cached user in initData. Each onResume then asks UserViewModel for the
 * message count, the feedback flag, the user info and, for the customer role, the order counts.
 * The collectors in initObserver write each result into the views. GlobalConfigViewModel's config
 * flow fills shareUrl, which both the share entry's visibility and its click handler read. Two
 * EventBus subscribers, for check-in and task info, update the page on the main thread.
 */
package com.welvodor.calvovan.user.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toolbar

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq
import com.welvodor.calvovan.base.bridge.event.CheckInEvent
import com.welvodor.calvovan.base.bridge.event.RefreshCompleteTaskInfoEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.bridge.utils.FavoriteJumpUtil
import com.welvodor.calvovan.base.bridge.utils.MedalJumpUtil
import com.welvodor.calvovan.base.bridge.utils.MessageJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.AppUtils
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.utils.LogUtils
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskGhostFragment
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView
import com.welvodor.calvovan.common.viewmodel.GlobalConfigViewModel
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil
import com.welvodor.calvovan.user.R
import app.binding2.UserProfileBinding
import com.welvodor.calvovan.user.viewmodel.UserViewModel

import dagger.hilt.android.AndroidEntryPoint

import user.fragment.hilt.HiltUserFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import res.R as BaseR

import app.services.ServiceRouter

import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

@AndroidEntryPoint
@Route(path = "/module_user/personal")
@FlowPreview
@ExperimentalCoroutinesApi
class UserFragment : HiltUserFragment() {

    /**
     * Binds to requireView(), so it can only be read once the fragment's view exists; reading it
     * earlier makes requireView throw IllegalStateException.
     */
    private val mBinding: UserProfileBinding by viewBinding { fragment ->
        UserProfileBinding.bind(fragment.requireView())
    }
    /**
     * Looked up inside the toolbar on first use and then cached by lazy, so later reads skip the
     * findViewById search.
     */
    private val mTvMsgCount: MessageRedDotView by lazy {
        mBinding.toolbar.findViewById(R.id.user_tv_msg_amount)
    }
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and are not
     * shared with the host activity.
     */
    private val userViewModel: UserViewModel by viewModels()
    private val globalConfigViewModel: GlobalConfigViewModel by viewModels()
    /**
     * Holds the latest configFlow value; it stays null until the first emission, and the share
     * click passes it on as is.
     */
    private var shareUrl: String? = null

    override fun getLayoutId() = R.layout.user_fragment

    /**
     * Puts an extra layout at the end of the toolbar. The customer service icon is looked up only
     * after addView, so that views from the added layout can be found through the toolbar.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        val actionBar = mBinding.toolbar

        // 添加额外布局
        val additionView = LayoutInflateUtil.inflate(R.layout.user_title_addition_layout)
        // Toolbar.LayoutParams with Gravity.END places the added layout at the trailing edge,
        // after the title, at its own wrapped size.
        val addition = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addition.gravity = Gravity.END
        additionView.layoutParams = addition
        actionBar.addView(additionView)
        // Loads the drawable as an animated GIF; Glide.with(this) ties the request to this
        // fragment's lifecycle.
        Glide.with(this).asGif().load(BaseR.drawable.base_ic_customer_service)
            .into(actionBar.findViewById<ImageView>(R.id.user_iv_customer_service))
    }

    /**
     * The login branch only sets the layout, so with a null userInfo the sections still show but
     * the texts and counts keep their earlier values. For the customer role, the check-in row is
     * fixed at 66dp and the service-order block stays visible. For any other role, the row wraps
     * its content and the block set visible a few lines above is hidden again.
     */
    private fun refreshUserInfo(userInfo: UserInfo?) {
        if (LoginHelper.isLogin()) {
            setVisibleOrGone(mBinding.llCheckIn, true)
            setVisibleOrGone(mBinding.llCommunity, true)
            setVisibleOrGone(mBinding.clServiceOrder, true)
            setVisibleOrGone(mBinding.coinLevel, true)
            setVisibleOrGone(mBinding.medalLevel, true)
            if (LoginHelper.isCustomerRole()) {
                val params = mBinding.llCheckIn.layoutParams
                params.height = DensityUtils.dp2px(66f)
                mBinding.llCheckIn.layoutParams = params
                mBinding.llCheckIn.setBackgroundResource(R.drawable.user_check_in_bg)
                setVisibleOrGone(mBinding.clServiceOrder, true)
            } else {
                val params = mBinding.llCheckIn.layoutParams
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                mBinding.llCheckIn.layoutParams = params
                mBinding.llCheckIn.setBackgroundResource(R.drawable.user_check_in2_bg)
                setVisibleOrGone(mBinding.clServiceOrder, false)
            }
            userInfo?.let {
                setVisibleOrGone(mBinding.itr, it.itrEnabled)
                setVisibleOrGone(mBinding.dividerItr, it.itrEnabled)
                mBinding.tvCheckInDays.text = it.continualSignTips
                // Sets the label, clickability and colour from isSign, so a user who has signed
                // cannot tap check-in again.
                setCheckInState(it.isSign)
                mBinding.nickName.text = it.nickName
                mBinding.avatar.bindUserInfo(it)
                mBinding.fans.text = it.fansAmount.toString()
                mBinding.star.text = it.starAmount.toString()
                mBinding.post.text = it.postAmount.toString()
                mBinding.coinLevel.setUserId(it.userId)
                mBinding.coinLevel.setCoinLevel(it.coinLevel)
                mBinding.medalLevel.setUserId(it.userId)
                mBinding.medalLevel.setMedalCount(it.medalAmount)
            }
        } else {
            showLoggedOutState()
        }
    }

    /**
     * Hides every logged-in section, clears the avatar, turns the nickname into a login prompt and
     * sets the message badge to 0. The fan, star and post texts are left unchanged.
     */
    private fun showLoggedOutState() {
        mBinding.avatar.clearAvatar()
        setVisibleOrGone(mBinding.llCheckIn, false)
        setVisibleOrGone(mBinding.llCommunity, false)
        setVisibleOrGone(mBinding.clServiceOrder, false)
        setVisibleOrGone(mBinding.coinLevel, false)
        setVisibleOrGone(mBinding.medalLevel, false)
        mBinding.nickName.text = "点击登录/注册"
        mTvMsgCount.setMessageCount(0)
    }

    /**
     * true gives "已签到", not clickable, light text; false gives "签到", clickable, blue text.
     */
    private fun setCheckInState(check: Boolean) {
        mBinding.tvCheckIn.text = if (check) "已签到" else "签到"
        mBinding.tvCheckIn.isClickable = !check
        mBinding.tvCheckIn.setTextColor(
            if (check) ColorUtils.getColor(BaseR.color.common_text_light)
            else ColorUtils.getColor(BaseR.color.common_blue)
        )
    }

    /**
     * Runs on every resume, so coming back from another screen re-fetches the data and the
     * collectors repaint. Order counts are fetched only for the customer role, which is also the
     * only role that shows the service-order block.
     */
    override fun onResume() {
        super.onResume()
        if (LoginHelper.isLogin()) {
            // 用户已登录 - 拉取用户信息
            userViewModel.requestMessageTotalCount()
            userViewModel.requestFeedbackMessage()
            userViewModel.requestUserInfo()
            if (LoginHelper.isCustomerRole()) {
                userViewModel.requestCustomerOrderCount()
            }
        } else {
            showLoggedOutState()
        }
        
        // 检查勋章功能开关，决定是否显示勋章入口
        if (!BaseConstant.Switch.ENABLE_MEDAL) {
            LogUtils.logWithTag(LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，我的页面不显示勋章入口")
            setVisibleOrGone(mBinding.medal, false)
        } else {
            setVisibleOrGone(mBinding.medal, true)
        }
        // The fetched config reaches the page through configFlow, whose collector shows or hides
        // the share entry.
        globalConfigViewModel.prefetchRenRenXiuConfig()
        if (LoginHelper.isLogin()) {
            // The newer-task dialog fragment goes on the parent fragment manager and only for a
            // logged-in user.
            NewerTaskGhostFragment.show(parentFragmentManager)
        }
    }

    /**
     * ImmersionBar.setTitleBar adjusts the toolbar so it sits below the status bar. The observer
     * is added to the fragment's lifecycle, not the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置toolbar
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        // 添加 EventBus 生命周期观察者
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    /**
     * isFloatShow decides whether the newer-task entry shows. dialogContent is kept in the view's
     * tag for its click handler and is also passed to LoginHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCompleteTaskInfoEvent(event: RefreshCompleteTaskInfoEvent) {
        setVisibleOrGone(mBinding.newerTask, event.taskInfo.isFloatShow)
        mBinding.newerTask.tag = event.taskInfo.dialogContent
        LoginHelper.setCanDoNewerTask(event.taskInfo.isFloatShow, event.taskInfo.dialogContent)
    }

    /**
     * Most entries use setOnSafeClickListener; the debug item alone uses a plain
     * setOnClickListener.
     */
    override fun initListener() {
        mBinding.toolbar.findViewById<View>(R.id.user_iv_customer_service).setOnSafeClickListener {
            CommonJumpUtil.jumpCustomerServiceH5Activity()
            // 客户咨询（打开在线客服）
            CalvoVanStatistics.eventCustomerServeService("我的")
        }
        // 消息
        mBinding.toolbar.findViewById<View>(R.id.user_iv_notification).setOnSafeClickListener {
            MessageJumpUtil.jumpMessageListActivity()
        }
        // 设置
        mBinding.toolbar.findViewById<View>(R.id.user_iv_setting).setOnSafeClickListener {
            UserJumpUtil.jumpSettingActivity()
            // 我的导航-设置
            CalvoVanStatistics.eventMyNavigationSetting()
        }
        //签到
        mBinding.tvCheckIn.setOnSafeClickListener {
            // The task service lookup can return null, and then the tap does nothing.
            ServiceRouter.getUserTaskService()?.showTaskList(parentFragmentManager)
        }
        //个人信息
        mBinding.avatar.setOnSafeClickListener {
            UserJumpUtil.jumpUserInfoActivity()
            // 埋点
            // 我的导航-个人信息
            CalvoVanStatistics.eventMyNavigationUserInfo()
        }
        //社区页面
        mBinding.communityPage.setOnSafeClickListener {
            // The community page entry and the post-count group open the same community home page
            // for the current user id.
            CommunityJumpUtil.jumpHomePageActivity(LoginHelper.getUserId())
        }
        //我的粉丝
        mBinding.fansGroup.setOnSafeClickListener {
            UserJumpUtil.jumpMyFansActivity(LoginHelper.getUserId())
        }
        //我的关注
        mBinding.starGroup.setOnSafeClickListener {
            UserJumpUtil.jumpMyStarsActivity(LoginHelper.getUserId())
        }
        //我的帖子
        mBinding.postGroup.setOnSafeClickListener {
            CommunityJumpUtil.jumpHomePageActivity(LoginHelper.getUserId())
        }
        //点击头像
        mBinding.nickName.setOnSafeClickListener {
            // Forwards the tap to the avatar, so the nickname shares its navigation and its
            // statistics event.
            mBinding.avatar.performClick()
        }
        // 仅仅Debug显示，用于调试工具
        if (AppUtils.isDebug()) {
            mBinding.debugItem.visibility = View.VISIBLE
            mBinding.debugItem.setOnClickListener {
                UserJumpUtil.jumpDebugActivity()
            }
        } else {
            mBinding.debugItem.visibility = View.GONE
        }
        // 购物车、仓库
        mBinding.shoppingCart.setOnSafeClickListener {
            UserJumpUtil.jumpShoppingCartActivity()
            CalvoVanStatistics.eventMyNavigationShopCart()// 购物车
        }
        mBinding.warehouse.setOnSafeClickListener {
            UserJumpUtil.jumpWarehouseActivity()
            CalvoVanStatistics.eventMyNavigationWarehouse()// 仓库
        }
        // Only records a statistics event; this code starts no navigation here.
        mBinding.coinLevel.setOnClickCallback {
            CalvoVanStatistics.eventEnterUserLevel()
        }
        mBinding.coin.setOnSafeClickListener {
            CommunityJumpUtil.jumpUserScoreActivity()
            // The coin screen opens whether or not the user is logged in, but the statistics event
            // is sent only when logged in.
            if (LoginHelper.isLogin()) {
                CalvoVanStatistics.eventEnterUserCoin()
            }
        }
        // 勋章等级
        mBinding.medalLevel.setOnClickCallback {
            // 勋章等级
            CalvoVanStatistics.eventEnterUserMedal()
        }
        mBinding.medal.setOnSafeClickListener {
            CalvoVanStatistics.eventMineEnterUserMedal()
            MedalJumpUtil.jumpMyMedalWallActivity(LoginHelper.getUserId())
        }
        mBinding.shareApp.setOnSafeClickListener {
            // shareUrl may still be null if configFlow has not emitted, and it is passed on
            // unchanged.
            CommonJumpUtil.jumpRenRenXiuH5Activity("", shareUrl)
        }
        // 我的导航
        mBinding.favorite.setOnSafeClickListener {
            FavoriteJumpUtil.jumpFavoriteActivity()
        }

        mBinding.presalesAdvice.setOnSafeClickListener {
            CommonJumpUtil.jumpSalesConsultationH5Activity()
        }

        mBinding.docFeedback.setOnSafeClickListener {
            CommonJumpUtil.jumpMyFeedbackActivity()
        }

        mBinding.feedback.setOnSafeClickListener {
            CommonJumpUtil.jumpTencentBuglyWebViewActivity()
            CalvoVanStatistics.eventMyNavigationFeedback()//意见反馈
        }
        // 全部服务
        mBinding.tvAllServers.setOnSafeClickListener {
            // The index picks the service tab: 0 all (also used for the arrow), 1 publish, 2
            // delivery, 3 acceptance, 4 review. These match the four badges filled in by the
            // customerOrderCount collector.
            UserJumpUtil.jumpMyServiceActivity(0)
        }
        // 全部服务
        mBinding.ivArrow.setOnSafeClickListener {
            UserJumpUtil.jumpMyServiceActivity(0)
        }
        // 发布
        mBinding.flPublishServers.setOnSafeClickListener {
            UserJumpUtil.jumpMyServiceActivity(1)
        }
        // 待收货
        mBinding.flDeliveryServers.setOnSafeClickListener {
            UserJumpUtil.jumpMyServiceActivity(2)
        }
        // 待验收
        mBinding.flAcceptanceServers.setOnSafeClickListener {
            UserJumpUtil.jumpMyServiceActivity(3)
        }
        // 待评价
        mBinding.flReviewServers.setOnSafeClickListener {
            UserJumpUtil.jumpMyServiceActivity(4)
        }
        // 新手任务
        mBinding.newerTask.setOnSafeClickListener {
            // The tag was set by refreshCompleteTaskInfoEvent. as? String gives null if no tag was
            // stored or it is not a String.
            UserJumpUtil.jumpCompleteUserInfoActivity(mBinding.newerTask.getTag() as? String)

        }
        mBinding.itr.setOnSafeClickListener {
            // Reads itrUrl from LoginHelper's cache, which the userInfo collector refreshes after
            // each fetch; a null user passes a null URL.
            val userInfo = LoginHelper.getUserInfo()
            CommonJumpUtil.jumpWebViewActivity(
                "", userInfo?.itrUrl
            )
        }
    }

    /**
     * Each flow is collected with this fragment as the lifecycle owner.
     */
    override fun initObserver() {
        userViewModel.messageTotalCount.collectIn(this) {
            mTvMsgCount.setMessageCount(it)
        }

        userViewModel.userInfo.collectIn(this) {
            // The views are repainted before the cache is updated. A null emission still runs
            // refreshUserInfo but leaves the cached user as it was.
            refreshUserInfo(it)
            it?.let {
                LoginHelper.updateUserInfo(it)
            }
            // Runs on every userInfo emission, null ones included, and sends the brand, model,
            // system version and Android ID fields.
            StatisticsJavaUtil.collectInfo(
                CollectInfoReq.toReqList(
                    CollectInfoReq.BRAND,
                    CollectInfoReq.MODEL,
                    CollectInfoReq.SYSTEM_VERSION, CollectInfoReq.ANDROID_ID
                )
            )
        }
        // Each of the four counts goes into its matching service-tab badge.
        userViewModel.customerOrderCount.collectIn(this) {
            mBinding.tvPublishAmount.setMessageCount(it.publishAmount)
            mBinding.tvDeliveryAmount.setMessageCount(it.deliveryAmount)
            mBinding.tvAcceptanceAmount.setMessageCount(it.acceptanceAmount)
            mBinding.tvReviewAmount.setMessageCount(it.reviewAmount)
        }
        userViewModel.hasFeedbackMessage.collectIn(this) {
            mBinding.docFeedback.setRedDotVisible(it)
        }
        // A null or empty value hides both the share entry and the feedback divider; any other
        // value shows both.
        globalConfigViewModel.configFlow.collectIn(this) {
            shareUrl = it
            setVisibleOrGone(mBinding.shareApp, !shareUrl.isNullOrEmpty())
            setVisibleOrGone(mBinding.dividerFeedback, !shareUrl.isNullOrEmpty())
        }
    }

    /**
     * After a check-in, the user info is fetched again so that isSign and continualSignTips reach
     * setCheckInState through the userInfo collector.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkInEvent(event: CheckInEvent) {
        userViewModel.requestUserInfo()
    }

    /**
     * Paints the cached user before any request returns; when logged out, refreshUserInfo shows
     * the logged-out state instead.
     */
    override fun initData() {
        refreshUserInfo(LoginHelper.getUserInfo())
    }
}
