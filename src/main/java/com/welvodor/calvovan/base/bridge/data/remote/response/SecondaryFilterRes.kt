/*
 * Holds one remote response record for a secondary filter; every property has an empty-string or
 * zero default, so it can be built with no arguments.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * Equality, hashing and copy cover all seventeen properties, including timestamps and version.
 */
data class SecondaryFilterRes(
    val attributeName: String = "",
    val createTime: String = "",
    val createUser: String = "",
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
    val version: Int = 0,
)
