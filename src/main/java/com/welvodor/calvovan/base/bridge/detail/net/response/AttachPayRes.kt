/*
 * Response model carrying a nullable id and url, both defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

data class AttachPayRes(
    var id:String? = null,
    var url:String? = null
)
