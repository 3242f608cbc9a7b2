/*
 * Listener with no default bodies, so an implementer must handle all five stages;
 * DownloadCallbackWrapper calls it after posting events and adds a float percentage to onProgress.
 */
package app.download

import java.io.File

/**
 * 简化的下载回调接口
 */
interface DownloadListener {
    fun onStart(url: String, fileName: String?, file: File?, totalLength: Long)
    fun onProgress(url: String, fileName: String?, currentLength: Long, totalLength: Long, progress: Float)
    fun onCancel(url: String, fileName: String?, currentLength: Long, totalLength: Long)
    fun onComplete(url: String, file: File?, fileName: String?)
    fun onError(url: String, file: File?, fileName: String?, error: Exception?)
}
