package com.welvodor.calvovan.base.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.core.content.pm.PackageInfoCompat
import com.welvodor.calvovan.base.constant.BaseConstant
import kotlin.jvm.JvmStatic

/** The app's own package: its name, version, state in the foreground, relaunch and exit. */
object AppUtils {

    @JvmStatic
    fun getAppPackageName(): String = AppContextUtils.getApplication().packageName

    @JvmStatic
    fun getAppVersionName(): String = packageInfo()?.versionName ?: ""

    @JvmStatic
    fun getAppVersionCode(): Long = packageInfo()?.let { PackageInfoCompat.getLongVersionCode(it) } ?: -1L

    @JvmStatic
    fun isDebug(): Boolean = BaseConstant.Base.isDebug

    /** True while one of the app's activities is in the foreground. */
    @JvmStatic
    fun isAppForeground(): Boolean {
        val manager = AppContextUtils.getApplication()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses.orEmpty().any {
            it.pid == Process.myPid() &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /** Starts the launcher activity, on top of the app's task when it is still open. */
    @JvmStatic
    fun launchCurrentApp() {
        val app = AppContextUtils.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Starts the app again in a new task and ends this process. */
    @JvmStatic
    fun restartApp() {
        val app = AppContextUtils.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        Process.killProcess(Process.myPid())
    }

    /** Finishes every open activity and ends the process. */
    @JvmStatic
    fun exit() {
        ActivityStackUtil.getActivityList().forEach { it.finish() }
        Process.killProcess(Process.myPid())
    }

    private fun packageInfo() = try {
        val app = AppContextUtils.getApplication()
        app.packageManager.getPackageInfo(app.packageName, 0)
    } catch (e: Exception) {
        null
    }
}
