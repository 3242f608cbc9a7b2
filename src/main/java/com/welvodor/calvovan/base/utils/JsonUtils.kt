package com.welvodor.calvovan.base.utils

import org.json.JSONObject
import kotlin.jvm.JvmStatic

/** Fields of JSON text. */
object JsonUtils {

    /** The object under key in json, or defaultValue when json is no object or has none. */
    @JvmStatic
    fun getJsonObject(json: String?, key: String, defaultValue: JSONObject?): JSONObject? =
        runCatching { JSONObject(json ?: "").optJSONObject(key) }.getOrNull() ?: defaultValue

    /** The text under key in json, or null. */
    @JvmStatic
    fun getJsonString(json: String?, key: String): String? =
        runCatching { JSONObject(json ?: "").let { if (it.has(key) && !it.isNull(key)) it.get(key).toString() else null } }.getOrNull()

    /** json as a map (objects as maps, arrays as lists), or null when it is no object. */
    @JvmStatic
    fun parseJsonToMap(json: String?): Map<String, Any?>? =
        runCatching { ResponseFormatter.gson.fromJson<Map<String, Any?>>(json, Map::class.java) }.getOrNull()

    @JvmStatic
    fun toJson(any: Any?): String = ResponseFormatter.toJson(any)
}
