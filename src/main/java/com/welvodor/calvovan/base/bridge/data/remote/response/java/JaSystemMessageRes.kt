/*
 * Data class for a system message; every property is nullable with a null default, so omitted
 * values stay null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaSystemMessageRes(
    val id: String? = null,
    val type: String? = null,
    val resourceType: String? = null,
    val description: String? = null,
    val author: JaAuthorRes? = null,
    val title: String? = null,
    val message: String? = null,
    val circleApply: CircleApplyRes? = null,
    val createTime: String? = null,
    val resourceId: String? = null,
    val extInfo: Map<String, Any?>? = null,
) {
    /**
     * Nested type for circleApply, with id, circleId and status likewise optional.
     */
    data class CircleApplyRes(
        val id: String? = null,
        val circleId: String? = null,
        val status: String? = null,
    )
}
