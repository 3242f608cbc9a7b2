/*
 * Carries eight string fields, each defaulting to empty, so callers may supply any subset.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

data class AvatarResponse(
    val cdnUrl: String="",
    val downloadUrl: String="",
    val fileMD5: String="",
    val fileToken: String="",
    val id: String="",
    val rangeDownloadUrl: String="",
    val realPath: String="",
    val size: String=""
)
