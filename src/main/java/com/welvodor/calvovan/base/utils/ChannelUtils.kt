package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

object ChannelUtils {

    /** The distribution channel the manifest names (meta-data CHANNEL), "" when none. */
    @JvmStatic
    fun getChannel(): String = MetaDataUtils.getMetaData("CHANNEL")
}
