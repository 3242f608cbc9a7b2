/*
 * Immutable user record with ids, names, avatar, relation flags and a fan count; every field may
 * be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * isFocus (String) and focus (Boolean) are independent fields, and nothing here keeps them
 * consistent.
 */
data class JaCommunityUserRes(
    val userId: String? = null,
    val account: String? = null,
    val userName: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    val isFocus: String? = null,
    val focus: Boolean? = null,
    val mutual: Boolean? = null,
    val isV: String? = null,
    val fansSum: Int? = null,
)
