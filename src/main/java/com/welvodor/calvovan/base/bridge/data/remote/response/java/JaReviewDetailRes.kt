/*
 * Holds one review's details: text, creation time, customer and engineer info, good-type fields,
 * comment statistics, order number, tags and type. Every field may be null, and goodTypeAvatar and
 * goodTypeName are typed only as Any.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaReviewDetailRes(
    val content: String? = null,
    val createTime: String? = null,
    val customerInfo: JaServerRoleInfoRes? = null,
    val engineerInfo: JaServerRoleInfoRes? = null,
    val goodTypeAvatar: Any? = null,
    val goodTypeId: Int? = null,
    val goodTypeName: Any? = null,
    val hfwCommentStatisticsPOS: List<JaCommentStatisticsPOSRes>? = null,
    val id: String? = null,
    val orderNum: String? = null,
    val tagNames: List<String>? = null,
    val type: String? = null
)
