/*
 * Looks up services that other modules register with ARouter under fixed path strings, and returns
 * them as their shared interfaces. Each getter builds the route, calls navigation() without a
 * context and keeps the result only if an `is` check on the expected interface passes. So an
 * unregistered path and an object of another type both give null, and callers must handle null.
 * The object keeps no state of its own, and each call goes to ARouter again. @JvmStatic lets Java
 * callers use the getters as static methods.
 */
package app.services

import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.service.CircleService
import com.welvodor.calvovan.service.GioService
import com.welvodor.calvovan.service.LibDialogService
import com.welvodor.calvovan.service.LibJumpService
import com.welvodor.calvovan.service.PushService
import com.welvodor.calvovan.service.UserTaskService
import kotlin.jvm.JvmStatic

/**
 * 通过路由获取各模块提供的 Service, 获取不到或类型不符时返回 null.
 */
object ServiceRouter {

    /** 推送 */
    @JvmStatic
    fun getPushService(): PushService? {
        // The path must match the one the providing module registered; a mismatch is not an error
        // here, it just ends in null.
        val service = ARouter.getInstance().build("/palm_external/service/push").navigation()
        // The `is` test smart-casts the untyped navigation result, so no unchecked cast can throw.
        return if (service is PushService) {
            service
        } else {
            null
        }
    }

    /** gio */
    @JvmStatic
    fun getGioService(): GioService? {
        val service = ARouter.getInstance().build("/palm_statistics/service/gio").navigation()
        return if (service is GioService) {
            service
        } else {
            null
        }
    }

    /** 圈子 */
    @JvmStatic
    fun getCircleService(): CircleService? {
        val service = ARouter.getInstance().build("/palm_community/service/circle").navigation()
        return if (service is CircleService) {
            service
        } else {
            null
        }
    }

    /** 跳转 lib*/
    @JvmStatic
    fun getLibJumpService(): LibJumpService? {
        val service = ARouter.getInstance().build("/palm_lib/bridge/jump").navigation()
        return if (service is LibJumpService) {
            service
        } else {
            null
        }
    }

    /** 公共dialog service */
    @JvmStatic
    fun getLibDialogService(): LibDialogService? {
        val service = ARouter.getInstance().build("/palm_lib/widget/dialog").navigation()
        return if (service is LibDialogService) {
            service
        } else {
            null
        }
    }


    /**
     * Task service getter with the same lookup-and-check pattern; it returns null when the task
     * module is absent.
     */
    @JvmStatic
    fun getUserTaskService(): UserTaskService? {
        val service = ARouter.getInstance().build("/palm_task/service/task").navigation()
        return if (service is UserTaskService) {
            service
        } else {
            null
        }
    }
}
