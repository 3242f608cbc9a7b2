package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

/** The name some modules call [CollectionUtils] by. */
object ListUtils {

    @JvmStatic
    fun isListEmpty(list: Collection<*>?): Boolean = CollectionUtils.isListEmpty(list)

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = CollectionUtils.isListEmpty(list)
}
