package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

/** The name some modules call [CollectionUtils] by. */
object CollectionUtil {

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = CollectionUtils.isListEmpty(list)
}
