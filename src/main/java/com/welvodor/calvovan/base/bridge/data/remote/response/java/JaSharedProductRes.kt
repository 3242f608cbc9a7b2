/*
 * Holds one product record as received in a remote response, with its category levels, stock
 * counts, image and status fields, and no logic of its own.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields; price and times stay strings.
 */
data class JaSharedProductRes(
    val id: String? = null,
    val type: String? = null,
    val warehouseId: String? = null,
    val actualPrice: String? = null,
    val catId: String? = null,
    val catName: String? = null,
    val closed: Int? = null,
    val createTime: String? = null,
    val curNum: Int? = null,
    val defaultImage: String? = null,
    val defaultSpec: Int? = null,
    val firstId: String? = null,
    val firstName: String? = null,
    val goodName: String? = null,
    val initNum: Int? = null,
    val online: Int? = null,
    val onlineDesc: String? = null,
    val resourceId: String? = null,
    val secondId: String? = null,
    val secondName: String? = null,
    val stockId: String? = null,
    val tags: String? = null,
    val threeId: String? = null,
    val threeName: String? = null
)
