/*
 * Holds a post draft: ids, template kind, title, optional video and circle, content blocks and
 * reward coins.
 */
package com.welvodor.calvovan.base.bridge.module.post

data class PostDraftDetailInfo(
    val id:String,
    val templateId: String,
    val templateType: String,//提问/讨论 1:提问  2:讨论
    val title: String,
    val video: PostVideo?, // nullable
    val circle: PostCircle?, // nullable
    val content: List<BasePostGroupItem>,
    val wattCoin: Int,
)
