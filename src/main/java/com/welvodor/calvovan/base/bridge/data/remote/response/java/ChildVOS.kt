/*
 * Holds one response entry whose fields are all nullable and default to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class ChildVOS(
    val childVOS: Any? = null,
    val content: String? = null,
    val customTagOwner: String? = null,
    val id: String? = null,
    val isCustom: Int? = null,
    val isDelete: Int? = null,
    val parentId: String? = null,
    val type: Int? = null,
)
