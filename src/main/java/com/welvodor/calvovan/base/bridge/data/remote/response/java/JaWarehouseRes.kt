/*
 * Holds one warehouse record with audit fields, a default flag, an id, a name and several counts,
 * all nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Every property defaults to null, so any key missing from the response leaves its field null.
 */
data class JaWarehouseRes(
    val createTime: String? = null,
    val createUser: String? = null,
    val updateTime: String? = null,
    val updateUser: String? = null,
    val default: Boolean? = null,
    val id: String? = null,
    val infoCount: Int? = null,
    val listCount: Int? = null,
    val name: String? = null,
    val pkCount: Int? = null,
    val proCount: Int? = null,
    val postCount: Int? = null

)
