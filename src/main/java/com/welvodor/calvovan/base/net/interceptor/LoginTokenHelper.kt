package com.welvodor.calvovan.base.net.interceptor

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.utils.ActivityStackUtil

/**
 * 网络层读取的登录状态（来自 LoginHelper 保存的用户），以及令牌失效、角色变更时的处理。
 * The interceptors call it from OkHttp's threads; what touches the UI is posted to the main thread.
 */
object LoginTokenHelper {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var loginAgainDialog: AlertDialog? = null

    /**
     * Java 后台的登录令牌，未登录时为空串
     */
    val jaLoginToken: String
        get() = LoginHelper.getUserInfo()?.jaToken ?: ""

    fun isLogin(): Boolean = LoginHelper.isLogin()

    fun getUserId(): String = LoginHelper.getUserId()

    fun getNickName(): String = LoginHelper.getUserInfo()?.nickName ?: ""

    /**
     * 令牌失效：退出登录，回到登录页
     */
    fun loginTokenInvalidJump() {
        mainHandler.post { if (isLogin()) LoginHelper.logout() }
    }

    /**
     * 角色已变更：提示后退出登录，重新选择角色登录（同一时间只弹一个）
     */
    fun showLoginAgainDialog() {
        mainHandler.post {
            val activity = ActivityStackUtil.getTopActivity() ?: return@post
            if (loginAgainDialog?.isShowing == true) return@post
            loginAgainDialog = AlertDialog.Builder(activity)
                .setMessage("账号角色已变更，请重新登录")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> LoginHelper.logout() }
                .show()
        }
    }
}
