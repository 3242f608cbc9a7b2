package com.welvodor.calvovan.base.utils

import java.security.MessageDigest

/**
 * MD5 of a text (UTF-8), as 32 lowercase hex digits: request signatures, file keys of downloads.
 */
object Md5Utils {

    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
