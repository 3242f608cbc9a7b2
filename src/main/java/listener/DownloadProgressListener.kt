package listener

import java.io.File

/**
 * [DownloadListener] whose callbacks do nothing until overridden.
 */
abstract class DownloadProgressListener : DownloadListener {
    override fun start() {
    }

    override fun onProgress(total: Int, current: Int) {
    }

    override fun error(e: Throwable) {
    }

    override fun onComplete(apk: File) {
    }
}
