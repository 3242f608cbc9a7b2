/*
 * Checks text for an http or https web address. The scheme test runs before Android's WEB_URL
 * pattern, which on its own also accepts addresses with no scheme.
 */
package com.welvodor.calvovan.base.utils

import android.util.Patterns
import kotlin.jvm.JvmStatic

object UrlUtils {

    /** True for an http(s) web address. */
    @JvmStatic
    fun isUrl(url: String?): Boolean =
        !url.isNullOrBlank() && (url.startsWith("http://", true) || url.startsWith("https://", true)) &&
            Patterns.WEB_URL.matcher(url).matches()
}
