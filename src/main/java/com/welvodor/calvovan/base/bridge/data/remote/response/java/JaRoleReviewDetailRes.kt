/*
 * Holds the details of one review as a data class, with plain text fields beside a nested
 * JaServerRoleInfoRes for the customer and a list of JaCommentStatisticsPOSRes for statistics.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Every property defaults to null, so an instance can be built from any subset of fields; both
 * lists are MutableList, so their contents can change though the references are val.
 */
data class JaRoleReviewDetailRes(
    //评价内容
    val content: String? = null,

    //创建时间
    val createTime: String? = null,

    //创建人
    val createUser: String? = null,

    //评价类型ID
    val goodTypeId: Int? = null,

    //客户信息
    val customerInfo: JaServerRoleInfoRes? = null,

    //评价统计
    val hfwCommentStatisticsPOS: MutableList<JaCommentStatisticsPOSRes>? = null,

    val homeShowAvatar: String? = null,

    val homeShowUserName: String? = null,

    //id
    val id: String? = null,

    //真实账号
    val realAccount: String? = null,

    //真实头像
    val realAvatar: String? = null,

    //真实昵称
    val realNickName: String? = null,

    //真实名称
    val realUserName: String? = null,

    //标签名称
    val tagNames: MutableList<String>? = null,

    //类型
    val type: Int? = null
)
