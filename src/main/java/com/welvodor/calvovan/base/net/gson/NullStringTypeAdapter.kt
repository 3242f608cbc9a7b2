/*
 * Lets a String field accept JSON strings, numbers, booleans or null. Numbers keep their literal
 * text, booleans become "true" or "false", null becomes an empty string, and arrays or objects are
 * rejected; writing emits the value unchanged.
 */
package com.welvodor.calvovan.base.net.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 *
 * @desc :自定义adapter 处理json 字段类型不一致问题
 */
class NullStringTypeAdapter : TypeAdapter<String>() {

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): String {
        return when (`in`.peek()) {
            JsonToken.STRING, JsonToken.NUMBER -> `in`.nextString()
            JsonToken.BOOLEAN -> `in`.nextBoolean().toString()
            JsonToken.NULL -> {
                `in`.nextNull()
                ""
            }
            else -> {
                // The rejected array or object is consumed before throwing, so the reader is
                // positioned past it.
                `in`.skipValue()
                throw IllegalArgumentException()
            }
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }
}
