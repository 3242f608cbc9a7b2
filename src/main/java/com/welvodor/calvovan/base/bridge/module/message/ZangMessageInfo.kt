package com.welvodor.calvovan.base.bridge.module.message

import com.welvodor.calvovan.base.bridge.module.post.PostAuthor

/**
 * isPostDelete flags a deleted post; postDeleteTips then carries its error text for display.
 */
data class ZangMessageInfo(
    val id: String,//id
    val postId: String,//帖子ID
    val commentId: String,//评论ID
    val title: String,//帖子标题
    val author: PostAuthor,//昵称
    val publishDate: String,// 发布时间
    val myContent: String,//我的评论内容
    val cover: String,//首图
    val isPostDelete: Boolean,//当前帖子是否已删除
    val postDeleteTips: String,//错误信息
    val isVideo: Boolean,
    val videoSourceType: Int
)
