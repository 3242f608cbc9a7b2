package com.welvodor.calvovan.base.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.core.content.pm.PackageInfoCompat
import com.welvodor.calvovan.base.constant.BaseConstant
import kotlin.jvm.JvmStatic
import kotlin.system.exitProcess

/** The app itself: its version, its state, and starting or ending it. */
object AppUtils {

    private fun packageInfo() = AppContextUtils.getApplication().let { it.packageManager.getPackageInfo(it.packageName, 0) }

    @JvmStatic fun getAppPackageName(): String = AppContextUtils.getApplication().packageName
    @JvmStatic fun getAppVersionName(): String = packageInfo().versionName ?: ""
    @JvmStatic fun getAppVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo())
    @JvmStatic fun isDebug(): Boolean = BaseConstant.Base.isDebug

    /** True while one of the app's processes is in the foreground. */
    @JvmStatic
    fun isAppForeground(): Boolean {
        val app = AppContextUtils.getApplication()
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.any {
            it.processName == app.packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } == true
    }

    /** Starts the app's launcher activity as a new task. */
    @JvmStatic
    fun launchCurrentApp() {
        val app = AppContextUtils.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /** Closes every activity and ends the process. */
    @JvmStatic
    fun exit() {
        ActivityStackUtil.getActivityList().forEach { it.finish() }
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    /** Starts the app again from its launcher activity, then ends this process. */
    @JvmStatic
    fun restartApp() {
        launchCurrentApp()
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
