/*
 * Shows a single switch that mirrors whether system notifications are enabled for the app. Tapping
 * the switch does not change push itself; it opens the system notification settings. On every
 * onResume, including the return from those settings, the activity reads the system state, sets
 * the switch to match and calls the push service to suit.
 */
package com.welvodor.calvovan.user.ui.activity.setting

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.utils.NotificationUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.binding2.NotificationSwitchBinding
import app.res.style.ColorIds
import app.services.ServiceRouter
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.user.res.LayoutIds
import app.viewbinding3.viewBinding

/**
 * 通知设置页面
 *
 */
@Route(path = "/module_user/personal/setting/notification")
class NotificationSettingActivity : BaseActivity() {
    private val mBinding: NotificationSwitchBinding by viewBinding(NotificationSwitchBinding::bind)

    override fun createBarConfig(): BarConfig =
        ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)

    override fun getLayoutId(): Int {
        return LayoutIds.user_notification_setting_activity
    }

    override fun initViews() {
        mBinding.notificationSwitch.setOnClickListener { onOpenSettingsClick(it) }
    }

    private fun enablePush() {
        mBinding.notificationSwitch.isChecked = true
        // The safe call skips the push step when ServiceRouter returns no push service, but the
        // switch is still updated.
        ServiceRouter.getPushService()?.resumePush()
    }

    private fun disablePush() {
        mBinding.notificationSwitch.isChecked = false
        ServiceRouter.getPushService()?.registerPush()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, a change made in system settings shows on the switch
        // as soon as the user comes back.
        if (NotificationUtils.isNotificationEnabled()) {
            enablePush()
        } else disablePush()
    }

    fun onOpenSettingsClick(view: View) {
        NotificationUtils.openNotificationSettings(this)
    }

}
