/*
 * Carries one classification record from a remote response; every property has a default, so a
 * field left unset becomes an empty string or zero rather than null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * Data class equality compares all twenty properties, so two records with the same id but any
 * other difference are unequal.
 */
data class PrimaryClassifyRes(
    val aliasName: String = "",
    val attributeName: String = "",
    val createTime: String = "",
    val createUser: String = "",
    val id: String = "",
    val identifier: String = "",
    val isCommend: String = "",
    val isExternally: Int = 0,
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
