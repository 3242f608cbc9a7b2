/*
 * Carries a post's circle id and name, plus a required, non-null membership flag.
 */
package com.welvodor.calvovan.base.bridge.post.net.response

data class PostCircleVORes(var circleId:String? = null,var circleName:String? = null,var isMember:Boolean)
