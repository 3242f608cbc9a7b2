/*
 * Download status snapshot; status defaults to 1, and lengths and progress default to 0.
 */
package download.model

data class DownloadStatusEvent(
    val status: Int = 1,
    val url: String? = "",
    val fileName: String? = "",
    val totalLength: Long = 0,
    val currentLength: Long = 0,
    val currentProgress: Long = 0,
)
