/*
 * Holds one part record as flat fields, each defaulting to an empty string or zero, so an instance
 * can be built even when values are absent.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * As a data class, equality and copy cover all eighteen fields; seq and version are the only
 * integers, and every other field is a string.
 */
data class ProductPartsResponse(
    val attributeName: String = "",
    val createTime: String = "",
    val createUser: String = "",
    val iconId: String = "",
    val iconName: String = "",
    val iconUrl: String = "",
    val id: String = "",
    val identifier: String = "",
    val name: String = "",
    val objectType: String = "",
    val owner: String = "",
    val parentId: String = "",
    val partsDescribe: String = "",
    val pathName: String = "",
    val seq: Int = 0,
    val updateTime: String = "",
    val updateUser: String = "",
    val version: Int = 0
)
