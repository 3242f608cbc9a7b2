/*
 * A Room type converter that stores a List as Gson JSON text. The element type is read from the
 * subclass's type argument, and null passes through as null in both directions.
 */
package com.welvodor.calvovan.base.bridge.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * List<T> 与 json 文本互转，T 由子类给出（如 StringListConverter）
 */
abstract class ListConverter<T> {

    private val gson = Gson()

    /**
     * Works only for a direct subclass with a concrete argument, such as ListConverter<String>;
     * otherwise creating the converter fails here.
     */
    private val listType: Type = TypeToken.getParameterized(
        List::class.java, (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    ).type

    @TypeConverter
    fun stringToObject(value: String?): List<T>? = value?.let { gson.fromJson<List<T>>(it, listType) }

    @TypeConverter
    fun objectToString(list: List<T>?): String? = list?.let { gson.toJson(it) }
}
