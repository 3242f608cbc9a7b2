/*
 * Pairs a nullable list of file IDs with a nullable post ID.
 */
package com.welvodor.calvovan.base.bridge.detail.net.request

data class AttachPayReq(
    var fileIds: List<String>? = null,
    var postId: String? = null,

    )
