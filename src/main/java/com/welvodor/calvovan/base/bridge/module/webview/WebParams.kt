/*
 * Holds parcelable settings for loading a page: load method, title, url, headers and an optional
 * post body.
 */
package com.welvodor.calvovan.base.bridge.module.webview

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class WebParams(
    @WebLoadMethod
    val method: Int = WebLoadMethod.GET,
    val title: String? = null,
    val url: String? = null,
    val headers: Map<String, String>? = null,
    val postData: String? = null,
) : Parcelable {
    companion object {
        /**
         * Builds a GET request with no headers or post body, since method keeps its default.
         */
        fun createSimpleWebParams(title: String?, url: String?): WebParams {
            return WebParams(title = title, url = url, headers = null, postData = null)
        }
    }
}
