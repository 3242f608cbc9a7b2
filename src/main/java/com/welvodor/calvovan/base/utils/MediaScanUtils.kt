/*
 * Asks the system media scanner, through the application context, to index one file by absolute
 * path with no MIME type, and logs the path and resulting Uri when the callback fires.
 */
package com.welvodor.calvovan.base.utils

import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

object MediaScanUtils {

    fun scanMediaFile(file: File) {
        // 请求媒体扫描, 通知系统新生成的媒体文件
        MediaScannerConnection.scanFile(
            AppContextUtils.getApplication(), arrayOf(file.absolutePath), null
        ) { path: String?, uri: Uri? ->
            onScanCompleted(
                path,
                uri
            )
        }
    }

    private fun onScanCompleted(path: String?, uri: Uri?) {
        LogUtils.i("MediaScanWork", "file $path  was scanned successfully: $uri")
    }
}
