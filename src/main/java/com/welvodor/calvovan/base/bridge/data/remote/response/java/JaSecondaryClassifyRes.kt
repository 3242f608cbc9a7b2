/*
 * Holds one Gson-parsed second-level category with its third-level children, icons and parent
 * position.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaSecondaryClassifyRes(
    @SerializedName(value = "childs", alternate = ["childrens"])
    val childs: List<JaThirdClassifyRes>? = null,
    val iconUrl:List<JaIconUrlRes>? = null,
    val parentId: String? = null,
    val id: String? = null,
    val level: Int= 0,
    val name: String? = null,
    val parentPos: Int = 0,
    val pos: Int = 0,
    val check: Boolean = false

)
