/*
 * Wraps JPush setup and per-user alias binding for the application. init enables debug mode in
 * debug builds, starts JPush, binds the logged-in user's id as alias if a registration id already
 * exists, then marks the object initialized, which clearBadge requires. Setting and deleting an
 * alias both use the alias string's hashCode as the JPush sequence number.
 */
package app.push

import cn.jpush.android.api.JPushInterface
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.LogUtils

object PushSettings {
    /**
     * Set only at the end of init; until then clearBadge does nothing.
     */
    private var initialized = false

    @JvmStatic
    fun init() {
        LogUtils.d(LogTag.ThirdParty.J_PUSH, "initInApplication() called")

        //极光推送
        if (BaseConstant.Base.isDebug) {
            JPushInterface.setDebugMode(true)
        }
        JPushInterface.init(AppContextUtils.getApplication())
        checkAndBindAlias()

        initialized = true
    }

    @JvmStatic
    @Synchronized
    fun checkAndBindAlias() {
        val registrationID = JPushInterface.getRegistrationID(AppContextUtils.getApplication())
        // Without a registration id nothing is bound here, so a later call to this method or to
        // bindUserAlias has to do the binding.
        if (!registrationID.isNullOrEmpty()) {
            LogUtils.d(LogTag.ThirdParty.J_PUSH, "checkAndBind() called registrationID:$registrationID")
            bindUserAlias()
        }
    }

    @JvmStatic
    fun bindUserAlias() {
        LogUtils.d(LogTag.ThirdParty.J_PUSH, "bindSettingForUser() called")
        setAlias(LoginHelper.getUserId())
    }

    @JvmStatic
    fun clearUserAlias() {
        LogUtils.d(LogTag.ThirdParty.J_PUSH, "clearSetting() called")
        deleteAlias(LoginHelper.getUserId())
    }

    /**
     * 停止极光推送
     */
    fun stopPush() {
        // The current state is checked first, so stop and resume are only issued when the push
        // state would actually change.
        if (!JPushInterface.isPushStopped(AppContextUtils.getApplication())) {
            JPushInterface.stopPush(AppContextUtils.getApplication())
        }
    }

    /**
     * 恢复极光推送
     */
    fun resumePush() {
        if (JPushInterface.isPushStopped(AppContextUtils.getApplication())) {
            JPushInterface.resumePush(AppContextUtils.getApplication())
        }
    }

    @JvmStatic
    fun clearBadge() {
        if (initialized) {
            JPushInterface.setBadgeNumber(AppContextUtils.getApplication(), 0)
        }
    }

    fun setAlias(alias: String) {
        if (alias.isNotEmpty()) {
            // The same string always gives the same hashCode, so setting and deleting the alias
            // for one user id use matching sequence numbers.
            val sequence = alias.hashCode()
            LogUtils.d(LogTag.ThirdParty.J_PUSH, "设置别名 sequence：$sequence \t alias：$alias")
            JPushInterface.setAlias(AppContextUtils.getApplication(), sequence, alias)
        }
    }

    fun deleteAlias(key: String) {
        // An empty key is ignored, as in setAlias.
        if (key.isNotEmpty()) {
            val sequence = key.hashCode()
            LogUtils.d(LogTag.ThirdParty.J_PUSH, "删除别名 sequence：$sequence")
            JPushInterface.deleteAlias(AppContextUtils.getApplication(), sequence)
        }
    }
}
