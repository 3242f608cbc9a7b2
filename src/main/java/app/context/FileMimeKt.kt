/*
 * Builds OkHttp multipart parts from files, choosing the media type from the file extension
 * through a fixed table. createMultipartPart calls getMimeType, which lowercases the extension
 * before lookup and falls back to application/octet-stream.
 */
package app.context

import app.util.FileUtils
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale

/**
 * Keys are lowercase extensions without a dot, matching the lowercased input of getMimeType.
 */
private val mimeTypes = mapOf(
    "jpg" to "image/jpeg",
    "jpeg" to "image/jpeg",
    "png" to "image/png",
    "gif" to "image/gif",
    "webp" to "image/webp",
    "mp4" to "video/mp4",
    "avi" to "video/x-msvideo",
    "mkv" to "video/x-matroska",
    "mp3" to "audio/mpeg",
    "wav" to "audio/x-wav",
    "m4a" to "audio/mp4",
    "pdf" to "application/pdf",
    "doc" to "application/msword",
    "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "xls" to "application/vnd.ms-excel",
    "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
    "ppt" to "application/vnd.ms-powerpoint",
    "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
    "zip" to "application/zip",
    "rar" to "application/x-rar-compressed"
)

/**
 * For example, report.PDF gives pdf and then application/pdf, while an unlisted extension such as
 * txt gives application/octet-stream. toMediaTypeOrNull returns null for a string it cannot parse.
 */
fun File.getMimeType(): MediaType? {
    // 获取文件的扩展名
    val extension = FileUtils.getFileExtension(this).lowercase(Locale.ROOT)

    // 查找匹配的MIME类型，若未找到，默认返回`application/octet-stream`
    val mimeType = mimeTypes[extension] ?: "application/octet-stream"

    // 使用 Kotlin 的兼容方式创建 MediaType
    return mimeType.toMediaTypeOrNull()
}

/**
 * 将[File]转为form-data[MultipartBody.Part]
 */
fun File.createMultipartPart(partName: String): MultipartBody.Part {
    // 获取文件MIME类型并创建 RequestBody
    val requestBody = this.asRequestBody(this.getMimeType())

    // 创建MultipartBody.Part
    return MultipartBody.Part.createFormData(partName, this.name, requestBody)
}
