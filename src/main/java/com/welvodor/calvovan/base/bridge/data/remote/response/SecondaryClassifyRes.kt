/*
 * Holds one secondary classification record as a data class whose fields all default to empty
 * strings or zero, except the nullable iconUrl list.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * iconUrl has no default, so it must always be passed: SecondaryClassifyRes(iconUrl = null) gives
 * empty strings and zero numbers elsewhere.
 */
data class SecondaryClassifyRes(
    val createTime: String = "",
    val createUser: String = "",
    val iconId: String = "",
    val iconUrl: List<IconUrlRes>?,
    val id: String = "",
    val identifier: String = "",
    val name: String = "",
    val objectType: String = "",
    val owner: String = "",
    val parentId: String = "",
    val pathName: String = "",
    val seq: Int = 0,
    val status: String = "",
    val typeHierarchy: Int = 0,
    val updateTime: String = "",
    val updateUser: String = "",
    val value: String = "",
    val version: Int = 0
)
