/*
 * Carries one download URL, which is required here and has no default.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaExcelRes(
    val downloadUrl: String
)
