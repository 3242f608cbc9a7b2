/*
 * Tag response carrying content, owner, integer flags, a parentId and nested ChildVOS entries;
 * absent fields stay null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaServerTagRes(
    val childVOS: List<ChildVOS?>? = null,
    val content: String? = null,
    val customTagOwner: String? = null,
    val id: String? = null,
    val isCustom: Int? = null,
    val isDelete: Int? = null,
    val parentId: String? = null,
    val type: Int? = null
)
