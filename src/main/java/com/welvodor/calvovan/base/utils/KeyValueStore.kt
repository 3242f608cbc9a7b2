package com.welvodor.calvovan.base.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * A named key-value file of the app (SharedPreferences), for flags and small values that outlive
 * the process: the guides shown, the logged-in user, the search history.
 */
class KeyValueStore private constructor(name: String) {

    private val preferences: SharedPreferences =
        AppContextUtils.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Stores a String, Boolean, Int, Long or Float (any other value as its text). */
    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun putString(key: String, value: String?) = put(key, value)
    fun putBoolean(key: String, value: Boolean) = put(key, value)
    fun putInt(key: String, value: Int) = put(key, value)

    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String = preferences.getString(key, defaultValue) ?: defaultValue

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = -1): Int = preferences.getInt(key, defaultValue)

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = -1L): Long = preferences.getLong(key, defaultValue)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        private const val DEFAULT_NAME = "file_default"
        private val stores = HashMap<String, KeyValueStore>()

        /** The store of that file name, one instance per name. */
        @JvmStatic
        @JvmOverloads
        fun getInstance(name: String = DEFAULT_NAME): KeyValueStore = synchronized(stores) {
            stores.getOrPut(name) { KeyValueStore(name) }
        }

        @JvmStatic
        fun instance(): KeyValueStore = getInstance()
    }
}
