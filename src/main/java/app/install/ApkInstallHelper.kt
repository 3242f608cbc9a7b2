/*
 * Builds and starts an ACTION_VIEW intent that hands an APK file to the system installer through a
 * FileProvider content URI; startInstall only launches what createInstallIntent builds.
 */
package app.install

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * 引导用户安装 Apk 的工具类。
 */
@Suppress("unused")
class ApkInstallHelper {

    companion object ApkInstallLauncher {
        /**
         * 创建安装 Intent（可自定义启动）。
         */
        fun createInstallIntent(context: Context, authorities: String, apk: File): Intent {
            return Intent().apply {
                action = Intent.ACTION_VIEW
                // Needed when the given context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addCategory(Intent.CATEGORY_DEFAULT)
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this authority.
                val uri = FileProvider.getUriForFile(context, authorities, apk)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(uri, "application/vnd.android.package-archive")
            }
        }

        /**
         * 直接启动安装。
         */
        fun startInstall(context: Context, authorities: String, apk: File) {
            context.startActivity(createInstallIntent(context, authorities, apk))
        }
    }
}
