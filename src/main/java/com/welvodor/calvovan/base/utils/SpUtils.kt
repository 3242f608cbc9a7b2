package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

/** The name some modules call [KeyValueStore] by. */
object SpUtils {

    @JvmStatic
    fun getInstance(): KeyValueStore = KeyValueStore.getInstance()

    @JvmStatic
    fun store(name: String): KeyValueStore = KeyValueStore.getInstance(name)
}
