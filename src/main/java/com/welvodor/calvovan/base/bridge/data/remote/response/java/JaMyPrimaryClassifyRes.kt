/*
 * Gson model for one top-level category entry holding its nested child categories.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * childs also accepts the key childrens; absent numbers read as 0 and check as false.
 */
data class JaMyPrimaryClassifyRes(
    @SerializedName(
        value = "childs",
        alternate = ["childrens"]
    )
    val childs: List<JaSecondaryClassifyRes?>? = null,
    val iconUrl: List<JaIconUrlRes?>? = null,
    val parentId: String? = null,
    val id: String? = null,
    val level: Int = 0,
    val name: String? = null,
    val parentPos: Int = 0,
    val pos: Int = 0,
    val check: Boolean = false
)
