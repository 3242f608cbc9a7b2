/*
 * Holds a post's share, comment and like counts and isZan, all as nullable strings.
 */
package com.welvodor.calvovan.base.bridge.post.net.response

data class PostCountVORes(var shareCount:String? = null,var commentCount:String? = null,var likeCount:String? = null,var isZan:String? = null)
