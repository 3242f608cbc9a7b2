/*
 * Holds a door record as plain values: page, menu and theme ids, client fields, config text,
 * names, status, tenant and audit fields.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * Every field has a default, so absent values become empty strings, or zero for status and
 * tenantId.
 */
data class DoorResponse(
    val afterLoginPageId: String = "",
    val beforeLoginPageId: String = "",
    val clientId: String = "",
    val clientSecret: String = "",
    val configInfo: String = "",
    val createTime: String = "",
    val createUser: String = "",
    val defaultMenuId: String = "",
    val defaultThemeId: String = "",
    val id: String = "",
    val name: String = "",
    val nameEn: String = "",
    val status: Int = 0,
    val tenantId: Int = 0,
    val updateTime: String = "",
    val updateUser: String = ""
)
