package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

/** The id of the logged-in user, as the app's folders are named after it. */
object UserUtils {

    private const val KEY = "user_id"

    @JvmStatic
    fun saveUserId(userId: String?) = KeyValueStore.getInstance("file_user").putString(KEY, userId)

    /** The MD5 of the saved user id ("" for none), so that each user gets own folders. */
    @JvmStatic
    fun getUserIdByMd5(): String = Md5Utils.md5(KeyValueStore.getInstance("file_user").getString(KEY))
}
