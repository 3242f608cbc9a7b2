/*
 * Author details shown with a post; it holds data and has no behavior.
 */
package com.welvodor.calvovan.base.bridge.module.post

data class PostAuthor(
    val userId: String,
    val userName: String,
    val avatar: String,
    val isV: Boolean,
    val starStatus: Int
)
