package com.welvodor.calvovan.base.utils

import java.net.URLEncoder
import kotlin.jvm.JvmStatic

/**
 * The codec of the texts the app hides (the remote config's bot address). No decoding is done
 * here: [decode] gives the bytes of the text as it is.
 */
object ByteCodec {

    @JvmStatic
    fun decode(text: String?): ByteArray = text.orEmpty().toByteArray()

    /** text URL-encoded as UTF-8. */
    @JvmStatic
    fun urlEncode(text: String?): String = URLEncoder.encode(text.orEmpty(), "UTF-8")
}
