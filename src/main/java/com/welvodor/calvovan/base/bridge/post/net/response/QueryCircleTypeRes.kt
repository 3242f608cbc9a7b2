/*
 * Pairs a circle type's ID with its name, both nullable.
 */
package com.welvodor.calvovan.base.bridge.post.net.response

data class QueryCircleTypeRes(
    // 圈子类型ID
    var typeId: String? = null,
    // 圈子类型名称
    var typeName: String? = null
)
