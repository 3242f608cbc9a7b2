package download

import app.download.DownloadListener
import com.welvodor.calvovan.base.bus.BaseEvent
import com.welvodor.calvovan.base.bus.BusConstant
import com.welvodor.calvovan.base.download.manager.OkDownloadManager
import com.welvodor.calvovan.base.dowload.DownloadEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToLong

/**
 * Attachment downloads of the post, comment and web pages, on [OkDownloadManager].
 *
 * Progress reaches the pages as a [BaseEvent] with key [BusConstant.Dowload.DOWLOAD_ASYNC] and
 * a [DownloadEvent] value; its status is 1 start, 2 progress, 4 done, 5 cancelled, 6 failed, and
 * currentProgress is a percentage from 0 to 100. The optional listener gets the same callbacks.
 * A download is cancelled by its url, so the url given to cancel must be the one the download
 * was started with.
 */
object DownloadManager {

    /** Folder and file name of each running download, by url, for [cancel]. */
    private val running = ConcurrentHashMap<String, Pair<String, String>>()

    /** The file name a download of [name] in [fileFormat] is saved under: "name.format". */
    @JvmStatic
    fun getFileName(name: String?, fileFormat: String?): String {
        val base = name.orEmpty()
        val format = fileFormat.orEmpty().trim().removePrefix(".")
        if (format.isEmpty() || base.endsWith(".$format", ignoreCase = true)) {
            return base
        }
        return "$base.$format"
    }

    /**
     * Downloads [url] into [dirPath] as [getFileName] of [name] and [fileFormat]. A second start
     * of the same url, name and folder while it runs does nothing.
     */
    @JvmStatic
    fun start(url: String, name: String?, fileFormat: String?, listener: DownloadListener?, dirPath: String) {
        val fileName = getFileName(name, fileFormat)
        running[url] = dirPath to fileName
        OkDownloadManager.INSTANCE.startDownload(url, dirPath, fileName, null, EventListener(listener))
    }

    @JvmStatic
    fun startDownload(url: String, name: String?, fileFormat: String?, listener: DownloadListener?, dirPath: String) =
        start(url, name, fileFormat, listener, dirPath)

    @JvmStatic
    fun enqueue(url: String, name: String?, fileFormat: String?, listener: DownloadListener?, dirPath: String) =
        start(url, name, fileFormat, listener, dirPath)

    /** Cancels the download started for [url]; false when none was started here. */
    @JvmStatic
    fun cancel(url: String): Boolean {
        val (dirPath, fileName) = running.remove(url) ?: return false
        return OkDownloadManager.INSTANCE.cancelDownload(url, dirPath, fileName)
    }

    @JvmStatic
    fun cancelDownload(url: String): Boolean = cancel(url)

    private fun post(status: Int, url: String, fileName: String?, total: Long = 0, current: Long = 0, progress: Long = 0) {
        val event = DownloadEvent(
            status = status,
            url = url,
            fileName = fileName,
            totalSize = total,
            currentSize = current,
            currentProgress = progress
        )
        EventBus.getDefault().post(BaseEvent(BusConstant.Dowload.DOWLOAD_ASYNC, event))
    }

    private class EventListener(private val listener: DownloadListener?) : DownloadListener {
        override fun onStart(url: String, fileName: String?, file: File?, totalLength: Long) {
            post(1, url, fileName, totalLength)
            listener?.onStart(url, fileName, file, totalLength)
        }

        override fun onProgress(url: String, fileName: String?, currentLength: Long, totalLength: Long, progress: Float) {
            post(2, url, fileName, totalLength, currentLength, progress.roundToLong().coerceIn(0L, 100L))
            listener?.onProgress(url, fileName, currentLength, totalLength, progress)
        }

        override fun onCancel(url: String, fileName: String?, currentLength: Long, totalLength: Long) {
            running.remove(url)
            post(5, url, fileName, totalLength, currentLength)
            listener?.onCancel(url, fileName, currentLength, totalLength)
        }

        override fun onComplete(url: String, file: File?, fileName: String?) {
            running.remove(url)
            val length = file?.length() ?: 0L
            post(4, url, fileName, length, length, 100)
            listener?.onComplete(url, file, fileName)
        }

        override fun onError(url: String, file: File?, fileName: String?, error: Exception?) {
            running.remove(url)
            post(6, url, fileName)
            listener?.onError(url, file, fileName, error)
        }
    }
}
