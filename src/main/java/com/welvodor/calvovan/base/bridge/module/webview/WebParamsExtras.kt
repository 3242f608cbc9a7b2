/*
 * Carries optional parcelable data for a page: ids, download file details, a download flag that
 * defaults to false, nested document metadata and a feedback entity.
 */
package com.welvodor.calvovan.base.bridge.module.webview

import android.os.Parcelable
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebParamsExtras(
    val postId: String? = null,
    val attachId: String? = null,
    val downloadUrl: String? = null,
    val downloadFileName: String? = null,
    val downloadFileSuffix: String? = null,
    val canDownload: Boolean = false,
    val docExtras: DocExtras? = null,
    val feedbackEntity: FeedbackEntity? = null,
) : Parcelable {
    /**
     * Document size, version and checksum are kept as strings exactly as given; nothing here
     * parses or checks them.
     */
    @Parcelize
    data class DocExtras(
        val resourceId: String? = null,
        val fileVersion: String? = null,
        val fileSize: String? = null,
        val fileMd5: String? = null,
    ) : Parcelable
}
