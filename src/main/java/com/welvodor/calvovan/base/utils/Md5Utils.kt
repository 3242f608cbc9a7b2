package com.welvodor.calvovan.base.utils

import java.security.MessageDigest
import kotlin.jvm.JvmStatic

object Md5Utils {

    /** The MD5 of text's UTF-8 bytes, as 32 lowercase hex digits. */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
