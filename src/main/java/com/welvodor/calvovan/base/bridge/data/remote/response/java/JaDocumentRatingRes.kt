/*
 * Holds a document's score and score flag, both as nullable strings.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaDocumentRatingRes(
    val score: String? = null,
    val scoreFlag: String? = null
)
