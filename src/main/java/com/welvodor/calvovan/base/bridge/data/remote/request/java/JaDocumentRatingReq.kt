/*
 * Rating request: content and score are required, while the file fields default to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaDocumentRatingReq(
    val fileId: String? = null,
    val fileName: String? = null,
    val fileVersion: String? = null,
    val content: String,
    val score: Int
)
