/*
 * Turns download lifecycle callbacks into DownloadStatusEvent posts on the default EventBus. Each
 * default method of the interface hands its arguments to the matching DownloadEvents function,
 * which builds the event with a status code and, for progress and cancel, a rounded percentage.
 * Completion also asks MediaScanUtils to scan the finished file before posting. The methods are
 * @CallSuper, so an implementer that overrides one must call super or that event is never posted.
 */
package app.download

import androidx.annotation.CallSuper
import com.welvodor.calvovan.base.utils.MediaScanUtils
import download.model.DownloadStatusEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.math.roundToLong

/**
 * 下载回调接口，通过 EventBus 发布下载状态事件
 */
interface DownloadCallback {
    /**
     * 下载开始
     */
    @CallSuper
    fun onStart(url: String, fileName: String?, file: File?, totalLength: Long) {
        DownloadEvents.postStart(this, url, fileName, file, totalLength)
    }

    /**
     * 下载进度更新
     */
    @CallSuper
    fun onProgress(url: String, fileName: String?, currentLength: Long, totalLength: Long) {
        DownloadEvents.postUpdate(this, url, fileName, currentLength, totalLength)
    }

    /**
     * 下载取消
     * */
    @CallSuper
    fun onCancel(url: String, fileName: String?, currentLength: Long, totalLength: Long) {
        // Cancel goes through postProgress, which posts status 5 with the lengths and percentage
        // reached at the moment of cancelling.
        DownloadEvents.postProgress(this, url, fileName, currentLength, totalLength)
    }

    /**
     * 下载完成
     */
    @CallSuper
    fun onComplete(url: String, file: File?, fileName: String?) {
        DownloadEvents.postComplete(this, url, file, fileName)
    }

    /**
     * 下载错误
     */
    @CallSuper
    fun onError(url: String, file: File?, fileName: String?, error: Exception?) {
        DownloadEvents.postError(this, url, file, fileName, error)
    }

    /**
     * 发布下载事件
     * 状态码：1 开始，2 进度，4 完成，5 取消，6 错误
     */
    object DownloadEvents {
        fun postStart(callback: DownloadCallback, url: String, fileName: String?, file: File?, totalLength: Long) {
            // The event carries the total length but not the file.
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    1,
                    url,
                    fileName,
                    totalLength
                )
            )
        }

        fun postUpdate(callback: DownloadCallback, url: String, fileName: String?, currentLength: Long, totalLength: Long) {
            // Without the guard, a zero total would give NaN or infinity, and roundToLong throws
            // on NaN; otherwise 250 of 1000 bytes gives 25.0, sent as 25.
            val progress = if (totalLength <= 0) 0f else currentLength * 1f / totalLength * 100
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    2, url, fileName, totalLength, currentLength,
                    progress.roundToLong()
                )
            )
        }

        fun postComplete(callback: DownloadCallback, url: String, file: File?, fileName: String?) {
            file?.let {
                // The post below happens only after scanMediaFile returns; a null file skips the
                // scan but the event is still posted.
                MediaScanUtils.scanMediaFile(it)
            }
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    4, url, fileName
                )
            )
        }

        fun postError(callback: DownloadCallback, url: String, file: File?, fileName: String?, error: Exception?) {
            // Only url and fileName reach subscribers; the exception and file are not part of the
            // event.
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    6, url, fileName
                )
            )
        }

        fun postProgress(callback: DownloadCallback, url: String, fileName: String?, currentLength: Long, totalLength: Long){
            // Same formula and zero-total guard as postUpdate: cancelling at 300 of 1200 bytes
            // posts 25.
            val progress = if (totalLength <= 0) 0f else currentLength * 1f / totalLength * 100
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    5, url, fileName, totalLength, currentLength,
                    progress.roundToLong()
                )
            )
        }
    }
}
