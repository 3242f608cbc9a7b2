/*
 * Extends the wrapper with an MD5 record for each download and a second listener. Its parent is
 * built with no listener, so only listener2 is notified. Each override calls super first, which
 * posts the EventBus event, then does its own work.
 */
package app.download

import download.DownloadMd5Store
import java.io.File

open class LoggingDownloadCallback(val fileMd5: String, val listener2: DownloadListener?):
    DownloadCallbackWrapper() {
    override fun onStart(url: String, fileName: String?, file: File?, totalLength: Long) {
        super.onStart(url, fileName, file, totalLength)
        // Records fileMd5 under url and file path at start; a null file uses the same fallback
        // path as the removal in onError, so both calls use the same key.
        DownloadMd5Store.saveFileMd5(url, file?.path ?: "", fileMd5)
        listener2?.onStart(url, fileName, file, totalLength)
    }

    override fun onProgress(url: String, fileName: String?, currentLength: Long, totalLength: Long,) {
        super.onProgress(url, fileName, currentLength, totalLength)
        // Recomputed with the zero-total guard because the parent's listener is null and its
        // percent never reaches listener2.
        val percent = if (totalLength <= 0) 0f else currentLength * 1f / totalLength * 100
        listener2?.onProgress(url, fileName, currentLength, totalLength, percent)
    }

    override fun onCancel(url: String, fileName: String?, currentLength: Long, totalLength: Long,) {
        super.onCancel(url, fileName, currentLength, totalLength)
        listener2?.onCancel(url, fileName, currentLength, totalLength)
    }

    override fun onComplete(url: String, file: File?, fileName: String?) {
        super.onComplete(url, file, fileName)
        listener2?.onComplete(url, file, fileName)
    }

    override fun onError(url: String, file: File?, fileName: String?, error: Exception?) {
        super.onError(url, file, fileName, error)
        // The record saved in onStart is removed only on error; cancel and complete leave it in
        // place.
        DownloadMd5Store.removeFileMd5(url, file?.path ?: "")
        listener2?.onError(url, file, fileName, error)
    }
}
