/*
 * Keeps the signed-in user as JSON under "user_info" in the "file_user" key-value store and
 * answers role and identity questions by reading it back. Being logged in means only that this
 * entry exists. Each update reads the stored user, copies it with changed fields and writes it
 * back, so updates do nothing when no one is logged in. Login and logout also set analytics and
 * push state and trigger navigation.
 */
package com.welvodor.calvovan.base.bridge.helper

import android.webkit.WebStorage
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.user.ServiceRole
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.utils.RoleUtil
import com.welvodor.calvovan.base.utils.UserUtils
import app.services.ServiceRouter

object LoginHelper {


    fun isEngineerRole(): Boolean {
        // No stored user or no role gives false.
        return getUserInfo()?.serviceRole?.isEngineer ?: false
    }

    fun isCustomerRole(): Boolean {
        return getUserInfo()?.serviceRole?.isCustomer ?: false
    }

    fun isSignCustomerRole(): Boolean {
        return getUserInfo()?.serviceRole?.isSignCustomer ?: false
    }


    fun isLogin(): Boolean {
        return getUserInfo() != null
    }

    fun getRoleDesc(): String? {
        return getUserInfo()?.serviceRole?.roleDesc
    }

    fun getUserId(): String {
        // Returns an empty string when not logged in.
        return getUserInfo()?.userId ?: ""
    }

    fun isSelf(otherUserId: String): Boolean {
        // With no stored user the left side is null, so the result is false.
        return getUserInfo()?.userId == otherUserId
    }

    fun getUserInfo(): UserInfo? {
        // Every call reads and parses the stored JSON again, with no cache, so it always reflects
        // the latest put.
        return ResponseFormatter.fromJson(
            KeyValueStore.getInstance("file_user").getString("user_info"),
            UserInfo::class.java
        )
    }

    fun isV(): Boolean {
        return getUserInfo()?.isV ?: false
    }

    fun getNewerTaskContent(): String {
        return KeyValueStore.getInstance("file_user")
            .getString("newerTaskContent", "")
    }

    fun canDoNewerTask(): Boolean {
        return KeyValueStore.getInstance("file_user").getBoolean("canDoNewerTask", false)
    }

    /**
     * Writes the two keys with separate puts, in the same store that logout resets.
     */
    fun setCanDoNewerTask(canDoNewerTask: Boolean, newerTaskContent: String) {
        KeyValueStore.getInstance("file_user")
            .put("canDoNewerTask", canDoNewerTask)
        KeyValueStore.getInstance("file_user")
            .put("newerTaskContent", newerTaskContent)
    }


    //登陆成功
    fun loginSuccess(userInfo: UserInfo, loginToken: String? = null) {
        ServiceRouter.getGioService()?.setUserId(userInfo.userId)
        UserUtils.saveUserId(userInfo.userId)
        // The user is stored before the login event fires, so code reading getUserInfo after the
        // event sees the new user.
        KeyValueStore.getInstance("file_user")
            .put("user_info", ResponseFormatter.toJson(userInfo))
        //登陆成功
        EventHelper.loginSuccess()
        ServiceRouter.getPushService()?.unregisterPush()
        //登陆回调统一处理
        UserJumpUtil.jumpLoginSuccessActivity(loginToken, object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {
            }

            override fun onLost(postcard: Postcard?) {
                //路由未找到时finish topActivity
                ActivityStackUtil.finishActivity(ActivityStackUtil.getTopActivity())
            }

            override fun onArrival(postcard: Postcard?) {
            }

            override fun onInterrupt(postcard: Postcard?) {
            }
        })
    }

    //退出登陆
    fun logout() {
        ServiceRouter.getGioService()?.clearUserId()
        ServiceRouter.getPushService()?.syncPushTags()
        // Removing this entry is what makes isLogin return false from here on.
        KeyValueStore.getInstance("file_user").remove("user_info")
        //清除登陆态
        UserJumpUtil.jumpLogoutSuccessActivity()
        //回到未登陆场景，前往login页
        UserJumpUtil.jumpLoginHomePage()
        // Clears web storage data kept by WebViews in this app, and the newer-task flags are then
        // reset to false and an empty string.
        WebStorage.getInstance().deleteAllData()
        setCanDoNewerTask(false, "")
    }

    //更新用户头像
    fun updateAvatar(avatarUrl: String) {
        // Each update below follows this read-copy-write pattern, changing one field.
        getUserInfo()?.let {
            KeyValueStore.getInstance("file_user")
                .put("user_info", ResponseFormatter.toJson(it.copy(avatarUrl = avatarUrl)))
        }
    }

    //更新用户昵称
    fun updateNickName(nickName: String) {
        getUserInfo()?.let {
            KeyValueStore.getInstance("file_user")
                .put("user_info", ResponseFormatter.toJson(it.copy(nickName = nickName)))
        }
    }

    //更新用户手机号
    fun updateMobile(mobile: String) {
        getUserInfo()?.let {
            KeyValueStore.getInstance("file_user")
                .put("user_info", ResponseFormatter.toJson(it.copy(mobile = mobile)))
        }
    }

    //更新用户职位
    fun updateJobName(jobName: String) {
        getUserInfo()?.let {
            KeyValueStore.getInstance("file_user")
                .put("user_info", ResponseFormatter.toJson(it.copy(job = jobName)))
        }
    }

    //更新用户公司
    fun updateCompanyName(companyName: String) {
        getUserInfo()?.let {
            KeyValueStore.getInstance("file_user")
                .put(
                    "user_info",
                    ResponseFormatter.toJson(it.copy(company = companyName))
                )
        }
    }

    //更新用户行业
    fun updateIndustryName(industryName: String) {
        getUserInfo()?.let {
            KeyValueStore.getInstance("file_user")
                .put("user_info", ResponseFormatter.toJson(it.copy(industry = industryName)))
        }
    }

    fun changeCustomerSign(isSignCustomer: Boolean) {
        getUserInfo()?.let {
            // Builds the role with code 0 and the given sign flag, whatever role the user held
            // before.
            KeyValueStore.getInstance("file_user").put(
                "user_info", ResponseFormatter.toJson(
                    it.copy(
                        serviceRole = ServiceRole.createRole(
                            0,
                            isSignCustomer
                        )
                    )
                )
            )
        }
    }

    fun changeServiceRole(role: Int) {
        getUserInfo()?.let {
            // Keeps the current sign flag; role 0 sets usageRole to "2", and any other role, for
            // example 1, sets "3".
            KeyValueStore.getInstance("file_user").put(
                "user_info", ResponseFormatter.toJson(
                    it.copy(
                        serviceRole = ServiceRole.createRole(
                            role,
                            it.serviceRole.isSignCustomer
                        ),
                        usageRole = if (role == 0)  "2" else "3"
                    )
                )
            )
        }
    }

    fun updateUserInfo(userInfo: UserInfo) {
        //获取本地role存储，确保跟服务器返回保持一致，本地拥有更高优先级
        val localUser = getUserInfo()?.let { if (RoleUtil.isRoleEmpty(it.serviceRole)) null else it }

        // The local role wins: if a stored user has a non-empty role, its serviceRole and
        // usageRole replace the incoming ones and all other fields come from the server; otherwise
        // the incoming user is stored unchanged.
        val targetUser = localUser?.let { userInfo.copy(serviceRole = it.serviceRole, usageRole = it.usageRole) } ?: userInfo

        KeyValueStore.getInstance("file_user").put(
            "user_info", ResponseFormatter.toJson(targetUser)
        )
    }
}
