/*
 * Adapts DownloadCallback to the simpler DownloadListener. Each override first runs the interface
 * default, which posts the EventBus event, then forwards to the optional listener, so with a null
 * listener only the events are posted.
 */
package app.download

import java.io.File

open class DownloadCallbackWrapper(val listener: DownloadListener?=null):DownloadCallback {
    override fun onStart(url: String, fileName: String?, file: File?, totalLength: Long) {
        super.onStart(url, fileName, file, totalLength)
        listener?.onStart(url, fileName, file, totalLength)
    }

    override fun onProgress(url: String, fileName: String?, currentLength: Long, totalLength: Long) {
        super.onProgress(url, fileName, currentLength, totalLength)
        // Percent is computed again here, unrounded, with the same zero-total guard, so the
        // listener gets about 33.33 for 1 of 3 while the event carries 33.
        val percent = if (totalLength <= 0) 0f else currentLength * 1f / totalLength * 100
        listener?.onProgress(url, fileName, currentLength, totalLength, percent)
    }

    override fun onCancel(url: String, fileName: String?, currentLength: Long, totalLength: Long) {
        super.onCancel(url, fileName, currentLength, totalLength)
        listener?.onCancel(url, fileName, currentLength, totalLength)
    }

    override fun onComplete(url: String, file: File?, fileName: String?) {
        super.onComplete(url, file, fileName)
        listener?.onComplete(url, file, fileName)
    }

    override fun onError(url: String, file: File?, fileName: String?, error: Exception?) {
        super.onError(url, file, fileName, error)
        listener?.onError(url, file, fileName, error)
    }
}
