/*
 * Copies a Builder's values into read-only properties and keeps the latest built manager in a
 * companion field. download picks the prompt activity from forcedUpgrade and starts it from the
 * application context. The download listener list is the shared state that a running download
 * reports to.
 */
package com.welvodor.calvovan.update.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welvodor.calvovan.update.ui.ForceUpdateActivity
import com.welvodor.calvovan.update.ui.NonForceUpdateActivity
import listener.DownloadListener
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic

/**
 * 应用升级：由 [Builder] 按服务器返回的版本信息创建，[download] 弹出升级提示（强制或非强制），
 * 提示页、下载页与下载服务都从 [getInstance] 读取这次升级的信息。
 */
class UpdateAppManager private constructor(builder: Builder) {

    /**
     * Only the application context is kept, so the manager, which the companion holds, does not
     * keep the building activity alive.
     */
    private val context: Context = builder.activity.applicationContext

    /**
     * File name for the downloaded package; the Builder defaults it to update.apk.
     */
    val apkName: String = builder.apkName

    val apkDescription: String? = builder.updateDesc

    val downloadUrl: String? = builder.downloadUrl

    /**
     * Fallback total size for when the download response reports no length; zero unless the
     * Builder sets it.
     */
    val fileSize: Long = builder.fileSize

    val forcedUpgrade: Boolean = builder.forceUpdate

    val isUpdateByMarket: Boolean = builder.updateByMarket

    val defMarketUrl: String? = builder.defaultMarketUrl

    private val needUpdate: Boolean = builder.needUpdate

    /** 下载进度的监听者（下载页），下载服务逐个回调。 */
    val onDownloadListeners: MutableList<DownloadListener> = CopyOnWriteArrayList()

    /**
     * 有新版本时弹出升级提示：强制升级不能关闭，非强制升级可以稍后再说；没有新版本时什么都不做。
     */
    fun download() {
        if (!needUpdate) return
        val page = if (forcedUpgrade) ForceUpdateActivity::class.java else NonForceUpdateActivity::class.java
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity.
        context.startActivity(Intent(context, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Every setter returns the Builder so calls can be chained; build checks nothing, so unset
     * values keep their defaults.
     */
    class Builder(internal val activity: Activity) {
        internal var apkName: String = "update.apk"
        internal var updateDesc: String? = null
        internal var downloadUrl: String? = null
        internal var appIcon: Int = 0
        internal var needUpdate: Boolean = false
        internal var forceUpdate: Boolean = false
        internal var showNotification: Boolean = false
        internal var versionNo: String? = null
        internal var localVersionCode: Long = 0
        internal var fileSize: Long = 0
        internal var updateByMarket: Boolean = false
        internal var defaultMarketUrl: String? = null

        fun setApkName(apkName: String) = apply { this.apkName = apkName }
        fun setUpdateDesc(updateDesc: String?) = apply { this.updateDesc = updateDesc }
        fun setDownloadUrl(downloadUrl: String?) = apply { this.downloadUrl = downloadUrl }
        fun setAppIcon(appIcon: Int) = apply { this.appIcon = appIcon }
        fun setNeedUpdate(needUpdate: Boolean) = apply { this.needUpdate = needUpdate }
        fun setForceUpdate(forceUpdate: Boolean) = apply { this.forceUpdate = forceUpdate }
        fun setShowNotification(showNotification: Boolean) = apply { this.showNotification = showNotification }
        fun setVersionNo(versionNo: String?) = apply { this.versionNo = versionNo }
        fun setLocalVersionCode(localVersionCode: Long) = apply { this.localVersionCode = localVersionCode }
        fun setFileSize(fileSize: Long) = apply { this.fileSize = fileSize }
        fun setUpdateByMarket(updateByMarket: Boolean) = apply { this.updateByMarket = updateByMarket }
        fun setDefaultMarketUrl(defaultMarketUrl: String?) = apply { this.defaultMarketUrl = defaultMarketUrl }

        /** 创建这次升级，之后 [getInstance] 返回它。 */
        fun build(): UpdateAppManager = UpdateAppManager(this).also { instance = it }
    }

    companion object {
        @Volatile
        private var instance: UpdateAppManager? = null

        /**
         * Returns null until some Builder has built a manager.
         */
        @JvmStatic
        fun getInstance(): UpdateAppManager? = instance
    }
}
