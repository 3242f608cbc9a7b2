/*
 * Three non-null strings giving a document's id, name and version.
 */
package com.welvodor.calvovan.common.webview.jsbridge.response

data class JsDocumentRes(
    val fileId: String,
    val fileName: String,
    val fileVersion: String
)
