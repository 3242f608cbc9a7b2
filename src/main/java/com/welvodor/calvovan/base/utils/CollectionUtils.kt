package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

/** Null-safe emptiness and index checks of lists, maps and arrays. */
object CollectionUtils {

    @JvmStatic
    fun isListEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = isListEmpty(list)

    @JvmStatic
    fun isMapEmpty(map: Map<*, *>?): Boolean = map == null || map.isEmpty()

    @JvmStatic
    fun isArrayEmpty(array: Array<*>?): Boolean = array == null || array.isEmpty()

    /** True when index is no index of list (or list is null). */
    @JvmStatic
    fun isInvalidIndex(list: List<*>?, index: Int): Boolean = list == null || index < 0 || index >= list.size
}
