/*
 * Holds one post's data as a single list item: author details, follow, circle and topic state,
 * comment and like counts, moderation flags, product fields, rich text, images and video. It meets
 * ItemTypeProvider by overriding itemType, which defaults to 1.
 */
package com.welvodor.calvovan.base.bridge.post.entity

import app.list.ItemTypeProvider
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostImageRes
import com.welvodor.calvovan.base.bridge.module.post.PostVideo
import com.welvodor.calvovan.base.bridge.module.post.RichTextContent

/**
 * Every property is a var with a default, so an empty constructor call works. Most flags are
 * nullable Booleans defaulting to false, so readers must treat null separately. The data class
 * equality and hashCode cover these mutable fields, so they change whenever a field is reassigned.
 */
data class PostItemEntity(
    var isTop: Boolean? = false,
    var from: String? = "",
    var uId: String? = "",
    //作者姓名
    var uName: String? = null,
    //作者昵称
    var nName: String? = null,
    //作者头像
    var headUrl: String? = null,
    var isVip: Boolean? = false,
    var isShowFollow:Boolean = true,
    var isFollow: Boolean? = false,
    var medalUrl: String? = null,
    var topicName: String? = null,
    var topicId: String? = "",
    var status: String? = "",
    var isSolve: String? = "",
    var wattCoin: Double = 0.0,
    var wattCoinStr: String = "",
    var circleId:String? = null,
    var circleName:String? = null,
    var isJoinCircle:Boolean? = false,
    //评论数
    var commentNum : Long? = null,
    var zanNum : Long? = null,
    var isZan : Boolean? = false,
    var isManage : Boolean? = false,
    override var itemType: Int = 1,
    var productName:String? = "",
    var productTitle:String? = "",
    var productPicUrl:String? = "",
    var id:String? = null,
    var isCream: Boolean? = false,
    var isSticky: Boolean? = false,
    var isDelete:Boolean? = false,
    var title:String?=null,
    var richContent: RichTextContent? = null,
    var pics: List<JaPostImageRes>? = null,
    var video: PostVideo?=null,
) : ItemTypeProvider {

}
