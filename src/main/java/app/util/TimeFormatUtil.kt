package app.util

import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import kotlin.jvm.JvmStatic

/** Times and durations as the screens show them. */
object TimeFormatUtil {

    /** A play position or duration in milliseconds as m:ss (h:mm:ss from an hour). */
    @JvmStatic
    fun formatTime(millis: Int): String = formatDuration(millis.toLong())

    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = (millis.coerceAtLeast(0) / 1000)
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
    }

    /** A server time (yyyy-MM-dd HH:mm:ss) relative to now, see [DateTimeFormatUtils]. */
    @JvmStatic
    fun formatTime(time: String?): String = DateTimeFormatUtils.formatDate(time.orEmpty())
}
