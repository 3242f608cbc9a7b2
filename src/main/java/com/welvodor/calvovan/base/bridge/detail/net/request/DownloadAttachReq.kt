/*
 * Holds nullable post, attachment and type strings, each defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.detail.net.request

data class DownloadAttachReq(
    var postId: String? = null,
    var attachmentId: String? = null,
    var type: String? = null,
)
