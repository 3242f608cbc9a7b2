package com.welvodor.calvovan.base.utils

import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * The kind of a file from its format or suffix ("pdf", ".docx", "MP4" …), which decides how the
 * app previews or opens it.
 */
object FileTypeUtils {

    private fun of(format: String?): String = format.orEmpty().trim().removePrefix(".").lowercase(Locale.ROOT)

    @JvmStatic fun isPdf(format: String?): Boolean = of(format) == "pdf"
    @JvmStatic fun isWord(format: String?): Boolean = of(format) in setOf("doc", "docx")
    @JvmStatic fun isExcel(format: String?): Boolean = of(format) in setOf("xls", "xlsx", "csv")
    @JvmStatic fun isPpt(format: String?): Boolean = of(format) in setOf("ppt", "pptx")
    @JvmStatic fun isTxt(format: String?): Boolean = of(format) == "txt"
    @JvmStatic fun isText(format: String?): Boolean = isTxt(format)
    @JvmStatic fun isZip(format: String?): Boolean = of(format) in setOf("zip", "rar", "7z")
    @JvmStatic fun isImage(format: String?): Boolean = of(format) in setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
    @JvmStatic fun isVideo(format: String?): Boolean = of(format) in setOf("mp4", "mov", "avi", "3gp", "mkv", "flv", "wmv", "m4v")
    @JvmStatic fun isVideoSuffix(suffix: String?): Boolean = isVideo(suffix)

    /** Pdf, Word, Excel, PowerPoint or text. */
    @JvmStatic
    fun isDocumentType(format: String?): Boolean =
        isPdf(format) || isWord(format) || isExcel(format) || isPpt(format) || isTxt(format)

    /** A format the app can preview: a document, an image or a video. */
    private fun isPreviewable(format: String?): Boolean = isDocumentType(format) || isImage(format) || isVideo(format)

    /** A format the phone can't take (one the app can't preview), so it is downloaded on a computer. */
    @JvmStatic
    fun isSupportedFormat(format: String?): Boolean = !isPreviewable(format)

    @JvmStatic fun isNotSupportPreview(format: String?): Boolean = !isPreviewable(format)
    @JvmStatic fun isNotPreviewable(format: String?): Boolean = !isPreviewable(format)
    @JvmStatic fun isUnsupported(format: String?): Boolean = !isPreviewable(format)
    @JvmStatic fun isUnsupportedType(format: String?): Boolean = !isPreviewable(format)
}
