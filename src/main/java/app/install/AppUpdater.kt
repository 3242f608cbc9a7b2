/*
 * Starts the app's self-update by passing server-provided update info to UpdateAppManager's
 * builder and calling download on the built manager right away. The APK is named after the app's
 * display name and the notification is turned off. The local version code of the running app is
 * supplied next to the remote version number.
 */
package app.install

import android.app.Activity
import appres.AppDrawableIds
import appres.AppStringIds
import com.welvodor.calvovan.base.bridge.module.user.AppUpdateInfo
import com.welvodor.calvovan.base.utils.AppUtils
import com.welvodor.calvovan.update.manager.UpdateAppManager

/**
 * App 自升级管理类
 */
object AppUpdater {
    /**
     * 启动升级
     */
    fun startUpdate(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        UpdateAppManager.Builder(activity)
            // 设置 APK 文件名
            .setApkName("${activity.getString(AppStringIds.app_name)}.apk")
            // 设置更新描述
            .setUpdateDesc(appUpdateInfo.desc)
            // 设置 APK 下载地址
            .setDownloadUrl(appUpdateInfo.downloadUrl)
            .setAppIcon(AppDrawableIds.base_app_icon)
            .setNeedUpdate(appUpdateInfo.needUpdate)
            .setForceUpdate(appUpdateInfo.isForceUpdate)
            .setShowNotification(false)
            .setVersionNo(appUpdateInfo.versionNo)
            .setLocalVersionCode(AppUtils.getAppVersionCode())
            .setFileSize(appUpdateInfo.fileSize)
            .setUpdateByMarket(appUpdateInfo.isUpdateByMarket)
            .setDefaultMarketUrl(appUpdateInfo.defaultMarketUrl)
            .build()
            .download()
    }
}
