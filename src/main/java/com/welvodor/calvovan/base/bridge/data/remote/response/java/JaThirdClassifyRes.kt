/*
 * Plain value holder in which every field has a default, so a no-argument instance has null
 * fields, level 0 and check false.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaThirdClassifyRes(


    val iconUrl: List<JaIconUrlRes>? = null,
    //父级id
    val parentId: String? = null,
    // id
    val id: String? = null,
    //级别
    val level: kotlin.Int = 0,
    // 标题
    val name: String? = null,
    val check:Boolean = false
)
