/*
 * Holds one level right from a remote response; every field is nullable and defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaUserLevelRightsRes(
    val id: String? = null,
    val name: String? = null,
    val rightImg: String? = null,
    val rightImgReserve: String? = null,
    val lockImg: String? = null,
    @SerializedName("level")
    val belongLevel: String? = null,
)
