/*
 * Shows a user's avatar with a star badge on a short-video item: tapping the avatar opens the
 * user's home page, and tapping the badge sends a star request. setVideoBean supplies the user and
 * the first badge state. onAttachedToWindow registers with EventBus, gets a StarViewModel from the
 * view tree and watches the host lifecycle. A star result updates the badge and, while the host is
 * resumed, is posted as a sticky RefreshStarStatusEvent, so every attached avatar for that userId
 * shows the same state. Detaching removes the observer and the EventBus registration.
 */
package com.welvodor.calvovan.external.tiktok.widget.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.ui.util.ImageLoader
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.event.post.RefreshStarStatusEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.StarResult
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.viewmodel.StarViewModel
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tiktok2.TikTokAvatarBinding

class TikTokAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use, in observeLoading or when a star result is observed, so a host that
     * is not a BaseActivity throws only then and not at construction.
     */
    private val mActivity by lazy {
        findActivity() as? BaseActivity
            ?: throw Exception("the Activity must extends BaseActivity")
    }

    /**
     * Stays null if no ViewModelStoreOwner is found or ViewModelProvider throws; a logged-in star
     * tap then does nothing.
     */
    private var starViewModel: StarViewModel? = null
    private val mBinding  = if (context is Activity) TikTokAvatarBinding.inflate(context.layoutInflater, this)
    else  TikTokAvatarBinding.inflate(LayoutInflater.from(context), this)

    private var bean: TiktokBean? = null
    /**
     * Gates broadcasting of star results; it starts true and mVisibleObserver sets it on resume
     * and clears it on pause.
     */
    private var shouldNotify = true


    init {
        bindClickListeners()
    }


    private fun bindClickListeners() {
        mBinding.userAvatar.setOnSafeClickListener { onAvatarClick(it) }
        mBinding.addStarIcon.setOnSafeClickListener { onStarIconClick(it) }
    }

    private fun initObserver(lifecycleOwner: LifecycleOwner) {
       starViewModel?.observeLoading(mActivity)
    }

    /**
     * Status 1 shows the add badge and any other value hides it; for example, a result of 0 hides
     * it.
     */
    private fun setStarStatus(starStatus: Int) {
        when (starStatus) {
            1 -> mBinding.addStarIcon.setVisibleOrGone(true)
            else -> mBinding.addStarIcon.setVisibleOrGone(false)
        }
    }


    private fun onAvatarClick(view: View) {
        CommunityJumpUtil.jumpHomePageActivity(bean?.userId)
    }

    private fun onStarIconClick(view: View) {
        handleStarClick()
    }

    /**
     * checkUserId only shows a warning; a null userId still skips the rest, because apply runs
     * only on a non-null value. Users who are not logged in are sent to login instead.
     */
    private fun handleStarClick() {
        checkUserId()
        bean?.userId?.apply {
            if (LoginHelper.isLogin()) {
                starViewModel?.starUser(this)
                    ?.observe(mActivity) { result: StarResult ->
                        updateStarStatus(result.starStatus)
                    }
            } else {
                UserJumpUtil.jumpLoginHomePage()
            }
        }
    }

    private fun checkUserId() {
        if (bean?.userId == null) {
            ToastHelper.showText("${bean?.nickName ?: null}的userId不能为空")
        }
    }

    /**
     * Updates this badge first, then posts the sticky event so other avatars for the same user
     * match; while the host is paused, only this view changes.
     */
    private fun updateStarStatus(starStatus: Int) {
        setStarStatus(starStatus)
        if (shouldNotify) {
            EventBus.getDefault().postSticky(RefreshStarStatusEvent(bean?.userId, starStatus))
            LogUtils.i("通知用户为：${bean?.nickName}-${bean?.userId}的关注状态改变：$starStatus")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        // ViewModelProvider returns the instance held by the nearest store owner, so avatars under
        // one owner share a StarViewModel. The lifecycle observer is added only when a store owner
        // exists.
        findViewTreeViewModelStoreOwner()?.run {
            try {
                starViewModel = ViewModelProvider(this).get(StarViewModel::class.java)
            } catch (e: Exception) {
                LogUtils.d(
                    LogTag.ComponentView.TIKTOK_AVATAR,
                    "${e.message}, parent is $parent, activity is ${this@TikTokAvatarView.findActivity()}"
                )
            }
            findViewTreeLifecycleOwner()?.run {
                lifecycle.addObserver(mVisibleObserver)
                initObserver(this)
            }
        }
    }

    // Star changes are only broadcast while the host is resumed
    private val mVisibleObserver = object : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            shouldNotify = true
        }

        override fun onPause(owner: LifecycleOwner) {
            shouldNotify = false
            LogUtils.i("用户为：${bean?.nickName}-${bean?.userId}的关注按钮不可见")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(mVisibleObserver)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the subscription is sticky, registering in onAttachedToWindow also delivers the last
     * posted event. Only events whose userId equals the current bean's userId change the badge.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshStarStatus(event: RefreshStarStatusEvent) {
        if (event.userId == bean?.userId) {
            setStarStatus(event.starStatus)
        }
    }

    /**
     * The badge is always hidden for the logged-in user's own account; for anyone else it shows
     * only while isFocus is false.
     */
    fun setVideoBean(item: TiktokBean) {
        bean = item
        item.apply {
            ImageLoader.loadAvatar(mBinding.userAvatar, avatar)
            if (userId == LoginHelper.getUserId()) {
                mBinding.addStarIcon.setVisibleOrGone(false)
            } else {
                mBinding.addStarIcon.setVisibleOrGone(!isFocus)
            }
        }
    }

}
