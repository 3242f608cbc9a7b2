/*
 * Carries a post id and its cream flag; either may be null.
 */
package com.welvodor.calvovan.base.bridge.event.post

data class PostCreamEvent(
    val id: String?,
    val isCream: Boolean?
)
