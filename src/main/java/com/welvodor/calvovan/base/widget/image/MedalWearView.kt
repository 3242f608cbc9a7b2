/*
 * Shows the medal icon a user wears and updates it from RefreshMedalWearStatusEvent on the default
 * EventBus. bindUser stores the id and shows or hides the whole view according to
 * BaseConstant.Switch.ENABLE_MEDAL. The view registers with the bus when attached and unregisters
 * when detached, so events reach it only while it is in a window. Because the subscriber is
 * sticky, the latest sticky event of that type is delivered as soon as it registers. Events for
 * other user ids are ignored; a matching event passes its icon URL to setMedalIconUrl.
 */
package com.welvodor.calvovan.base.widget.image

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvodor.calvovan.base.bridge.event.medal.RefreshMedalWearStatusEvent
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import commonres.R
import app.ui.binding.MedalWearBinding
import app.context.visibleOrGone
import app.ui.util.loadImage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MedalWearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding: MedalWearBinding = if (context is Activity) {
        MedalWearBinding.inflate(context.layoutInflater, this)
    } else {
        MedalWearBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Null until bindUser, and refreshMedalWearStatus compares event ids against whatever value is
     * stored at that moment.
     */
    private var userId: String? = null

    init {
        initView()
    }

    fun initView() {
    }

    fun bindUser(userId: String) {
        if (!BaseConstant.Switch.ENABLE_MEDAL) {
            LogUtils.logWithTag(
                LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，帖子列表不显示已佩戴勋章"
            )
            visibleOrGone(false)
        } else {
            visibleOrGone(true)
        }

        // Stored even when the switch is off, so matching events still update the icon.
        this.userId = userId
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with attach and removal with detach, so a detached view gets no
        // events.
        EventBus.getDefault().register(this)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 刷新勋章佩戴状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshMedalWearStatus(event: RefreshMedalWearStatusEvent) {
        // A sticky event delivered on attach is matched against the id bound at that time, so
        // bindUser should run before the view is attached.
        if (event.userId == userId) {
            setMedalIconUrl(event.medalIconUrl)
        }
    }

    fun setMedalIconUrl(medalIconUrl: String?) {
        // isNullOrEmpty is true for both null and "", and either one hides just the icon, not the
        // whole view.
        if (medalIconUrl.isNullOrEmpty()) {
            binding.ivMedalWear.visibleOrGone(false)
        } else {
            binding.ivMedalWear.visibleOrGone(true)
            // The URL is passed to loadImage together with the base_ic_default_small_medal
            // drawable.
            binding.ivMedalWear.loadImage(medalIconUrl, R.drawable.base_ic_default_small_medal)
        }
    }
}
