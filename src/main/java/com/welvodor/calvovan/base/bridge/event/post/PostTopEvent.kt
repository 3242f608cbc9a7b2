/*
 * Carries a post id and its top flag; either may be null.
 */
package com.welvodor.calvovan.base.bridge.event.post

data class PostTopEvent(
    val id: String?,
    val isTop: Boolean?
)
