package com.welvodor.calvovan.base.utils

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import kotlin.jvm.JvmStatic

/** Between files and the content URIs other apps and the pickers use. */
object UriUtils {

    /** The content URI of file, through the app's file provider (authority <package>.fileprovider). */
    @JvmStatic
    fun getUriForFile(file: File): Uri {
        val app = AppContextUtils.getApplication()
        return FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file)
    }

    /**
     * A file with the content of uri: the file itself for a file URI, else a copy in the cache
     * folder. Null when uri cannot be read.
     */
    @JvmStatic
    fun getFileFromUri(uri: Uri?): File? {
        if (uri == null) return null
        if (uri.scheme == "file") return uri.path?.let { File(it) }
        val app = AppContextUtils.getApplication()
        return runCatching {
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "uri_${System.currentTimeMillis()}"
            val file = File(app.cacheDir, name)
            app.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        }.getOrNull()
    }
}
