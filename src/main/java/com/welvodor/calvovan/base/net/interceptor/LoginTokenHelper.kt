/*
 * Reads the login state again from the stored user JSON on every access, with no copy kept in
 * memory, so a logout applies to the next request at once. Interceptor threads call
 * loginTokenInvalidJump and showLoginAgainDialog. Both post their work to mainHandler, so logout,
 * navigation and loginAgainDialog are used only on the main thread. Both paths end in logout,
 * which removes the stored user and opens phone login.
 */
package com.welvodor.calvovan.base.net.interceptor

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welvodor.calvovan.base.bridge.constant.ARouterConstant
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore

/**
 * 网络层读取的登录状态：登录时保存的用户（KeyValueStore "file_user" 的 "user_info"，见 LoginHelper），
 * 以及令牌失效、角色变更时的处理：清除登录状态，回到登录页。
 * The interceptors call it from OkHttp's threads; what touches the UI is posted to the main thread.
 */
object LoginTokenHelper {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var loginAgainDialog: AlertDialog? = null

    /**
     * A missing or empty string gives null, and so does JSON that is not an object.
     */
    private val user: JsonObject?
        get() = KeyValueStore.getInstance("file_user").getString("user_info")
            ?.takeIf { it.isNotEmpty() }
            ?.let { JsonParser.parseString(it) as? JsonObject }

    /**
     * A missing field, or a field set to JSON null, gives an empty string.
     */
    private fun field(name: String): String =
        user?.get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    /**
     * Java 后台的登录令牌，未登录时为空串
     */
    val jaLoginToken: String
        get() = field("jaToken")

    /**
     * True whenever a stored user object parses, whether or not it has a token.
     */
    fun isLogin(): Boolean = user != null

    fun getUserId(): String = field("userId")

    fun getNickName(): String = field("nickName")

    /**
     * 令牌失效：清除登录状态，跳转登录页
     */
    fun loginTokenInvalidJump() {
        // The check makes repeated invalid-token responses log out only once. The first logout
        // removes user_info, so later posts find isLogin false.
        mainHandler.post {
            if (isLogin()) {
                logout()
            }
        }
    }

    /**
     * 角色已变更：提示后清除登录状态，重新选择角色登录（同一时间只弹一个）
     */
    fun showLoginAgainDialog() {
        mainHandler.post {
            val activity = ActivityStackUtil.getTopActivity() ?: return@post
            // This is read and written only on the main thread, so two role-change responses
            // cannot open two dialogs.
            if (loginAgainDialog?.isShowing == true) return@post
            loginAgainDialog = AlertDialog.Builder(activity)
                .setMessage("账号角色已变更，请重新登录")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> logout() }
                .show()
        }
    }

    private fun logout() {
        KeyValueStore.getInstance("file_user").remove("user_info")
        ARouter.getInstance().build(ARouterConstant.User.PHONE_LOGIN).navigation()
    }
}
