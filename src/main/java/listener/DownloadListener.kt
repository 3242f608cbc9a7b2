/*
 * DownloadProgressListener gives all four empty bodies; subclasses override only those needed.
 */
package listener

import java.io.File

/**
 * 应用升级下载的回调：开始、进度（total 为 -1 表示下载已结束）、失败、完成
 */
interface DownloadListener {
    fun start()

    fun onProgress(total: Int, current: Int)

    fun error(e: Throwable)

    fun onComplete(apk: File)
}
