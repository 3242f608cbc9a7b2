/*
 * Closed set of download states: idle, progress toward a maximum, completed, an APK ready to
 * install, or an error.
 */
package download.state

import java.io.File

sealed class DownloadState2 {

    object Idle : DownloadState2()

    data class Downloading(
        val max: Int,

        val progress: Int
    ) : DownloadState2()

    object Completed : DownloadState2()

    class ReadyToInstall(val apk: File) : DownloadState2()

    data class Error(val e: Throwable) : DownloadState2()
}
