package com.welvodor.calvovan.base.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Values kept across launches: one SharedPreferences file per name ("file_user", "file_common",
 * "file_statistics" …), the default file when no name is given.
 */
class KeyValueStore private constructor(name: String) {

    private val preferences: SharedPreferences =
        AppContextUtils.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun put(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(key, defaultValue)

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = -1): Int = preferences.getInt(key, defaultValue)

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = -1L): Long = preferences.getLong(key, defaultValue)

    fun remove(key: String) = preferences.edit().remove(key).apply()

    companion object {
        private const val DEFAULT_FILE = "file_default"
        private val stores = HashMap<String, KeyValueStore>()

        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun getInstance(name: String = DEFAULT_FILE): KeyValueStore =
            stores.getOrPut(name) { KeyValueStore(name) }

        @JvmStatic
        fun instance(): KeyValueStore = getInstance()
    }
}
