/*
 * Pairs a download URL with the target path for the fetched file.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class DownloadRequest(
    val downloadUrl: String,
    val destPath: String,
)
