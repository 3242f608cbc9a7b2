/*
 * Bridge call payload: an optional argument map, event and H5 method name, all defaulting to null.
 */
package com.welvodor.calvovan.common.webview.jsbridge

data class JsBridgeParams(
    val params: Map<String, Any>? = null,
    val appEvent: String? = null,
    val h5Method: String? = null
)
