package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

/**
 * The codec of the values the app keeps hidden (the remote config's bot URL). This build holds no
 * decoder for them: [decode] hands the value on as its bytes, unchanged.
 */
object ByteCodec {

    @JvmStatic
    fun decode(input: String?): ByteArray = input?.toByteArray() ?: ByteArray(0)
}
