/*
 * Holds one notice record from a server response: text, author and editor details, times kept as
 * strings, flags, tags, images and a video link.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields; isOnline and isTop are Int values rather than Boolean.
 */
data class JaServerNoticeInfoRes(
    val content: String? = null,//描述
    val createAccount: String? = null,//作者
    val createAvatar: String? = null,//作者头像
    val createNickName: String? = null,//作者昵称
    val createTime: String? = null,//创建时间
    val createUser: String? = null,//创建人
    val createUserName: String? = null,//创建人姓名
    val id: String? = null,//id
    val imageObjects: List<JaNoticeImageRes>? = null,
    val isOnline: Int? = null,//是否需要上线
    val isTop: Int? = null,//是否置顶
    val releaseTime: String? = null,//发布时间
    val tagContents: List<String>? = null,
    val tagIds: List<String>? = null,
    val title: String? = null,//标题
    val updateAccount: String? = null,//更新人
    val updateAvatar: String? = null,//更新人头像
    val updateNickName: String? = null,//更新昵称
    val updateTime: String? = null,//更新时间
    val updateUser: String? = null,//更新人
    val updateUserName: String? = null,//更新人姓名
    val videoUrl: String? = null
)
