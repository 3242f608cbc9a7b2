/*
 * Builds cache file names for the video proxy cache from URLs. generate first takes the text after
 * the URL's first slash and uses it as-is only when the part after its first dot is an extension
 * known to MimeTypeMap. Otherwise buildFileName is used, which hashes the whole URL and appends a
 * short trailing extension from getExtension when there is one.
 */
package com.welvodor.calvovan.base.utils

import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.danikula.videocache.ProxyCacheUtils
import com.danikula.videocache.file.FileNameGenerator

/**
 * 获取下载文件名
 */
class FileNameResolver : FileNameGenerator {

    companion object

    fun getFileName(url: String): String? {
        val startIndex = url.indexOf("/")
        val endIndex = url.length
        return if (startIndex == -1 || endIndex == -1) {
            null
        } else {
            url.substring(startIndex + 1, endIndex)
        }
    }

    /**
     * 获取下载文件后缀名
     */
    fun getExtension(url: String): String {
        val extension: String
        val dotIndex = url.lastIndexOf('.')
        val slashIndex = url.lastIndexOf('/')
        val mostEffectiveDotIndexLimit = 4
        // Keeps an extension of at most four characters, and only when the last dot comes after
        // the last slash: "a/b.mp4" gives "mp4", "a/b.mpeg45" gives "", and "a.b/c" gives "".
        extension = if (dotIndex != -1 && (dotIndex > slashIndex && dotIndex + 2 + mostEffectiveDotIndexLimit > url.length)) {
            url.substring(dotIndex + 1, url.length)
        } else {
            ""
        }
        return extension
    }

    /**
     * 构建文件名
     */
    fun buildFileName(url: String): String {
        val extension = getExtension(url)
        // The MD5 of the full URL makes the name depend only on the URL, so the same URL always
        // maps to the same cache file.
        val filename = ProxyCacheUtils.computeMD5(url)
        return if (!TextUtils.isEmpty(extension)) {
            "$filename.$extension"
        } else {
            filename
        }
    }

    override fun generate(url: String): String {
        var isFileNameValid = false
        val fileName = getFileName(url)

        if (!fileName.isNullOrEmpty() && fileName.indexOf(".") != -1) {
            // Everything after the first dot is checked as one string, so the whole remainder must
            // itself be a known extension for the slice to become the file name.
            isFileNameValid = MimeTypeMap.getSingleton().hasExtension(fileName.substring(fileName.indexOf(".") + 1, fileName.length))
        }

        return if (isFileNameValid) {
            fileName ?: ""
        } else {
            buildFileName(url)
        }
    }
}
