package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

/** The id of the user logged in last, kept apart from the user record. */
object UserUtils {
    private const val KEY_USER_ID = "user_id"

    @JvmStatic
    fun saveUserId(userId: String) {
        KeyValueStore.getInstance("file_user").put(KEY_USER_ID, userId)
    }

    /** The MD5 of the saved user id (of "" before any login), as used in the user's directories. */
    @JvmStatic
    fun getUserIdByMd5(): String = Md5Utils.md5(KeyValueStore.getInstance("file_user").getString(KEY_USER_ID))
}
