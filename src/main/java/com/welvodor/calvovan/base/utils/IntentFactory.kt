package com.welvodor.calvovan.base.utils

import android.content.Intent
import android.net.Uri
import java.io.File
import kotlin.jvm.JvmStatic

/** The intents that hand a link, a number or a downloaded file to another app. */
object IntentFactory {

    /** Opens uri in the app that views it (a browser for a web link). */
    @JvmStatic
    fun createViewIntent(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** The view intent of url, or null for an empty url. */
    @JvmStatic
    fun fromUrl(url: String?): Intent? = if (url.isNullOrEmpty()) null else createViewIntent(Uri.parse(url))

    @JvmStatic
    fun createIntent(url: String?): Intent? = fromUrl(url)

    /** Opens the dialer with phone filled in. */
    @JvmStatic
    fun buildDialIntent(phone: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    @JvmStatic
    fun createCallIntent(phone: String): Intent = buildDialIntent(phone)

    /** Opens file, through the app's file provider, in an app that views that MIME type. */
    private fun fileIntent(file: File, mimeType: String): Intent =
        Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setDataAndType(UriUtils.getUriForFile(file), mimeType)

    @JvmStatic fun getPdfIntent(file: File): Intent = fileIntent(file, "application/pdf")
    @JvmStatic fun getWordIntent(file: File): Intent = fileIntent(file, "application/msword")
    @JvmStatic fun getExcelIntent(file: File): Intent = fileIntent(file, "application/vnd.ms-excel")
    @JvmStatic fun getPptIntent(file: File): Intent = fileIntent(file, "application/vnd.ms-powerpoint")
    @JvmStatic fun getTextIntent(file: File): Intent = fileIntent(file, "text/plain")
    @JvmStatic fun getImageIntent(file: File): Intent = fileIntent(file, "image/*")
    @JvmStatic fun getVideoIntent(file: File): Intent = fileIntent(file, "video/*")
    @JvmStatic fun pdfIntent(file: File): Intent = getPdfIntent(file)
    @JvmStatic fun wordIntent(file: File): Intent = getWordIntent(file)
    @JvmStatic fun excelIntent(file: File): Intent = getExcelIntent(file)
    @JvmStatic fun pptIntent(file: File): Intent = getPptIntent(file)
    @JvmStatic fun textIntent(file: File): Intent = getTextIntent(file)
    @JvmStatic fun imageIntent(file: File): Intent = getImageIntent(file)
    @JvmStatic fun videoIntent(file: File): Intent = getVideoIntent(file)
}
