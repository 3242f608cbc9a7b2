package com.welvodor.calvovan.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

/**
 * JSON of the app's objects, through one Gson: requests and responses written out for the log,
 * and JSON text read back into objects. The names are the spellings the modules call it by.
 */
object ResponseFormatter {

    @JvmStatic
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @JvmStatic
    fun gson(): Gson = gson

    /** The JSON of any ("null" for null). */
    @JvmStatic
    fun format(resp: Any?): String = gson.toJson(resp)

    @JvmStatic fun toJson(any: Any?): String = format(any)
    @JvmStatic fun formatResponse(any: Any?): String = format(any)
    @JvmStatic fun failResponse(any: Any?): String = format(any)
    @JvmStatic fun toLogString(any: Any?): String = format(any)
    @JvmStatic fun jsonFormatterAny(any: Any?): String = format(any)
    @JvmStatic fun describe(any: Any?): String = format(any)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> parseObject(json: String?, clazz: Class<T>): T = fromJson(json, clazz)

    @JvmStatic
    fun <T> parseResponse(json: String?, clazz: Class<T>): T = fromJson(json, clazz)
}
