package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

/** The name some modules call [ResponseFormatter] by. */
object GnJson {

    @JvmStatic
    fun getString(any: Any?): String = ResponseFormatter.toJson(any)

    @JvmStatic
    fun <T> toClass(json: String?, clazz: Class<T>): T = ResponseFormatter.fromJson(json, clazz)
}
