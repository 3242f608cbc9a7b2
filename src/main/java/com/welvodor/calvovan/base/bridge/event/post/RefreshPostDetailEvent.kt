/*
 * Wraps one nullable PostDetailInfo as the payload of a refresh event.
 */
package com.welvodor.calvovan.base.bridge.event.post

import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo

data class RefreshPostDetailEvent(val postDetailInfo: PostDetailInfo?)
