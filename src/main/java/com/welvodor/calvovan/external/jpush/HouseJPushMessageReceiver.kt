/*
 * Receives JPush SDK callbacks and turns them into app actions. Custom messages and registration
 * are re-sent as local broadcasts with fixed actions. A tapped notification is routed by the
 * zshc_url in its JSON extras: a cold start goes through SplashActivity, and a running app goes
 * through BannerJumper. A missing URL or a failed launch falls back to the main screen. Alias, tag
 * and mobile-number results go to PushCallbackHelper before the base class, and the remaining
 * callbacks mostly just log.
 */
package com.welvodor.calvovan.external.jpush

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

import com.welvodor.calvovan.base.bridge.utils.MainJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.AppUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter

import app.push.PushCallbackHelper
import app.ui.util.BannerJumper

class HouseJPushMessageReceiver : JPushMessageService() {
    /**
     * Passes the custom (non-displayed) message text on as the "msg" extra of a broadcast with a
     * fixed action, so in-app listeners for that action receive the payload.
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onMessage] $customMessage")
        val intent = Intent("com.jiguang.demo.message")
        intent.putExtra("msg", customMessage.message)
        context.sendBroadcast(intent)
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        //解析JSON获取到zshc_url并跳转
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onNotifyMessageOpened] 用户点击打开了通知$message")
        // notificationExtras is a JSON string, and NotificationExtras defaults zshc_url to null,
        // so extras without that key end up in the fallback branch.
        val extras = ResponseFormatter.fromJson(message.notificationExtras, NotificationExtras::class.java)
        val zshcUrl = extras.zshc_url
        // isNullOrEmpty treats {"zshc_url":""} the same as a missing key, so that payload also
        // opens the main screen.
        if (!zshcUrl.isNullOrEmpty()) {
            //应用不在前台,通过startActivity启动APP
            if (!AppUtils.isAppForeground()) {
                launchSplashWithUrl(context, zshcUrl)
            } else {
                //应用在前台,通过路由转发跳转
                openUri(zshcUrl)
            }
        } else {
            LogUtils.error(LogTag.ThirdParty.J_PUSH, "通知跳转失败：zshc_url为空")
            //zshc_url为空，则跳转主页
            MainJumpUtil.jumpMainActivity()
        }
    }

    /**
     * 通过路由转发跳转
     */
    fun openUri(zshcUrl: String) {
        // Uri.parse does no validation, so even a malformed string reaches BannerJumper as a Uri.
        BannerJumper.jump(Uri.parse(zshcUrl))
    }

    /**
     * 应用不在前台时，通过启动SplashActivity来解析zshc_url
     */
    fun launchSplashWithUrl(context: Context, zshcUrl: String) {
        try {
            // The component is named explicitly by package and class, so the view intent reaches
            // this app's SplashActivity and no other handler for the URL. NEW_TASK is required
            // because the context here is a service, not an activity. CLEAR_TOP removes any
            // activities stacked above an existing SplashActivity.
            val intent = Intent().apply {
                setClassName("com.welvodor.calvovan", "com.welvodor.calvovan.SplashActivity")
                action = Intent.ACTION_VIEW
                data = Uri.parse(zshcUrl)
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Throwable) {
            LogUtils.error(LogTag.ThirdParty.J_PUSH, "通知跳转失败：${e.message}")
            MainJumpUtil.jumpMainActivity()
        }
    }

    /**
     * Only logs which button was tapped. Three extra values are recognised, any other value
     * reaches the else branch, and a missing extra returns early.
     */
    override fun onMultiActionClicked(context: Context, intent: Intent) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onMultiActionClicked] 用户点击了通知栏按钮")
        val nActionExtra = intent.getExtras()?.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(LogTag.ThirdParty.J_PUSH, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        when {
            // equals on a non-null String is exact, case-sensitive comparison.
            nActionExtra.equals("my_extra1") -> {
                LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onMultiActionClicked] 用户点击通知栏按钮一")
            }
            nActionExtra.equals("my_extra2") -> {
                LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onMultiActionClicked] 用户点击通知栏按钮二")
            }
            nActionExtra.equals("my_extra3") -> {
                LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onMultiActionClicked] 用户点击通知栏按钮三")
            }
            else -> {
                LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
            }
        }
    }

    /**
     * The registration ID is only logged. The broadcast carries no extras and only signals that
     * registration happened.
     */
    override fun onRegister(context: Context, registrationId: String) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onRegister] $registrationId")
        val intent = Intent("com.jiguang.demo.register")
        context.sendBroadcast(intent)
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onConnected] $isConnected")
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onNotifyMessageDismiss] $message")
    }

    override fun onNotifyMessageUnShow(context: Context, message: NotificationMessage) {
        super.onNotifyMessageUnShow(context, message)
    }

    /**
     * The helper runs before the base implementation. The same order holds in the mobile-number,
     * tag and check-tag callbacks below.
     */
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        PushCallbackHelper.onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        PushCallbackHelper.onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        PushCallbackHelper.onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        PushCallbackHelper.onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onCommandResult(
        context: Context,
        cmdMessage: CmdMessage
    ) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onCommandResult] $cmdMessage")
    }

    /**
     * The base implementation runs first, then the switch state and its source code are logged.
     */
    override fun onNotificationSettingsCheck(
        context: Context,
        isOn: Boolean,
        source: Int
    ) {
        super.onNotificationSettingsCheck(context, isOn, source)
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }
}
