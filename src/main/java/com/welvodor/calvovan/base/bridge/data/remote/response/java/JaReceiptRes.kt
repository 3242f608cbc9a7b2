/*
 * Holds a receipt's name, web link and PDF link, each nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaReceiptRes(
    val name: String? = null,
    val url: String? = null,
    val pdfUrl: String? = null
)
