/*
 * Holds a document's file details, its like state and its like, view and share counts.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * scoreShow and scoreFlag are non-null and have no default, so every constructor call must pass
 * both; all other fields may be left out and stay null.
 */
data class JaDocumentDetailRes(
    val id: String? = null,
    val fileId: String? = null,
    val name: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileSize: String? = null,
    val fileSuffix: String? = null,
    val fileVersion: String? = null,
    val hasLike: Boolean? = null,
    val likeCount: Long? = null,
    val lookCount: Long? = null,
    val shareCount: Long? = null,
    val scoreShow: Int,
    val scoreFlag: Int,
    val score: String? = null
)
