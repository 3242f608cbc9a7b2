/*
 * Carries one classification entry as immutable values; every field has a default, so it can be
 * built with no arguments.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * Text fields default to empty strings; seq, typeHierarchy and version default to zero.
 */
data class MyPrimaryClassifyRes(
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
    val version: Int = 0
)
