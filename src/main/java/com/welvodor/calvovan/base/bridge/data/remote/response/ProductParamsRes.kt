/*
 * Carries one product parameter record from a remote response, with every property defaulting to
 * an empty string.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * Unlike PrimaryClassifyRes, typeHierarchy and version are String here, so comparing them across
 * the two types needs conversion.
 */
data class ProductParamsRes(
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
    val typeHierarchy: String = "",
    val updateTime: String = "",
    val updateUser: String = "",
    val version: String = ""
)
