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
    fun startUpdate(activity: Activity, updateInfo: AppUpdateInfo) {
        // Each call builds a fresh manager from the server info and starts the download at once.
        // The APK is named after the app, e.g. an app named Foo saves Foo.apk.
        UpdateAppManager.Builder(activity)
            // 设置 APK 文件名
            .setApkName("${activity.getString(AppStringIds.app_name)}.apk")
            // 设置更新描述
            .setUpdateDesc(updateInfo.desc)
            // 设置 APK 下载地址
            .setDownloadUrl(updateInfo.downloadUrl)
            .setAppIcon(AppDrawableIds.base_app_icon)
            .setNeedUpdate(updateInfo.needUpdate)
            .setForceUpdate(updateInfo.isForceUpdate)
            .setShowNotification(false)
            .setVersionNo(updateInfo.versionNo)
            .setLocalVersionCode(AppUtils.getAppVersionCode())
            .setFileSize(updateInfo.fileSize)
            .setUpdateByMarket(updateInfo.isUpdateByMarket)
            .setDefaultMarketUrl(updateInfo.defaultMarketUrl)
            .build()
            .download()
    }
}
