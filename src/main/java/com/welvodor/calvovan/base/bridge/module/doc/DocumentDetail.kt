/*
 * Holds one document's fields as an immutable data class; size, version and score are kept as
 * strings, while the three counters are Long values.
 */
package com.welvodor.calvovan.base.bridge.module.doc

data class DocumentDetail(
    val id: String,
    val name: String,
    val fileUrl: String,
    val fileName: String,
    val fileSize: String,
    val fileSuffix: String,
    val fileVersion: String,
    val hasLike: Boolean,
    val likeCount: Long,
    val lookCount: Long,
    val shareCount: Long,
    val hasScore: Boolean,
    val isScored: Boolean,
    val score: String
)
