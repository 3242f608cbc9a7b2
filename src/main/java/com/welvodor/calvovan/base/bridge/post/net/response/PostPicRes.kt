/*
 * Holds one picture's width, height and URL as nullable strings.
 */
package com.welvodor.calvovan.base.bridge.post.net.response

data class PostPicRes(
    var width: String? = null,
    var height: String? = null,
    var url: String? = null,
)
