/*
 * Optional downloaded-file metadata; every field is a nullable string defaulting to null,
 * including the size.
 */
package download.model

data class DownloadExtras(
    val fileId: String? = null,
    val fileMd5: String? = null,
    val fileName: String? = null,
    val fileSuffix: String? = null,
    val fileVersion: String? = null,
    val fileSize: String? = null
)
