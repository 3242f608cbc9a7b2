/*
 * Holds a medal summary, like JaMedalDetailRes but without desc or level data and with an added
 * isPop; every property defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaMedalRes(
    val id: String? = null,
    val classId: String? = null,
    val acquireTime: String? = null,
    val className: String? = null,
    val icon: String? = null,
    val isLight: String? = null,
    val isWear: String? = null,
    val isPop: String? = null,
    val minIcon: String? = null,
    val name: String? = null,
    val num: Long? = null
)
